/*
 * Wraps an inflated horizontal item layout whose root is an OBCardView, exposing its thumbnail,
 * content layout, title, source and date texts, divider, badge container, icon and arrow as typed
 * fields. inflate creates the hierarchy from the layout resource and hands it to bind, and bind
 * can also be called on a view inflated elsewhere. bind checks the children in a fixed order and
 * throws a NullPointerException naming the first one missing, so a constructed binding never has a
 * null field.
 */
package com.quaterex.investing.feature.outbrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.outbrain.OBSDK.Viewability.OBCardView;

import ft.LayoutIds;
import ft.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OldOutbrainHorizontalItemCustomBinding implements ViewBinding {
  @NonNull
  private final OBCardView rootView;

  /**
   * Set from the root view itself rather than from a child lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final OBCardView cardView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  /**
   * Filled from the view with ID ViewIds.titleText, while titleText below comes from
   * ViewIds.itemTitle. Keep both in mind when editing the layout.
   */
  @NonNull
  public final TextView sourceText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  private OldOutbrainHorizontalItemCustomBinding(@NonNull OBCardView rootView,
      @NonNull OBCardView cardView, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView thumbnailImage, @NonNull FrameLayout badgeContainer,
      @NonNull View divider, @NonNull ImageView iconImage, @NonNull TextView sourceText,
      @NonNull ImageView arrowImage, @NonNull TextView titleText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.thumbnailImage = thumbnailImage;
    this.badgeContainer = badgeContainer;
    this.divider = divider;
    this.iconImage = iconImage;
    this.sourceText = sourceText;
    this.arrowImage = arrowImage;
    this.titleText = titleText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public OBCardView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource and associate the view binding with the result.
   * @param inflater LayoutInflater used to inflate the ViewHierarchy
   * @return A new instance of OldOutbrainHorizontalItemCustomBinding
   */
  @NonNull
  public static OldOutbrainHorizontalItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout parameters. addView
    // then attaches the view only on request, and it needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.horizontalItemCustom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldOutbrainHorizontalItemCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in the order thumbnail, content layout, title, source, date, divider, badge,
    // icon, arrow. When several views are missing, only the first in this order is named in the
    // exception.
    missingId: {
      id = ViewIds.itemImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = ViewIds.itemLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.itemTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = ViewIds.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // This cast runs after five lookups have succeeded. A root that is not an OBCardView throws
      // ClassCastException here, but only if those five children exist; otherwise the missing-view
      // error comes first.
      OBCardView cardView = (OBCardView) rootView;

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.badgeContainer;
      FrameLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = ViewIds.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      return new OldOutbrainHorizontalItemCustomBinding((OBCardView) rootView, cardView, contentLayout,
          thumbnailImage, badgeContainer, divider, iconImage, sourceText, arrowImage, titleText,
          dateText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OldOutbrainHorizontalItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }
}
