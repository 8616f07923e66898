/*
 * Gives typed access to one alert_type_menu_item layout: a title text view and an icon image under
 * a RelativeLayout root. inflate builds the tree and passes it to bind, which looks up both
 * children by id and returns a binding or throws naming the first one missing.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlertTypeMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;
  @Override @NonNull public RelativeLayout getRoot() { return rootLayout; }

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final ImageView iconImage;

  private AlertTypeMenuItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextViewExtended titleText, @NonNull ImageView iconImage) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  /**
   * attachToParent true with a null parent makes addView throw NullPointerException. The inflater
   * itself never attaches, because it is always called with false.
   */
  @NonNull
  public static AlertTypeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_type_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertTypeMenuItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // titleText is looked up first, so when both children are missing the message names
      // titleText's id.
      id = 2131361946;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, 2131361946);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364516;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, 2131364516);
      if (iconImage == null) {
        break missingId;
      }

      // The root cast happens after both lookups succeed. A non-RelativeLayout root throws
      // ClassCastException here rather than the missing-view exception.
      return new AlertTypeMenuItemBinding((RelativeLayout) rootView, titleText, iconImage);
    }
    // Only a break reaches this line. The id is converted to its resource name for the message,
    // and an unknown id makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AlertTypeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
