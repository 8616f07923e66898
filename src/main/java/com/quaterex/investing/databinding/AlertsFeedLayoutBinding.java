/*
 * Gives typed access to one alerts_feed_layout: an image and a button found by id, plus the
 * RelativeLayout root, which is exposed a second time as contentLayout. inflate builds the tree
 * and passes it to bind. bind looks up the image, casts the root, then looks up the button, and
 * throws with the first missing view's resource name.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlertsFeedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;
  @Override @NonNull public RelativeLayout getRoot() { return rootLayout; }

  @NonNull
  public final ImageView iconImage;

  /**
   * Holds the same object as getRoot(); it is filled from the root view, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Button actionButton;

  private AlertsFeedLayoutBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView iconImage,
      @NonNull RelativeLayout contentLayout, @NonNull Button actionButton) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
  }

  /**
   * The inflater is always called with false, and attaching is done by addView only when
   * requested. Requesting it with a null parent throws NullPointerException.
   */
  @NonNull
  public static AlertsFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alerts_feed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertsFeedLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = 2131362038;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, 2131362038);
      if (iconImage == null) {
        break missingId;
      }

      // The cast runs between the two lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, even when actionButton is also missing, before that lookup is
      // reached.
      RelativeLayout contentLayout = (RelativeLayout) rootView;
      id = 2131363573;
      // A view of the wrong class under this id throws ClassCastException on assignment rather
      // than being treated as missing.
      Button actionButton = ViewBindings.findChildViewById(rootView, 2131363573);
      if (actionButton == null) {
        break missingId;
      }

      return new AlertsFeedLayoutBinding((RelativeLayout) rootView, iconImage, contentLayout,
          actionButton);
    }
    // id names the view whose lookup returned null. getResourceName converts it, or throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AlertsFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
