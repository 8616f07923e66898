/*
 * Binds an already inflated category view to typed fields for its icon and two extended text
 * views. Only bind is offered, so the caller inflates the layout and passes its root; the three
 * children are looked up in order, and the first missing one ends binding with an exception naming
 * its resource.
 */
package com.quaterex.investing.core.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.quaterex.investing.textview.TextViewExtended;

import coreui.CoreUiIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoryComponentBinding implements ViewBinding {
  /**
   * Kept only for getRoot; the child fields are found beneath it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextViewExtended titleView;

  @NonNull
  public final TextViewExtended subtitleView;

  private CategoryComponentBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull TextViewExtended titleView, @NonNull TextViewExtended subtitleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryComponentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // On a null lookup the break leaves id at the failed child, such as the categoryTimeFrame id
    // when only the last view is absent.
    missingId: {
      id = CoreUiIds.categoryIcon;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = CoreUiIds.categoryTitle;
      TextViewExtended titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = CoreUiIds.categoryTimeFrame;
      TextViewExtended subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new CategoryComponentBinding(rootView, imageView, titleView, subtitleView);
    }
    // Here id names the missing child, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
