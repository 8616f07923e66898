/*
 * Gives typed access to the children of a small item view rooted in a ConstraintLayout: four
 * children are found by id, and the root itself serves as contentLayout. inflate loads a fixed
 * layout and hands it to bind; bind can also be called on a view inflated elsewhere. Lookups run
 * in a fixed order, and the first one missing raises a NullPointerException carrying that view's
 * resource name.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsBoxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final ExtendedImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextViewExtended description;

  /**
   * The root object itself, not a separate child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView label;

  private NewsBoxItemBinding(@NonNull ConstraintLayout rootView, @NonNull ExtendedImageView image,
      @NonNull TextView title, @NonNull TextViewExtended description,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView label) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.description = description;
    this.contentLayout = contentLayout;
    this.label = label;
  }

  @NonNull
  public static NewsBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only supplies layout parameters, since attaching is done separately
    // below.
    View root = inflater.inflate(2131558768, parent, false);
    // Requires a non-null parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsBoxItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // id always holds the id of the most recent lookup, which is the one reported when a break
    // lands after this block.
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

      // Taken from the root with no lookup, so it can never raise the missing-view exception. A
      // root of another type throws ClassCastException here instead.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131363918;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new NewsBoxItemBinding((ConstraintLayout) rootView, image, title, description,
          contentLayout, label);
    }
    // With image present but title missing, id is 2131362097, the value set just before that
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NewsBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
