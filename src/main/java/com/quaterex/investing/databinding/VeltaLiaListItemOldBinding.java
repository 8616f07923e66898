/*
 * Wraps the inflated instrument_search_list_item_old row layout in typed references to twelve
 * views. These are an image button, a divider, a flag image, four text views, a content layout and
 * four Guidelines. inflate and inflateAndAttach produce the view and pass it to bind. bind
 * resolves every child in one fixed order, builds the binding only when all are present under a
 * ConstraintLayout root, and otherwise throws naming the first missing ID.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quaterex.investing.FlagImageView;
import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class to inflate the layout instrument_search_list_item_old
 */
public final class VeltaLiaListItemOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton imageButton;

  /**
   * Guidelines are views inside the ConstraintLayout, so they are found by ID like the other
   * children. The startGuideline, endGuideline, topGuideline and bottomGuideline fields give
   * callers handles to them.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final FlagImageView flagImage;

  @NonNull
  public final TextViewExtended nameText;

  /**
   * A separate child ConstraintLayout found by content_layout, not the root, so getRoot and
   * contentLayout are different objects.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextViewExtended priceText;

  @NonNull
  public final TextViewExtended changeText;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextViewExtended volumeText;

  private VeltaLiaListItemOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton imageButton, @NonNull Guideline startGuideline,
      @NonNull View divider, @NonNull Guideline endGuideline, @NonNull FlagImageView flagImage,
      @NonNull TextViewExtended nameText, @NonNull ConstraintLayout contentLayout,
      @NonNull TextViewExtended priceText, @NonNull TextViewExtended changeText,
      @NonNull Guideline topGuideline, @NonNull Guideline bottomGuideline,
      @NonNull TextViewExtended volumeText) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.startGuideline = startGuideline;
    this.divider = divider;
    this.endGuideline = endGuideline;
    this.flagImage = flagImage;
    this.nameText = nameText;
    this.contentLayout = contentLayout;
    this.priceText = priceText;
    this.changeText = changeText;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.volumeText = volumeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VeltaLiaListItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static VeltaLiaListItemOldBinding inflateAndAttach(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below, not by the inflater. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.instrument_search_list_item_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VeltaLiaListItemOldBinding bind(@NonNull View rootView) {
    int id;
    // All twelve lookups share this labeled block, and each one overwrites id before searching.
    // When several views are missing, only the earliest in this order is named; for example,
    // missing name_text and volume_text reports name_text.
    missingId: {
      id = R.id.imageButton;
      AppCompatImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as a plain View, so any view class carrying the divider ID satisfies this lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.flag_image;
      FlagImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextViewExtended nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // This lookup searches under rootView, so content_layout must be a descendant rather than
      // the root itself.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextViewExtended priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.change_text;
      TextViewExtended changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      // If the view under this ID is not a Guideline, the assignment from the generic lookup
      // throws ClassCastException rather than reaching the missing-view message.
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.volume_text;
      TextViewExtended volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, which must match the constructor's
      // parameter order. Several parameters share a type, such as the four Guidelines and the four
      // text views, so a swapped argument would still compile.
      return new VeltaLiaListItemOldBinding((ConstraintLayout) rootView, imageButton,
          startGuideline, divider, endGuideline, flagImage, nameText, contentLayout, priceText,
          changeText, topGuideline, bottomGuideline, volumeText);
    }
    // The ID left in id is converted to its resource name so the exception reports which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
