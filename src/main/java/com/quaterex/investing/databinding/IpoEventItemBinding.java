/*
 * Wraps the inflated ipo_event_item row layout in typed references to a divider, a flag image,
 * seven text views and a content layout. inflate and inflateAndAttach both inflate the layout and
 * pass the view to bind. bind resolves each child in a fixed order and reuses the root itself as
 * contentLayout. It throws on the first missing ID and fails on a root that is not a
 * ConstraintLayout.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.FlagImageView;
import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class to inflate the layout ipo_event_item
 */
public final class IpoEventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextViewExtended dateText;

  @NonNull
  public final TextViewExtended companyText;

  @NonNull
  public final FlagImageView flagImage;

  @NonNull
  public final TextViewExtended symbolText;

  @NonNull
  public final TextViewExtended priceText;

  @NonNull
  public final TextViewExtended exchangeText;

  /**
   * This field refers to the same object as rootView, so getRoot and contentLayout return one
   * instance.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextViewExtended statusText;

  @NonNull
  public final TextViewExtended timeText;

  private IpoEventItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextViewExtended dateText, @NonNull TextViewExtended companyText,
      @NonNull FlagImageView flagImage, @NonNull TextViewExtended symbolText,
      @NonNull TextViewExtended priceText, @NonNull TextViewExtended exchangeText,
      @NonNull ConstraintLayout contentLayout, @NonNull TextViewExtended statusText,
      @NonNull TextViewExtended timeText) {
    this.rootView = rootView;
    this.divider = divider;
    this.dateText = dateText;
    this.companyText = companyText;
    this.flagImage = flagImage;
    this.symbolText = symbolText;
    this.priceText = priceText;
    this.exchangeText = exchangeText;
    this.contentLayout = contentLayout;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpoEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static IpoEventItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to build layout parameters. Attaching is done separately
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ipo_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpoEventItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the field order used by the constructor except for contentLayout, which needs
    // no lookup. When several views are missing, only the first in this order is reported; for
    // example, missing company_text and time_text reports company_text.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Resource IDs here use snake_case names that differ from the camelCase fields. An error
      // message therefore names date_text rather than dateText.
      id = R.id.date_text;
      TextViewExtended dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.company_text;
      TextViewExtended companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      // The flag is searched under ipo_flag_image, not a generic flag ID, so the layout must use
      // that exact ID.
      id = R.id.ipo_flag_image;
      FlagImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.symbol_text;
      TextViewExtended symbolText = ViewBindings.findChildViewById(rootView, id);
      if (symbolText == null) {
        break missingId;
      }

      id = R.id.ipo_price_text;
      TextViewExtended priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.exchange_text;
      TextViewExtended exchangeText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeText == null) {
        break missingId;
      }

      // The root view itself serves as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The cast above runs before these two lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException even when statusText or timeText is also missing.
      id = R.id.status_text;
      TextViewExtended statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextViewExtended timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new IpoEventItemBinding((ConstraintLayout) rootView, divider, dateText, companyText,
          flagImage, symbolText, priceText, exchangeText, contentLayout, statusText, timeText);
    }
    // The message carries the full resource name returned by getResourceName for the ID left in
    // id, instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
