/*
 * Gives typed access to one alerts_menu_item layout: an icon, a title text view and a divider
 * found by id, plus the RelativeLayout root, which is also exposed as contentLayout. Callers use
 * inflate, which always ends in bind, or call bind directly on an existing view. bind stops at the
 * first missing child and throws with its resource name.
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

public final class AlertsMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;
  @Override @NonNull public RelativeLayout getRoot() { return rootLayout; }

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextViewExtended titleText;

  /**
   * Typed as plain View, so any widget class under this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout contentLayout;

  private AlertsMenuItemBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView iconImage,
      @NonNull TextViewExtended titleText, @NonNull View divider,
      @NonNull RelativeLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.divider = divider;
    this.contentLayout = contentLayout;
  }

  /**
   * The parent is used only for layout params during inflation; the root is added to it by hand,
   * and only when attachToParent is true. Passing true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static AlertsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alerts_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertsMenuItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The lookups run icon, title, divider, and the first null ends the chain. If the icon is
      // absent, the title and divider are never searched and the message names the icon's id.
      id = 2131361923;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, 2131361923);
      if (iconImage == null) {
        break missingId;
      }

      // The same id is used for the title in AlertTypeMenuItemBinding. Lookup is scoped to
      // rootView's subtree, so the two layouts do not clash.
      id = 2131361946;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, 2131361946);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364267;
      View divider = ViewBindings.findChildViewById(rootView, 2131364267);
      if (divider == null) {
        break missingId;
      }

      // The root is cast a second time to fill contentLayout, so contentLayout == getRoot(). A
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new AlertsMenuItemBinding((RelativeLayout) rootView, iconImage, titleText, divider,
          contentLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AlertsMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
