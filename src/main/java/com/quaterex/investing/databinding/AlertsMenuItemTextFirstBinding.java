/*
 * Binds the views of one alerts menu row (an image, a text, a separator and the row itself) to
 * typed fields in a single lookup pass. inflate loads the row layout and passes it to bind. bind
 * fails with a NullPointerException naming the first looked-up view that is missing.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

public final class AlertsMenuItemTextFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final TextViewExtended actionText;

  @NonNull
  public final View separator;

  /**
   * Not looked up by id: bind sets it to the root, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout singleView;

  private AlertsMenuItemTextFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionImage, @NonNull TextViewExtended actionText,
      @NonNull View separator, @NonNull RelativeLayout singleView) {
    this.rootView = rootView;
    this.actionImage = actionImage;
    this.actionText = actionText;
    this.separator = separator;
    this.singleView = singleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertsMenuItemTextFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertsMenuItemTextFirstBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row view, not parent, is returned to bind. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.alerts_menu_item_text_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertsMenuItemTextFirstBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first required view that was not found.
    int id;
    // Only action_image, action_text and separator are checked, in that order, so the earliest
    // missing one is the one reported.
    missingId: {
      id = com.appsflyer.R.id.action_image;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.action_text;
      TextViewExtended actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root itself serves as singleView, so a root that is not a RelativeLayout fails here
      // with ClassCastException before the constructor runs.
      RelativeLayout singleView = (RelativeLayout) rootView;

      return new AlertsMenuItemTextFirstBinding((RelativeLayout) rootView, actionImage,
          actionText, separator, singleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
