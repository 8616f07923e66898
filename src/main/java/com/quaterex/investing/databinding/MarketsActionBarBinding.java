/*
 * View binding for the markets action bar. Under a ConstraintLayout root it holds ten children: an
 * ads-free container with two corner icons and a text, a campaign image, a fair value button, two
 * logo images, a search button and a title. bind resolves them in field order and stops at the
 * first missing id, throwing with that id's resource name. Otherwise it builds a holder whose
 * fields never change. inflate always inflates detached and attaches by hand on request.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.views.FairValueButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarketsActionBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsFreeContainerLayout;

  /**
   * The two corner fields come from ids named ads_free_icon_left_corner and
   * ads_free_icon_right_corner.
   */
  @NonNull
  public final AppCompatImageView adsFreeLeftCorner;

  @NonNull
  public final AppCompatImageView adsFreeRightCorner;

  @NonNull
  public final TextViewExtended adsFreeText;

  @NonNull
  public final AppCompatImageView campaignImage;

  /**
   * A custom view class, so the layout must declare exactly this type under fair_value_button.
   */
  @NonNull
  public final FairValueButton fairValueButton;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * Bound from logoPromoIv, a camel-case id unlike the others here.
   */
  @NonNull
  public final AppCompatImageView logoPromo;

  @NonNull
  public final AppCompatImageView searchButton;

  /**
   * Bound from tv_fragment_title.
   */
  @NonNull
  public final TextViewExtended fragmentTitle;

  private MarketsActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsFreeContainerLayout,
      @NonNull AppCompatImageView adsFreeLeftCorner, @NonNull AppCompatImageView adsFreeRightCorner,
      @NonNull TextViewExtended adsFreeText, @NonNull AppCompatImageView campaignImage,
      @NonNull FairValueButton fairValueButton, @NonNull AppCompatImageView logo,
      @NonNull AppCompatImageView logoPromo, @NonNull AppCompatImageView searchButton,
      @NonNull TextViewExtended fragmentTitle) {
    this.rootView = rootView;
    this.adsFreeContainerLayout = adsFreeContainerLayout;
    this.adsFreeLeftCorner = adsFreeLeftCorner;
    this.adsFreeRightCorner = adsFreeRightCorner;
    this.adsFreeText = adsFreeText;
    this.campaignImage = campaignImage;
    this.fairValueButton = fairValueButton;
    this.logo = logo;
    this.logoPromo = logoPromo;
    this.searchButton = searchButton;
    this.fragmentTitle = fragmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketsActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketsActionBarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's top view; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.markets_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketsActionBarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every lookup below sets id first, so a break here leaves the failed id for the message after
    // the block.
    missingId: {
      id = R.id.ads_free_container_layout;
      // The ads-free container is a nested ConstraintLayout found by id, separate from the root.
      ConstraintLayout adsFreeContainerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsFreeContainerLayout == null) {
        break missingId;
      }

      id = R.id.ads_free_icon_left_corner;
      AppCompatImageView adsFreeLeftCorner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (adsFreeLeftCorner == null) {
        break missingId;
      }

      id = R.id.ads_free_icon_right_corner;
      AppCompatImageView adsFreeRightCorner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (adsFreeRightCorner == null) {
        break missingId;
      }

      id = R.id.ads_free_text;
      TextViewExtended adsFreeText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (adsFreeText == null) {
        break missingId;
      }

      id = R.id.campaign_image;
      AppCompatImageView campaignImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (campaignImage == null) {
        break missingId;
      }

      id = R.id.fair_value_button;
      // A view of another class under this id fails with ClassCastException, not the missing-view
      // exception.
      FairValueButton fairValueButton = (FairValueButton) ViewBindings.findChildViewById(rootView, id);
      if (fairValueButton == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoPromoIv;
      AppCompatImageView logoPromo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoPromo == null) {
        break missingId;
      }

      // This id is read from another package's R class, not the app's own.
      id = com.appsflyer.R.id.search_button;
      AppCompatImageView searchButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // Checked last, so when several views are missing the earliest lookup in this sequence is
      // the one reported.
      id = R.id.tv_fragment_title;
      TextViewExtended fragmentTitle = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type would fail here.
      return new MarketsActionBarBinding((ConstraintLayout) rootView, adsFreeContainerLayout,
          adsFreeLeftCorner, adsFreeRightCorner, adsFreeText, campaignImage, fairValueButton, logo,
          logoPromo, searchButton, fragmentTitle);
    }
    // Converts the failed numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
