/*
 * Binds the notification_list_instruments_item layout, a RelativeLayout row with an icon, nested
 * layouts, three text views, a switch and a divider. inflate builds the view tree and passes its
 * root to bind, which resolves the ids in a fixed order. bind returns a binding only when all of
 * them exist and otherwise throws a NullPointerException naming the first missing id.
 * contentLayout is not looked up by id; it is the root view itself, so it and rootView refer to
 * the same object.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationListInstrumentsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout leftLayout;

  /**
   * Same object as rootView, not a child view.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final TextViewExtended subtitleText;

  @NonNull
  public final TextViewExtended valueText;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final View divider;

  private NotificationListInstrumentsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconImage, @NonNull RelativeLayout leftLayout,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout detailsLayout,
      @NonNull TextViewExtended titleText, @NonNull TextViewExtended subtitleText,
      @NonNull TextViewExtended valueText, @NonNull SwitchCompat toggle, @NonNull View divider) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.leftLayout = leftLayout;
    this.contentLayout = contentLayout;
    this.detailsLayout = detailsLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.toggle = toggle;
    this.divider = divider;
  }

  @NonNull
  public static NotificationListInstrumentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: no layout parameters are derived from a parent, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListInstrumentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. addView runs when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_list_instruments_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListInstrumentsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.notification_list_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.list_items_layout;
      // leftLayout is the child with id list_items_layout. The economic events row binds the same
      // id to a field named contentLayout.
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      // Unchecked cast of the root. A non-RelativeLayout root throws ClassCastException here,
      // after the first two lookups have succeeded.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.right_layout;
      // detailsLayout is filled from the right_layout id.
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.sub_text;
      TextViewExtended subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.notification_list_value;
      // valueText from notification_list_value is the only field here with no counterpart in the
      // economic events row.
      TextViewExtended valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.notification_list_toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.notification_list_divider;
      // Here the divider is required and uses notification_list_divider, not the optional bottom
      // divider id of the economic events row.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same root view.
      return new NotificationListInstrumentsItemBinding((RelativeLayout) rootView, iconImage,
          leftLayout, contentLayout, detailsLayout, titleText, subtitleText, valueText, toggle,
          divider);
    }
    // id holds the lookup that broke out, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
