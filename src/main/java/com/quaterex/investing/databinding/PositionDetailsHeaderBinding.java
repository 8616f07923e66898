/*
 * Binds the position_details_header layout: six TextViewExtended fields, two plain separator views
 * and one QuoteAdditionalInfoBlock, all of them required. It is used on its own through inflate,
 * and also by PositionDetailsFragmentBinding, which passes it the header view found inside the
 * fragment layout. bind resolves the ids in field order under the given root. It throws a
 * NullPointerException naming the first id it cannot find, and otherwise returns a holder whose
 * fields never change.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.features.quote.ui.QuoteAdditionalInfoBlock;
import com.quaterex.investing.textview.TextViewExtended;

public final class PositionDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewExtended closedMarketValue;

  @NonNull
  public final TextViewExtended closedPairValue;

  /**
   * Typed as a plain View, so bind accepts any view type at this id; code that needs a specific
   * subclass must cast it.
   */
  @NonNull
  public final View headerBottomSeparator;

  @NonNull
  public final TextViewExtended lastUpdated;

  @NonNull
  public final TextViewExtended positionMarket;

  @NonNull
  public final TextViewExtended positionName;

  @NonNull
  public final QuoteAdditionalInfoBlock positionQuoteAdditionalInfoBlock;

  @NonNull
  public final TextViewExtended positionSymbol;

  @NonNull
  public final View separator;

  private PositionDetailsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewExtended closedMarketValue, @NonNull TextViewExtended closedPairValue,
      @NonNull View headerBottomSeparator, @NonNull TextViewExtended lastUpdated,
      @NonNull TextViewExtended positionMarket, @NonNull TextViewExtended positionName,
      @NonNull QuoteAdditionalInfoBlock positionQuoteAdditionalInfoBlock,
      @NonNull TextViewExtended positionSymbol, @NonNull View separator) {
    this.rootView = rootView;
    this.closedMarketValue = closedMarketValue;
    this.closedPairValue = closedPairValue;
    this.headerBottomSeparator = headerBottomSeparator;
    this.lastUpdated = lastUpdated;
    this.positionMarket = positionMarket;
    this.positionName = positionName;
    this.positionQuoteAdditionalInfoBlock = positionQuoteAdditionalInfoBlock;
    this.positionSymbol = positionSymbol;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.position_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionDetailsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.closed_market_value;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when nothing matches; every null check below relies on that.
      TextViewExtended closedMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (closedMarketValue == null) {
        break missingId;
      }

      id = R.id.closed_pair_value;
      TextViewExtended closedPairValue = ViewBindings.findChildViewById(rootView, id);
      if (closedPairValue == null) {
        break missingId;
      }

      id = R.id.header_bottom_separator;
      View headerBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomSeparator == null) {
        break missingId;
      }

      id = R.id.last_updated;
      TextViewExtended lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.position_market;
      TextViewExtended positionMarket = ViewBindings.findChildViewById(rootView, id);
      if (positionMarket == null) {
        break missingId;
      }

      id = R.id.position_name;
      TextViewExtended positionName = ViewBindings.findChildViewById(rootView, id);
      if (positionName == null) {
        break missingId;
      }

      id = R.id.positionQuoteAdditionalInfoBlock;
      // The generic lookup is typed by this assignment, so a view of another class at this id
      // throws a ClassCastException rather than the NullPointerException used for absent views.
      QuoteAdditionalInfoBlock positionQuoteAdditionalInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (positionQuoteAdditionalInfoBlock == null) {
        break missingId;
      }

      id = R.id.position_symbol;
      TextViewExtended positionSymbol = ViewBindings.findChildViewById(rootView, id);
      if (positionSymbol == null) {
        break missingId;
      }

      id = R.id.separator;
      // R.id.separator is also looked up by PositionItemBinding, but each search is confined to
      // the root passed in, so the shared id does not mix the two layouts.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast requires a RelativeLayout.
      return new PositionDetailsHeaderBinding((RelativeLayout) rootView, closedMarketValue,
          closedPairValue, headerBottomSeparator, lastUpdated, positionMarket, positionName,
          positionQuoteAdditionalInfoBlock, positionSymbol, separator);
    }
    // getResourceName turns the int back into package:type/entry form, so a missing last_updated
    // is reported by its readable name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
