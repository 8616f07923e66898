/*
 * Wraps an inflated in-line recommendation layout with a RelativeLayout root, exposing its card,
 * container, content layout, title, source and date texts, thumbnail, divider, icon and arrow.
 * inflate produces the hierarchy and hands it to bind. bind resolves the children in a fixed order
 * and throws a NullPointerException carrying the resource name of the first one absent. Some
 * fields are filled from IDs named differently from the fields, so bind is the reference for the
 * mapping.
 */
package com.quaterex.investing.feature.outbrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ft.LayoutIds;
import ft.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OldOutbrainSingleRecInLineCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from ViewIds.recCardView, not ViewIds.cardView.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Filled from ViewIds.badgeContainer.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  /**
   * Filled from ViewIds.dateText.
   */
  @NonNull
  public final TextView sourceText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * Filled from ViewIds.descriptionText, so it is not the view with ID dateText, which backs
   * sourceText.
   */
  @NonNull
  public final TextView dateText;

  /**
   * Arguments are positional, and several share a type: four ImageView or View slots and three
   * TextView slots. A misordered call compiles and binds the wrong views.
   */
  private OldOutbrainSingleRecInLineCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout cardContainer,
      @NonNull RelativeLayout contentLayout, @NonNull View divider, @NonNull ImageView iconImage,
      @NonNull TextView sourceText, @NonNull ImageView arrowImage, @NonNull TextView titleText,
      @NonNull ImageView thumbnailImage, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardContainer = cardContainer;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.iconImage = iconImage;
    this.sourceText = sourceText;
    this.arrowImage = arrowImage;
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource and associate the view binding with the result.
   * @param inflater LayoutInflater used to inflate the ViewHierarchy
   * @return A new instance of OldOutbrainSingleRecInLineCustomBinding
   */
  @NonNull
  public static OldOutbrainSingleRecInLineCustomBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the view the parent's layout parameters.
    // addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.singleRecInLineCustom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldOutbrainSingleRecInLineCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The lookup order, title first and arrow last, decides which ID is reported when several
    // views are missing.
    missingId: {
      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.dateText;
      // Because the lookup is generic, a view with this ID that is not a TextView throws
      // ClassCastException at this assignment.
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = ViewIds.descriptionText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.badgeContainer;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = ViewIds.recCardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed, so a non-RelativeLayout root is
      // reported as ClassCastException only when no child is missing.
      return new OldOutbrainSingleRecInLineCustomBinding((RelativeLayout) rootView, cardView,
          cardContainer, contentLayout, divider, iconImage, sourceText, arrowImage, titleText,
          thumbnailImage, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OldOutbrainSingleRecInLineCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller must place getRoot in a container itself.
    return inflate(inflater, null, false);
  }
}
