/*
 * Wraps an inflated single-item layout with a LinearLayout root, exposing fifteen public view
 * fields for the card, containers, texts, images, divider and spacers. inflate builds the
 * hierarchy from its layout resource and passes the root to bind. bind resolves each child by ID
 * in a fixed order, fails on the first one missing, and only then builds the instance. Several
 * fields are filled from IDs whose names differ from the field names, so the lookups in bind are
 * the reference for which layout view each field holds.
 */
package com.quaterex.investing.feature.outbrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.textview.TextViewExtended;

import ft.LayoutIds;
import ft.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OldOutbrainSingleItemCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Filled from ViewIds.contentLayout.
   */
  @NonNull
  public final RelativeLayout adContainer;

  /**
   * Filled from ViewIds.iconImage, while iconImage below comes from ViewIds.arrowImage.
   */
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextViewExtended descriptionText;

  @NonNull
  public final View separator;

  /**
   * Filled from ViewIds.badgeContainer.
   */
  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Filled from ViewIds.singleArrow, not ViewIds.arrowImage.
   */
  @NonNull
  public final ImageView arrowImage;

  /**
   * Filled from ViewIds.dateText.
   */
  @NonNull
  public final TextViewExtended sponsorText;

  @NonNull
  public final ExtendedImageView thumbnailImage;

  @NonNull
  public final ImageView iconImage;

  /**
   * This is the root LinearLayout itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Filled from ViewIds.divider.
   */
  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topSpacer;

  /**
   * All fifteen views are passed by position. Swapping two arguments of the same type, such as the
   * ImageViews, still compiles and silently mixes up the fields.
   */
  private OldOutbrainSingleItemCustomBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout adContainer, @NonNull ImageView logoImage,
      @NonNull ConstraintLayout contentContainer, @NonNull TextViewExtended descriptionText,
      @NonNull View separator, @NonNull ConstraintLayout bottomContainer,
      @NonNull ImageView arrowImage, @NonNull TextViewExtended sponsorText,
      @NonNull ExtendedImageView thumbnailImage, @NonNull ImageView iconImage,
      @NonNull LinearLayout footerLayout, @NonNull View footerDivider,
      @NonNull TextView titleText, @NonNull View topSpacer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.adContainer = adContainer;
    this.logoImage = logoImage;
    this.contentContainer = contentContainer;
    this.descriptionText = descriptionText;
    this.separator = separator;
    this.bottomContainer = bottomContainer;
    this.arrowImage = arrowImage;
    this.sponsorText = sponsorText;
    this.thumbnailImage = thumbnailImage;
    this.iconImage = iconImage;
    this.footerLayout = footerLayout;
    this.footerDivider = footerDivider;
    this.titleText = titleText;
    this.topSpacer = topSpacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource and associate the view binding with the result.
   * @param inflater LayoutInflater used to inflate the ViewHierarchy
   * @return A new instance of OldOutbrainSingleItemCustomBinding
   */
  @NonNull
  public static OldOutbrainSingleItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for layout parameters. It is attached by addView
    // only when attachToParent is true, and that call requires a non-null parent.
    View root = inflater.inflate(LayoutIds.singleItemCustom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldOutbrainSingleItemCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The lookup order decides which ID the exception names when more than one view is missing.
    // topSpacer is checked first and singleArrow last.
    missingId: {
      id = ViewIds.topSpacer;
      View topSpacer = ViewBindings.findChildViewById(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      id = ViewIds.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ViewIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.thumbnailImage;
      // findChildViewById is generic, so this assignment casts to ExtendedImageView. A view with
      // this ID but of another class throws ClassCastException here instead of the missing-view
      // error.
      ExtendedImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = ViewIds.dateText;
      TextViewExtended sponsorText = ViewBindings.findChildViewById(rootView, id);
      if (sponsorText == null) {
        break missingId;
      }

      id = ViewIds.descriptionText;
      TextViewExtended descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root is cast mid-way through the lookups. A non-LinearLayout root fails here only if
      // the nine earlier lookups succeeded.
      LinearLayout footerLayout = (LinearLayout) rootView;

      id = ViewIds.divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = ViewIds.badgeContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ViewIds.iconImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ViewIds.arrowImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.singleArrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and footerLayout refer to one view.
      return new OldOutbrainSingleItemCustomBinding((LinearLayout) rootView, cardView, adContainer,
          logoImage, contentContainer, descriptionText, separator, bottomContainer, arrowImage,
          sponsorText, thumbnailImage, iconImage, footerLayout, footerDivider, titleText,
          topSpacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OldOutbrainSingleItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the inflated view has no parent layout parameters until the
    // caller adds it.
    return inflate(inflater, null, false);
  }
}
