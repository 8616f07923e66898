/*
 * Wraps earnings_notification_layout, a ConstraintLayout containing four guidelines, a text view
 * used as a button, close and megaphone images, a message text view and a separator. inflate
 * creates the tree from R.layout.earnings_notification_layout and passes the root to bind. bind
 * resolves all nine children by id before building the binding. The guidelines are looked up like
 * any other child, so the layout must keep them under these ids. A missing child ends bind with a
 * NullPointerException naming its id, and a root that is not a ConstraintLayout fails at the final
 * cast.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EarningsNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are resolved and required just like visible views; removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  /**
   * A TextViewExtended rather than a Button; nothing in this class sets a click listener on it.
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
   * Typed as a plain View, so a view of any type under R.id.separator satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private; the only caller is bind, after every argument has been checked against null.
   */
  private EarningsNotificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Guideline endGuideline,
      @NonNull TextViewExtended notificationAlertButton,
      @NonNull AppCompatImageView notificationAlertCloseImg,
      @NonNull AppCompatImageView notificationAlertMegaphoneImg,
      @NonNull TextViewExtended notificationAlertText, @NonNull View separator,
      @NonNull Guideline startGuideline, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.notificationAlertButton = notificationAlertButton;
    this.notificationAlertCloseImg = notificationAlertCloseImg;
    this.notificationAlertMegaphoneImg = notificationAlertMegaphoneImg;
    this.notificationAlertText = notificationAlertText;
    this.separator = separator;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarningsNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarningsNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies LayoutParams for the root, while attachToRoot false leaves adding
    // it to the code below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.earnings_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarningsNotificationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups go in alphabetical id order. The order decides only which id is reported when
    // several are missing.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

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

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Reached only if all nine lookups succeeded; the ConstraintLayout cast is the last check.
      return new EarningsNotificationLayoutBinding((ConstraintLayout) rootView, bottomGuideline,
          endGuideline, notificationAlertButton, notificationAlertCloseImg,
          notificationAlertMegaphoneImg, notificationAlertText, separator, startGuideline,
          topGuideline);
    }
    // For example, with top_guideline absent, the eight earlier lookups succeed and the message
    // ends in id/top_guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
