/*
 * Binds one broker list row: a LinearLayout root holding six required children, namely title and
 * regulators texts, an image, an apply button, a separator and the main info container. Rows come
 * from either inflate overload or from bind on an existing view. bind looks up each id in turn,
 * and the first missing one ends the lookup with a NullPointerException naming that id. Each
 * instance keeps references to the views of one row only.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.textview.TextViewExtended;

public final class BrokersListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewExtended applyBrokerNowButton;

  /**
   * Typed as a plain View, so any view class may carry this id.
   */
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final ExtendedImageView brokerImage;

  @NonNull
  public final TextViewExtended brokerRegulators;

  @NonNull
  public final TextViewExtended brokerTitle;

  @NonNull
  public final RelativeLayout mainBrokerInfo;

  /**
   * Private so that instances come only from bind, once all six children have been found.
   */
  private BrokersListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewExtended applyBrokerNowButton, @NonNull View bottomSeparator,
      @NonNull ExtendedImageView brokerImage, @NonNull TextViewExtended brokerRegulators,
      @NonNull TextViewExtended brokerTitle, @NonNull RelativeLayout mainBrokerInfo) {
    this.rootView = rootView;
    this.applyBrokerNowButton = applyBrokerNowButton;
    this.bottomSeparator = bottomSeparator;
    this.brokerImage = brokerImage;
    this.brokerRegulators = brokerRegulators;
    this.brokerTitle = brokerTitle;
    this.mainBrokerInfo = mainBrokerInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokersListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attaching, parent must be non-null. Because attachToRoot is false here, the parent is
    // used only to build the root's layout params before addView.
    View root = inflater.inflate(R.layout.brokers_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokersListItemBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the listed order. A row lacking both brokerImage and brokerTitle
    // therefore reports brokerImage, because it is checked first.
    missingId: {
      // The field is named applyBrokerNowButton, but the lookup uses the id apply_broker_now_btn.
      id = R.id.apply_broker_now_btn;
      TextViewExtended applyBrokerNowButton = ViewBindings.findChildViewById(rootView, id);
      if (applyBrokerNowButton == null) {
        break missingId;
      }

      id = R.id.bottomSeparator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.brokerImage;
      ExtendedImageView brokerImage = ViewBindings.findChildViewById(rootView, id);
      if (brokerImage == null) {
        break missingId;
      }

      id = R.id.brokerRegulators;
      TextViewExtended brokerRegulators = ViewBindings.findChildViewById(rootView, id);
      if (brokerRegulators == null) {
        break missingId;
      }

      id = R.id.brokerTitle;
      TextViewExtended brokerTitle = ViewBindings.findChildViewById(rootView, id);
      if (brokerTitle == null) {
        break missingId;
      }

      id = R.id.mainBrokerInfo;
      RelativeLayout mainBrokerInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainBrokerInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups have passed.
      return new BrokersListItemBinding((LinearLayout) rootView, applyBrokerNowButton,
          bottomSeparator, brokerImage, brokerRegulators, brokerTitle, mainBrokerInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
