/*
 * Binds the locked not-supported tab layout: a ConstraintLayout holding a lock icon, a premium
 * icon and title, a sub text, a learn-more text and a DynamicTabUnlockButton. inflate delegates to
 * inflateWithParent, which inflates the layout, attaches it only on request and passes the root to
 * bind. bind looks up all six children by id in a fixed order. It returns only with every field
 * non-null; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.views.unlockPremiumView.DynamicTabUnlockButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProInstrumentNotSupportedTabLockedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewExtended learnMoreText;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final AppCompatImageView premiumIcon;

  @NonNull
  public final TextViewExtended premiumTitle;

  @NonNull
  public final TextViewExtended subText;

  /**
   * Typed as DynamicTabUnlockButton. The cast in bind fails with ClassCastException if the layout
   * puts another view class under instrument_not_supported_unlock_button.
   */
  @NonNull
  public final DynamicTabUnlockButton unlockButton;

  /**
   * Private, so instances come only from bind, once all six views have been found.
   */
  private ProInstrumentNotSupportedTabLockedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended learnMoreText, @NonNull ImageView lockIcon,
      @NonNull AppCompatImageView premiumIcon, @NonNull TextViewExtended premiumTitle,
      @NonNull TextViewExtended subText, @NonNull DynamicTabUnlockButton unlockButton) {
    this.rootView = rootView;
    this.learnMoreText = learnMoreText;
    this.lockIcon = lockIcon;
    this.premiumIcon = premiumIcon;
    this.premiumTitle = premiumTitle;
    this.subText = subText;
    this.unlockButton = unlockButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProInstrumentNotSupportedTabLockedLayoutBinding inflateWithParent(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false means inflation never attaches by itself. A true attachToParent relies on the
    // branch below and needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_instrument_not_supported_tab_locked_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProInstrumentNotSupportedTabLockedLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in this order: learn-more text, lock icon, premium icon, premium title, sub text,
    // unlock button. If only the lock icon and the unlock button are missing, the message names
    // instrument_not_supported_lock_icon.
    missingId: {
      TextViewExtended learnMoreText = (TextViewExtended) ViewBindings.findChildViewById(rootView,
          R.id.instrument_not_supported_learn_more_text);
      if (learnMoreText == null) {
        id = R.id.instrument_not_supported_learn_more_text;
        break missingId;
      }
      ImageView lockIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.instrument_not_supported_lock_icon);
      if (lockIcon == null) {
        id = R.id.instrument_not_supported_lock_icon;
        break missingId;
      }
      AppCompatImageView premiumIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
          R.id.instrument_not_supported_premium_icon);
      if (premiumIcon == null) {
        id = R.id.instrument_not_supported_premium_icon;
        break missingId;
      }
      TextViewExtended premiumTitle = (TextViewExtended) ViewBindings.findChildViewById(rootView,
          R.id.instrument_not_supported_premium_title);
      if (premiumTitle == null) {
        id = R.id.instrument_not_supported_premium_title;
        break missingId;
      }
      // subText is read from instrument_not_supported_text, not from an id ending in sub_text.
      TextViewExtended subText = (TextViewExtended) ViewBindings.findChildViewById(rootView, R.id.instrument_not_supported_text);
      if (subText == null) {
        id = R.id.instrument_not_supported_text;
        break missingId;
      }
      DynamicTabUnlockButton unlockButton = (DynamicTabUnlockButton) ViewBindings.findChildViewById(rootView,
          R.id.instrument_not_supported_unlock_button);
      if (unlockButton == null) {
        id = R.id.instrument_not_supported_unlock_button;
        break missingId;
      }
      // The root is cast only after all six lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ProInstrumentNotSupportedTabLockedLayoutBinding((ConstraintLayout) rootView,
          learnMoreText, lockIcon, premiumIcon, premiumTitle, subText, unlockButton);
    }
    // getResourceName converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProInstrumentNotSupportedTabLockedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached. The caller places the returned root in a view tree
    // itself.
    return inflateWithParent(inflater, null, false);
  }
}
