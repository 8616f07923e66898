/*
 * Binds five placeholder views under a ConstraintLayout root. Each placeholder is held as a plain
 * View, so bind needs no child casts: a lookup can fail only by returning null, which ends in a
 * NullPointerException naming the missing id. inflate loads a fixed layout detached, adds it to
 * parent on request, and delegates to bind, which is the only path to the private constructor.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsListSkeletonBigHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final View titlePlaceholder;

  @NonNull
  public final View subtitlePlaceholder;

  @NonNull
  public final View imagePlaceholder;

  @NonNull
  public final View linePlaceholder;

  @NonNull
  public final View footerPlaceholder;

  private NewsListSkeletonBigHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View titlePlaceholder, @NonNull View subtitlePlaceholder,
      @NonNull View imagePlaceholder, @NonNull View linePlaceholder,
      @NonNull View footerPlaceholder) {
    this.rootView = rootView;
    this.titlePlaceholder = titlePlaceholder;
    this.subtitlePlaceholder = subtitlePlaceholder;
    this.imagePlaceholder = imagePlaceholder;
    this.linePlaceholder = linePlaceholder;
    this.footerPlaceholder = footerPlaceholder;
  }

  @NonNull
  public static NewsListSkeletonBigHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Detached inflation; a non-null parent contributes only layout parameters here.
    View root = inflater.inflate(2131558772, parent, false);
    // addView is called on parent, so it must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListSkeletonBigHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The five lookups run in declaration order; the first null exits this block and skips the
    // rest.
    missingId: {
      id = 2131362508;
      View titlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (titlePlaceholder == null) {
        break missingId;
      }

      id = 2131363266;
      View subtitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (subtitlePlaceholder == null) {
        break missingId;
      }

      id = 2131363268;
      View imagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholder == null) {
        break missingId;
      }

      id = 2131364536;
      View linePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (linePlaceholder == null) {
        break missingId;
      }

      id = 2131364537;
      View footerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (footerPlaceholder == null) {
        break missingId;
      }

      // The root cast is the only type check in this bind; a root that is not a ConstraintLayout
      // throws ClassCastException after all five placeholders are found.
      return new NewsListSkeletonBigHeaderBinding((ConstraintLayout) rootView, titlePlaceholder,
          subtitlePlaceholder, imagePlaceholder, linePlaceholder, footerPlaceholder);
    }
    // If the first three placeholders exist but linePlaceholder does not, id is 2131364536 here,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NewsListSkeletonBigHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root is unattached and has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }
}
