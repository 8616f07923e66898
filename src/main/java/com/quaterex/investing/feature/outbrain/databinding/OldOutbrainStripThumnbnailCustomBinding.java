/*
 * Wraps an inflated thumbnail strip layout with a LinearLayout root, exposing its strip title,
 * card, thumbnail, headline, description and source texts, divider, containers and two images.
 * inflate builds the hierarchy and passes it to bind. bind resolves each child by ID in a fixed
 * order, stopping at the first one missing with a NullPointerException that names it, so a built
 * instance has every field set. Several fields are filled from IDs named unlike the fields, so the
 * lookups in bind show which layout view each field holds.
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

public final class OldOutbrainStripThumnbnailCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewExtended stripTitle;

  @NonNull
  public final CardView cardView;

  /**
   * Filled from ViewIds.titleText.
   */
  @NonNull
  public final TextView sourceText;

  @NonNull
  public final ExtendedImageView thumbnailImage;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Filled from ViewIds.dateText.
   */
  @NonNull
  public final TextViewExtended headlineText;

  @NonNull
  public final TextViewExtended descriptionText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final View divider;

  /**
   * Filled from ViewIds.badgeContainer.
   */
  @NonNull
  public final ConstraintLayout adContainer;

  /**
   * This is the root LinearLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Filled from ViewIds.arrowImage.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * Filled from ViewIds.iconImage.
   */
  @NonNull
  public final ImageView logoImage;

  /**
   * The call in bind passes iconImage before logoImage, and both are ImageView. Reordering these
   * or other same-typed parameters compiles but swaps the views.
   */
  private OldOutbrainStripThumnbnailCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewExtended stripTitle, @NonNull CardView cardView, @NonNull TextView sourceText,
      @NonNull ExtendedImageView thumbnailImage, @NonNull RelativeLayout contentLayout,
      @NonNull TextViewExtended headlineText, @NonNull TextViewExtended descriptionText,
      @NonNull LinearLayout footerLayout, @NonNull View divider,
      @NonNull ConstraintLayout adContainer, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView iconImage, @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.stripTitle = stripTitle;
    this.cardView = cardView;
    this.sourceText = sourceText;
    this.thumbnailImage = thumbnailImage;
    this.contentLayout = contentLayout;
    this.headlineText = headlineText;
    this.descriptionText = descriptionText;
    this.footerLayout = footerLayout;
    this.divider = divider;
    this.adContainer = adContainer;
    this.bottomLayout = bottomLayout;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource and associate the view binding with the result.
   * @param inflater LayoutInflater used to inflate the ViewHierarchy
   * @return A new instance of OldOutbrainStripThumnbnailCustomBinding
   */
  @NonNull
  public static OldOutbrainStripThumnbnailCustomBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the view is added by addView when attachToParent is
    // true, and that step requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.stripThumbnailCustom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldOutbrainStripThumnbnailCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The checks run from stripTitle to the arrow image, and the first failure in this order is
    // the one the exception names.
    missingId: {
      id = ViewIds.stripTitle;
      TextViewExtended stripTitle = ViewBindings.findChildViewById(rootView, id);
      if (stripTitle == null) {
        break missingId;
      }

      id = ViewIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = ViewIds.thumbnailImage;
      ExtendedImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.dateText;
      // The generic lookup casts to TextViewExtended at this assignment. A view with this ID of
      // another class throws ClassCastException instead of the missing-view error.
      TextViewExtended headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = ViewIds.descriptionText;
      TextViewExtended descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root is cast after seven successful lookups. A root of another type fails here with
      // ClassCastException, unless an earlier child was missing.
      LinearLayout bottomLayout = (LinearLayout) rootView;

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ViewIds.badgeContainer;
      ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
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

      // The root is cast a second time for rootView, so rootView and bottomLayout are the same
      // view.
      return new OldOutbrainStripThumnbnailCustomBinding((LinearLayout) rootView, stripTitle,
          cardView, sourceText, thumbnailImage, contentLayout, headlineText, descriptionText,
          footerLayout, divider, adContainer, bottomLayout, iconImage, logoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OldOutbrainStripThumnbnailCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }
}
