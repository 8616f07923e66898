/*
 * View binding for the locked state of the fair value section. It holds a call-to-action made of a
 * background, a label, leading and trailing icons and a tap area, plus a lock overlay with a
 * background, an icon and a title, and a subtitle. bind looks up nine children by id in order and
 * throws, naming the first one missing. contentLayout is never looked up: it is the root itself,
 * so two fields point to the same ConstraintLayout.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarketSectionFairValueLockedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as a plain View, like ctaTappingArea and lockAlphaBackground, so the layout may use any
   * view class for it.
   */
  @NonNull
  public final View ctaButtonBackground;

  @NonNull
  public final TextViewExtended ctaButtonLabel;

  @NonNull
  public final ImageView ctaLeadingIcon;

  @NonNull
  public final ImageView ctaTrailingIcon;

  @NonNull
  public final View ctaTappingArea;

  @NonNull
  public final View lockAlphaBackground;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final TextViewExtended lockTitle;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextViewExtended subtitle;

  private MarketSectionFairValueLockedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ctaButtonBackground, @NonNull TextViewExtended ctaButtonLabel,
      @NonNull ImageView ctaLeadingIcon, @NonNull ImageView ctaTrailingIcon,
      @NonNull View ctaTappingArea, @NonNull View lockAlphaBackground,
      @NonNull AppCompatImageView lockIcon, @NonNull TextViewExtended lockTitle,
      @NonNull ConstraintLayout contentLayout, @NonNull TextViewExtended subtitle) {
    this.rootView = rootView;
    this.ctaButtonBackground = ctaButtonBackground;
    this.ctaButtonLabel = ctaButtonLabel;
    this.ctaLeadingIcon = ctaLeadingIcon;
    this.ctaTrailingIcon = ctaTrailingIcon;
    this.ctaTappingArea = ctaTappingArea;
    this.lockAlphaBackground = lockAlphaBackground;
    this.lockIcon = lockIcon;
    this.lockTitle = lockTitle;
    this.contentLayout = contentLayout;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSectionFairValueLockedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketSectionFairValueLockedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.market_section_fair_value_locked_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSectionFairValueLockedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break jumps to the code after this block with id still holding the failed lookup.
    missingId: {
      id = R.id.cta_button_background;
      // No cast, so only presence is checked for this id.
      View ctaButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (ctaButtonBackground == null) {
        break missingId;
      }

      id = R.id.cta_button_label;
      TextViewExtended ctaButtonLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (ctaButtonLabel == null) {
        break missingId;
      }

      id = R.id.cta_button_leading_icon;
      ImageView ctaLeadingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ctaLeadingIcon == null) {
        break missingId;
      }

      id = R.id.cta_button_trailing_icon;
      ImageView ctaTrailingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ctaTrailingIcon == null) {
        break missingId;
      }

      id = R.id.cta_tapping_area;
      View ctaTappingArea = ViewBindings.findChildViewById(rootView, id);
      if (ctaTappingArea == null) {
        break missingId;
      }

      // This view is kept as a plain View and only checked for presence.
      id = R.id.lock_alpha_bg;
      View lockAlphaBackground = ViewBindings.findChildViewById(rootView, id);
      if (lockAlphaBackground == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      AppCompatImageView lockIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.lock_title;
      TextViewExtended lockTitle = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (lockTitle == null) {
        break missingId;
      }

      // Taking the root directly means this step cannot fail, and id still holds lock_title until
      // the next lookup sets it again.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Checked last: if only subtitle is missing, the message names subtitle because id was just
      // reassigned.
      id = R.id.subtitle;
      TextViewExtended subtitle = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentLayout.
      return new MarketSectionFairValueLockedLayoutBinding((ConstraintLayout) rootView,
          ctaButtonBackground, ctaButtonLabel, ctaLeadingIcon, ctaTrailingIcon, ctaTappingArea,
          lockAlphaBackground, lockIcon, lockTitle, contentLayout, subtitle);
    }
    // Turns the numeric id of the failed lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
