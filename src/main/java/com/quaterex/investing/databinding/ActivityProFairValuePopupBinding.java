/*
 * Holds typed references into the activity_pro_fair_value_popup layout, whose root is a
 * ConstraintLayout holding an image, a plain view, a frame, an extended text view and a toolbar.
 * inflate inflates the layout, optionally adds it to the parent, and calls bind. bind looks up the
 * five children in a fixed order and builds the binding only when all of them are found.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

public final class ActivityProFairValuePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View view;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Typed as TextViewExtended, so the layout's textView must be that class.
   */
  @NonNull
  public final TextViewExtended textView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityProFairValuePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull View view, @NonNull FrameLayout frameLayout,
      @NonNull TextViewExtended textView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.view = view;
    this.frameLayout = frameLayout;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProFairValuePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pro_fair_value_popup, parent, false);
    if (attachToParent) {
      // Inflation passed false, so this is the only attach; parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProFairValuePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProFairValuePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which missing view is reported: with imageView present and
      // view absent, id stays at R.id.view when the block is left.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextViewExtended textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityProFairValuePopupBinding((ConstraintLayout) rootView, imageView, view,
          frameLayout, textView, toolbar);
    }
    // Reached only through a break; id holds the first missing view, whose resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
