/*
 * Wraps an inflated header layout with a RelativeLayout root, exposing its logo image, close
 * button and title text as typed fields. Both inflate overloads end in bind, and bind can also
 * take a view inflated elsewhere. bind looks up each required child by resource ID and throws on
 * the first one it cannot find, so a returned instance has a non-null view in every field.
 */
package com.quaterex.investing.feature.outbrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ft.LayoutIds;
import ft.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OldOutbrainHeaderCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private OldOutbrainHeaderCustomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logoImage,
      @NonNull ImageButton closeButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.closeButton = closeButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource and associate the view binding with the result.
   * @param inflater LayoutInflater used to inflate the ViewHierarchy
   * @return A new instance of OldOutbrainHeaderCustomBinding
   */
  @NonNull
  public static OldOutbrainHeaderCustomBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters without
    // adding the view. Attaching is then done by hand, so attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(LayoutIds.headerCustom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldOutbrainHeaderCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error report below, with id
    // still holding the ID that was not found.
    missingId: {
      id = ViewIds.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ViewIds.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.headerTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found. A root of another type
      // therefore fails with ClassCastException only when none of the children is missing.
      return new OldOutbrainHeaderCustomBinding((RelativeLayout) rootView, logoImage, closeButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Delegates with a null parent and no attach, so the root gets no parent layout parameters and
   * the caller must add getRoot to a container.
   */
  @NonNull
  public static OldOutbrainHeaderCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
