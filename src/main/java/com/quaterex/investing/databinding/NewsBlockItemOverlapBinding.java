/*
 * Binds an item view rooted in a ConstraintLayout to typed child references, again through inflate
 * or a direct call to bind, with bind doing all the lookups. The root doubles as contentLayout, so
 * seven children are searched by id in a fixed order. The search stops at the first absent child
 * with a NullPointerException that names it. Here overlay is found under a different id from the
 * other block bindings, and the id that the no-overlap binding stores as bottomDivider must here
 * be a TextView, kept as label.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsBlockItemOverlapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final ExtendedImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextViewExtended description;

  @NonNull
  public final View overlay;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Must be a TextView or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final TextView label;

  private NewsBlockItemOverlapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedImageView image, @NonNull TextView title,
      @NonNull TextViewExtended description, @NonNull View overlay,
      @NonNull ConstraintLayout contentLayout, @NonNull View separator,
      @NonNull ImageView thumbnail, @NonNull TextView label) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.description = description;
    this.overlay = overlay;
    this.contentLayout = contentLayout;
    this.separator = separator;
    this.thumbnail = thumbnail;
    this.label = label;
  }

  @NonNull
  public static NewsBlockItemOverlapBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional addView below is the only place the view joins parent.
    View root = inflater.inflate(2131558767, parent, false);
    // A null parent combined with true reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsBlockItemOverlapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break below jumps past the return to the throw, carrying the id of the lookup that came
    // back null.
    missingId: {
      id = 2131362095;
      ExtendedImageView image = (ExtendedImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362097;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362098;
      TextViewExtended description = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Uses 2131362183 rather than the 2131362195 the other block bindings use for overlay, so a
      // view tree that has only the latter stops here.
      id = 2131362183;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // Taken from the root without any search. This cast also decides whether the constructor
      // call below can succeed.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131362935;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = 2131363839;
      ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = 2131363918;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new NewsBlockItemOverlapBinding((ConstraintLayout) rootView, image, title, description,
          overlay, contentLayout, separator, thumbnail, label);
    }
    // If only label is missing, the six earlier lookups pass and id is 2131363918 when the block
    // is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NewsBlockItemOverlapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
