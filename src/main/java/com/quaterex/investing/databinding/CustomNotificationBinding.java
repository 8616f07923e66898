/*
 * Binds the custom_notification layout and exposes eleven of its descendant views as typed,
 * non-null fields, plus the RelativeLayout root through getRoot. The inflate overloads create the
 * root, and bind looks up each child by id in a fixed order. The first id that is not found ends
 * the lookup, and a NullPointerException names that id. Callers get either a binding with every
 * field set or an exception; there is no partial result. The private constructor only stores the
 * views bind located.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  /**
   * The root is returned only through this method and has no public field of its own.
   */
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final RelativeLayout customNotificationHeaderRight;

  @NonNull
  public final RelativeLayout customNotificationLeftFrame;

  @NonNull
  public final RelativeLayout customNotificationRightFrame;

  @NonNull
  public final ImageView notificationIconHeaderLeft;

  @NonNull
  public final TextView notificationTitleHeaderLeft;

  @NonNull
  public final LinearLayout notificationUserActions;

  /**
   * Unlike notificationUserActions, which is a LinearLayout, this field holds a FrameLayout; the
   * casts in bind must match the widget types in the layout.
   */
  @NonNull
  public final FrameLayout notificationUserActions2;

  @NonNull
  public final TextView notificationUserConfigurations;

  @NonNull
  public final TextView notificationUserConfigurations2;

  @NonNull
  public final FrameLayout notificationUserConfigurationsContainer;

  @NonNull
  public final TextView notificationUserName;

  private CustomNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customNotificationHeaderRight,
      @NonNull RelativeLayout customNotificationLeftFrame,
      @NonNull RelativeLayout customNotificationRightFrame,
      @NonNull ImageView notificationIconHeaderLeft,
      @NonNull TextView notificationTitleHeaderLeft, @NonNull LinearLayout notificationUserActions,
      @NonNull FrameLayout notificationUserActions2,
      @NonNull TextView notificationUserConfigurations,
      @NonNull TextView notificationUserConfigurations2,
      @NonNull FrameLayout notificationUserConfigurationsContainer,
      @NonNull TextView notificationUserName) {
    this.rootView = rootView;
    this.customNotificationHeaderRight = customNotificationHeaderRight;
    this.customNotificationLeftFrame = customNotificationLeftFrame;
    this.customNotificationRightFrame = customNotificationRightFrame;
    this.notificationIconHeaderLeft = notificationIconHeaderLeft;
    this.notificationTitleHeaderLeft = notificationTitleHeaderLeft;
    this.notificationUserActions = notificationUserActions;
    this.notificationUserActions2 = notificationUserActions2;
    this.notificationUserConfigurations = notificationUserConfigurations;
    this.notificationUserConfigurations2 = notificationUserConfigurations2;
    this.notificationUserConfigurationsContainer = notificationUserConfigurationsContainer;
    this.notificationUserName = notificationUserName;
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so the inflater only uses parent for
    // layout params, and a null parent is allowed in that case. The explicit addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and each assigns id before searching, so a break leaves id on the
    // missing view. For example, if every view exists except notification_user_actions_2, the
    // block exits at the seventh check and the message names notification_user_actions_2. A view
    // whose class differs from its cast throws ClassCastException instead of taking this path.
    missingId: {
      id = R.id.custom_notification_header_right;
      RelativeLayout customNotificationHeaderRight = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (customNotificationHeaderRight == null) {
        break missingId;
      }

      id = R.id.custom_notification_left_frame;
      RelativeLayout customNotificationLeftFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (customNotificationLeftFrame == null) {
        break missingId;
      }

      id = R.id.custom_notification_right_frame;
      RelativeLayout customNotificationRightFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (customNotificationRightFrame == null) {
        break missingId;
      }

      id = R.id.notification_icon_header_left;
      ImageView notificationIconHeaderLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationIconHeaderLeft == null) {
        break missingId;
      }

      id = R.id.notification_title_header_left;
      TextView notificationTitleHeaderLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleHeaderLeft == null) {
        break missingId;
      }

      id = R.id.notification_user_actions;
      LinearLayout notificationUserActions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationUserActions == null) {
        break missingId;
      }

      id = R.id.notification_user_actions_2;
      FrameLayout notificationUserActions2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationUserActions2 == null) {
        break missingId;
      }

      id = R.id.notification_user_configurations;
      TextView notificationUserConfigurations = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationUserConfigurations == null) {
        break missingId;
      }

      id = R.id.notification_user_configurations_2;
      TextView notificationUserConfigurations2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationUserConfigurations2 == null) {
        break missingId;
      }

      id = R.id.notification_user_configurations_container;
      FrameLayout notificationUserConfigurationsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationUserConfigurationsContainer == null) {
        break missingId;
      }

      id = R.id.notification_user_name;
      TextView notificationUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationUserName == null) {
        break missingId;
      }

      // Several parameters share a type: three RelativeLayouts, two FrameLayouts and four
      // TextViews. Swapping arguments of the same type would compile yet wire the wrong views to
      // the fields, so this order must follow the constructor's parameter order.
      return new CustomNotificationBinding((RelativeLayout) rootView,
          customNotificationHeaderRight, customNotificationLeftFrame, customNotificationRightFrame,
          notificationIconHeaderLeft, notificationTitleHeaderLeft, notificationUserActions,
          notificationUserActions2, notificationUserConfigurations, notificationUserConfigurations2,
          notificationUserConfigurationsContainer, notificationUserName);
    }
    // Only reachable after a break. getResourceName turns the stored id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
