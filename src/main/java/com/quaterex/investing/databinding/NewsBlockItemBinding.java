/*
 * Wraps an inflated item view whose root is a LinearLayout and keeps direct, typed references to
 * eight of its children, so callers need not look them up again. Both inflate methods end in bind,
 * and bind can also be given a view inflated elsewhere. bind finds every child by a fixed id, in a
 * fixed order, and fails as a whole if any one is absent. Every reference is final and is set once
 * by the private constructor.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsBlockItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /**
   * Returns the same LinearLayout object on every call: the view bind received, cast once.
   */
  @Override @NonNull public LinearLayout getRoot() { return rootView; }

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
  public final ImageView icon;

  @NonNull
  public final View bottomDivider;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private NewsBlockItemBinding(@NonNull LinearLayout rootView, @NonNull ExtendedImageView image,
      @NonNull TextView title, @NonNull TextViewExtended description, @NonNull View overlay,
      @NonNull ConstraintLayout contentLayout, @NonNull View separator, @NonNull ImageView icon,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.description = description;
    this.overlay = overlay;
    this.contentLayout = contentLayout;
    this.separator = separator;
    this.icon = icon;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static NewsBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested. A non-null parent
    // therefore only supplies layout parameters, and the view is added by hand below.
    View root = inflater.inflate(2131558765, parent, false);
    // When this is true, parent must be non-null because addView is called on it. The one-argument
    // inflate passes null with false, so it never enters this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsBlockItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the value just tried. The return inside runs only when all eight lookups succeed.
    missingId: {
      id = 2131362095;
      // If the view under this id is not an ExtendedImageView, the cast throws ClassCastException.
      // A null result passes the cast and is caught by the test below.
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

      id = 2131362195;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = 2131362456;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362935;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = 2131363839;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363918;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException for a root of another type,
      // even after every child has been found.
      return new NewsBlockItemBinding((LinearLayout) rootView, image, title, description, overlay,
          contentLayout, separator, icon, bottomDivider);
    }
    // For example, if image is found but title is not, id is 2131362097 at the break, and that
    // id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NewsBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
