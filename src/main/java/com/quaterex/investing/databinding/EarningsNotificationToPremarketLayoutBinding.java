/*
 * Wraps earnings_notification_to_premarket_layout, a ConstraintLayout with a text view used as a
 * button, close and megaphone images and a message text view. It looks up the same four ids that
 * EarningsNotificationLayoutBinding uses for those children, but resolves them within its own
 * root. inflate builds the tree and always ends in bind. bind requires all four children and
 * throws a NullPointerException naming the first one missing.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EarningsNotificationToPremarketLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same id as the alert button in EarningsNotificationLayoutBinding; each binding resolves it
   * within its own root.
   */
  @NonNull
  public final TextViewExtended notificationAlertButton;

  @NonNull
  public final AppCompatImageView notificationAlertCloseImg;

  @NonNull
  public final AppCompatImageView notificationAlertMegaphoneImg;

  @NonNull
  public final TextViewExtended notificationAlertText;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private EarningsNotificationToPremarketLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended notificationAlertButton,
      @NonNull AppCompatImageView notificationAlertCloseImg,
      @NonNull AppCompatImageView notificationAlertMegaphoneImg,
      @NonNull TextViewExtended notificationAlertText) {
    this.rootView = rootView;
    this.notificationAlertButton = notificationAlertButton;
    this.notificationAlertCloseImg = notificationAlertCloseImg;
    this.notificationAlertMegaphoneImg = notificationAlertMegaphoneImg;
    this.notificationAlertText = notificationAlertText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere until the caller adds getRoot.
   */
  @NonNull
  public static EarningsNotificationToPremarketLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarningsNotificationToPremarketLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the new root for bind. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.earnings_notification_to_premarket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarningsNotificationToPremarketLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is updated before each lookup so that, on break, it names exactly the view that was null.
    missingId: {
      id = R.id.notification_alert_button;
      TextViewExtended notificationAlertButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationAlertButton == null) {
        break missingId;
      }

      id = R.id.notification_alert_close_img;
      AppCompatImageView notificationAlertCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (notificationAlertCloseImg == null) {
        break missingId;
      }

      id = R.id.notification_alert_megaphone_img;
      AppCompatImageView notificationAlertMegaphoneImg = ViewBindings.findChildViewById(rootView, id);
      if (notificationAlertMegaphoneImg == null) {
        break missingId;
      }

      id = R.id.notification_alert_text;
      TextViewExtended notificationAlertText = ViewBindings.findChildViewById(rootView, id);
      if (notificationAlertText == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new EarningsNotificationToPremarketLayoutBinding((ConstraintLayout) rootView,
          notificationAlertButton, notificationAlertCloseImg, notificationAlertMegaphoneImg,
          notificationAlertText);
    }
    // For example, with notification_alert_text missing, the first three lookups succeed and the
    // message ends in id/notification_alert_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
