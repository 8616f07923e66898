/*
 * Binds the notification_list_economic_events_item layout, a RelativeLayout row with a flag image,
 * an icon, nested layouts, two text views and a switch. separator and divider are the only
 * optional views: they are looked up without a break, may be null, and have no @NonNull
 * annotation. inflate builds the tree and calls bind, which takes the remaining views in a fixed
 * order and throws a NullPointerException naming the first required id it cannot find. rootLayout
 * is not looked up; it is the root view itself.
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

import com.quaterex.investing.FlagImageView;
import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationListEconomicEventsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final FlagImageView flagImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * May be null when the layout has no separator view, so callers must check it before use.
   */
  public final View separator;

  /**
   * Same object as rootView, taken from the cast root rather than found by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final TextViewExtended subtitleText;

  @NonNull
  public final SwitchCompat toggle;

  /**
   * May be null; it is taken from notification_list_bottom_divider, which this layout need not
   * contain.
   */
  public final View divider;

  private NotificationListEconomicEventsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FlagImageView flagImage, @NonNull ImageView iconImage,
      @NonNull RelativeLayout contentLayout, View separator, @NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout detailsLayout,
      @NonNull TextViewExtended titleText, @NonNull TextViewExtended subtitleText,
      @NonNull SwitchCompat toggle, View divider) {
    this.rootView = rootView;
    this.flagImage = flagImage;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.separator = separator;
    this.rootLayout = rootLayout;
    this.detailsLayout = detailsLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toggle = toggle;
    this.divider = divider;
  }

  @NonNull
  public static NotificationListEconomicEventsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListEconomicEventsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false gives back the root for bind. Attaching is done by
    // addView only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_list_economic_events_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListEconomicEventsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.notification_list_flag_image;
      // The generic lookup casts to FlagImageView at this assignment, so a view of a plain
      // ImageView class under this id throws ClassCastException.
      FlagImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.notification_list_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.list_items_layout;
      // contentLayout is a child found by list_items_layout, while rootLayout below is the root
      // itself.
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Optional view, may be absent from the layout.
      View separator = ViewBindings.findChildViewById(rootView, R.id.separator);

      // Unchecked cast. A non-RelativeLayout root fails here with ClassCastException, before any
      // later required lookup runs.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.details_layout;
      // Lookups resume after the optional separator. If details_layout is missing, id names it
      // even though separator was looked up in between.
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
      // subtitleText comes from sub_text, and titleText above from title_text.
      TextViewExtended subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.notification_list_toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // Optional view, may be absent from the layout.
      View divider = ViewBindings.findChildViewById(rootView, R.id.notification_list_bottom_divider);

      // rootView and rootLayout both receive the same root view.
      return new NotificationListEconomicEventsItemBinding((RelativeLayout) rootView, flagImage,
          iconImage, contentLayout, separator, rootLayout, detailsLayout, titleText,
          subtitleText, toggle, divider);
    }
    // Only a required lookup can reach this line. A missing separator or divider never does, so
    // the id is always one of the required ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
