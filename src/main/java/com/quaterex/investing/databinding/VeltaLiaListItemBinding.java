/*
 * Binds one row of the instrument_search_list_item layout, rooted at a ConstraintLayout, to twelve
 * typed fields: an action button, a flag image, name, symbol, exchange and price texts, an inner
 * layout, a divider and four guidelines. inflateWithParent inflates a row and passes it to bind,
 * while a caller that already has a row view can call bind directly. bind resolves every id in a
 * fixed order and builds the binding only when all of them are found; otherwise it throws, naming
 * the first missing id.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quaterex.investing.FlagImageView;
import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set only by the private constructor, so each instance stays tied to the one
 * row view it was bound from.
 */
public final class VeltaLiaListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton actionButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final View rowDivider;

  @NonNull
  public final Guideline endGuideline;

  /**
   * FlagImageView is a project view; bind casts the view at flagImage to it, so the layout must
   * declare that type there or bind throws ClassCastException.
   */
  @NonNull
  public final FlagImageView flagImage;

  @NonNull
  public final TextViewExtended nameText;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextViewExtended symbolText;

  @NonNull
  public final TextViewExtended exchangeText;

  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final TextViewExtended priceText;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private VeltaLiaListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton actionButton, @NonNull Guideline startGuideline,
      @NonNull View rowDivider, @NonNull Guideline endGuideline, @NonNull FlagImageView flagImage,
      @NonNull TextViewExtended nameText, @NonNull ConstraintLayout infoLayout,
      @NonNull TextViewExtended symbolText, @NonNull TextViewExtended exchangeText,
      @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline,
      @NonNull TextViewExtended priceText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.startGuideline = startGuideline;
    this.rowDivider = rowDivider;
    this.endGuideline = endGuideline;
    this.flagImage = flagImage;
    this.nameText = nameText;
    this.infoLayout = infoLayout;
    this.symbolText = symbolText;
    this.exchangeText = exchangeText;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.priceText = priceText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a row for a container; parent may be null only when attachToParent is false, since the
   * attach step calls parent.addView.
   */
  @NonNull
  public static VeltaLiaListItemBinding inflateWithParent(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row root rather than parent, which bind
    // needs; parent, when given, still supplies the row's layout params.
    View root = inflater.inflate(R.layout.instrument_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VeltaLiaListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A failed lookup breaks out of this block with id still set, skipping the constructor call;
    // only a full pass returns from inside it.
    missingId: {
      id = R.id.actionButton;
      AppCompatImageButton actionButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.rowDivider;
      // Read without a cast, so the rowDivider id may sit on any view type.
      View rowDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowDivider == null) {
        break missingId;
      }

      // The guideline ids don't follow the field names: endGuideline reads content_guideline,
      // firstGuideline reads tertiary_guideline and secondGuideline reads secondary_guideline.
      // content_guideline and tertiary_guideline are also read by
      // FenmeViaFragmentBinding, so renaming either means checking both layouts.
      id = R.id.content_guideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.flagImage;
      FlagImageView flagImage = (FlagImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextViewExtended nameText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.symbolText;
      TextViewExtended symbolText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (symbolText == null) {
        break missingId;
      }

      id = R.id.exchangeText;
      TextViewExtended exchangeText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (exchangeText == null) {
        break missingId;
      }

      id = R.id.tertiary_guideline;
      // Cast to Guideline, so tertiary_guideline must be a Guideline in this layout, just as bind
      // in FenmeViaFragmentBinding requires in its own layout.
      Guideline firstGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.secondary_guideline;
      Guideline secondGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextViewExtended priceText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the row root is a ConstraintLayout.
      return new VeltaLiaListItemBinding((ConstraintLayout) rootView, actionButton,
          startGuideline, rowDivider, endGuideline, flagImage, nameText, infoLayout, symbolText,
          exchangeText, firstGuideline, secondGuideline, priceText);
    }
    // Example: with actionButton, startGuideline and rowDivider found but content_guideline
    // absent, id holds R.id.content_guideline, so the message names content_guideline rather than
    // the endGuideline field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VeltaLiaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned row has no parent layout params until the caller
    // adds it to a container.
    return inflateWithParent(inflater, null, false);
  }
}
