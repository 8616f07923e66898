/*
 * Binds one row of a positions list, exposing its name, symbol, market, value, percentage, buy or
 * sell, point value or leverage, dates, closed-position texts, separators and a quote info block
 * as typed fields. inflate inflates the row layout and passes its root to bind. bind resolves
 * nineteen child ids in a fixed order and returns a binding only when all are present. Otherwise
 * it throws with the name of the first missing id. The root is a LinearLayout, and getRoot returns
 * it.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crypto.currency.R;
import com.quaterex.investing.features.quote.ui.QuoteAdditionalInfoBlock;
import com.quaterex.investing.textview.AutoResizeTextView;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PositionsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is kept as a plain View because bind applies no cast to it, so any view type with this id
   * is accepted; separator below is handled the same way.
   */
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final TextViewExtended buySellLabel;

  @NonNull
  public final TextViewExtended buySellValue;

  @NonNull
  public final TextViewExtended closeDate;

  @NonNull
  public final TextViewExtended closedLabel;

  @NonNull
  public final TextViewExtended closedMarketValue;

  @NonNull
  public final TextViewExtended closedValue;

  @NonNull
  public final TextViewExtended date;

  /**
   * This is a custom view type; if the view under this id is of another class, the cast in bind
   * throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final QuoteAdditionalInfoBlock holdingsQuoteAdditionalInfoBlock;

  @NonNull
  public final TextViewExtended pointValueOrLeverageLabel;

  @NonNull
  public final TextViewExtended pointValueOrLeverageValue;

  @NonNull
  public final RelativeLayout positionItemMainInfo;

  @NonNull
  public final TextViewExtended positionMarket;

  /**
   * Unlike the neighbouring texts, this is an AutoResizeTextView, and the layout must declare that
   * type under position_name for the cast to succeed.
   */
  @NonNull
  public final AutoResizeTextView positionName;

  @NonNull
  public final TextViewExtended positionPercentage;

  @NonNull
  public final TextViewExtended positionPercentageAb;

  @NonNull
  public final TextViewExtended positionSymbol;

  @NonNull
  public final TextViewExtended positionValue;

  @NonNull
  public final View separator;

  /**
   * The constructor is private and only reached from bind after every lookup returned non-null, so
   * no field of a built binding is null.
   */
  private PositionsListItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomSeparator,
      @NonNull TextViewExtended buySellLabel, @NonNull TextViewExtended buySellValue,
      @NonNull TextViewExtended closeDate, @NonNull TextViewExtended closedLabel,
      @NonNull TextViewExtended closedMarketValue, @NonNull TextViewExtended closedValue,
      @NonNull TextViewExtended date,
      @NonNull QuoteAdditionalInfoBlock holdingsQuoteAdditionalInfoBlock,
      @NonNull TextViewExtended pointValueOrLeverageLabel,
      @NonNull TextViewExtended pointValueOrLeverageValue,
      @NonNull RelativeLayout positionItemMainInfo, @NonNull TextViewExtended positionMarket,
      @NonNull AutoResizeTextView positionName, @NonNull TextViewExtended positionPercentage,
      @NonNull TextViewExtended positionPercentageAb, @NonNull TextViewExtended positionSymbol,
      @NonNull TextViewExtended positionValue, @NonNull View separator) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.buySellLabel = buySellLabel;
    this.buySellValue = buySellValue;
    this.closeDate = closeDate;
    this.closedLabel = closedLabel;
    this.closedMarketValue = closedMarketValue;
    this.closedValue = closedValue;
    this.date = date;
    this.holdingsQuoteAdditionalInfoBlock = holdingsQuoteAdditionalInfoBlock;
    this.pointValueOrLeverageLabel = pointValueOrLeverageLabel;
    this.pointValueOrLeverageValue = pointValueOrLeverageValue;
    this.positionItemMainInfo = positionItemMainInfo;
    this.positionMarket = positionMarket;
    this.positionName = positionName;
    this.positionPercentage = positionPercentage;
    this.positionPercentageAb = positionPercentageAb;
    this.positionSymbol = positionSymbol;
    this.positionValue = positionValue;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind cast when constructing this row binding.
    return rootView;
  }

  @NonNull
  public static PositionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, which suits callers that add the row
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row root, which bind needs. Adding it to the parent
    // is a separate step, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.positions_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionsListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the exception code, while success
    // returns from inside; the statements after the block run only on failure.
    missingId: {
      // id is updated before every lookup, so on a break it holds the id of the view that was not
      // found.
      id = R.id.bottom_separator;
      // There is no cast on this lookup, matching the plain View type of the field.
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.buy_sell_label;
      TextViewExtended buySellLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (buySellLabel == null) {
        break missingId;
      }

      id = R.id.buy_sell_value;
      TextViewExtended buySellValue = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (buySellValue == null) {
        break missingId;
      }

      id = R.id.close_date;
      TextViewExtended closeDate = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (closeDate == null) {
        break missingId;
      }

      id = R.id.closed_label;
      TextViewExtended closedLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (closedLabel == null) {
        break missingId;
      }

      id = R.id.closed_market_value;
      TextViewExtended closedMarketValue =
          (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (closedMarketValue == null) {
        break missingId;
      }

      id = R.id.closed_value;
      TextViewExtended closedValue = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (closedValue == null) {
        break missingId;
      }

      id = R.id.date;
      TextViewExtended date = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The view is fetched and cast to the custom block class; only null triggers the
      // missing-view path, not a wrong type.
      id = R.id.holdingsQuoteAdditionalInfoBlock;
      QuoteAdditionalInfoBlock holdingsQuoteAdditionalInfoBlock =
          (QuoteAdditionalInfoBlock) ViewBindings.findChildViewById(rootView, id);
      if (holdingsQuoteAdditionalInfoBlock == null) {
        break missingId;
      }

      id = R.id.point_value_or_leverage_label;
      TextViewExtended pointValueOrLeverageLabel =
          (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (pointValueOrLeverageLabel == null) {
        break missingId;
      }

      id = R.id.point_value_or_leverage_value;
      TextViewExtended pointValueOrLeverageValue =
          (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (pointValueOrLeverageValue == null) {
        break missingId;
      }

      id = R.id.positionItemMainInfo;
      RelativeLayout positionItemMainInfo =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (positionItemMainInfo == null) {
        break missingId;
      }

      id = R.id.position_market;
      TextViewExtended positionMarket =
          (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (positionMarket == null) {
        break missingId;
      }

      id = R.id.position_name;
      // A view of another class under this id makes this cast throw ClassCastException instead of
      // the missing-view error.
      AutoResizeTextView positionName =
          (AutoResizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (positionName == null) {
        break missingId;
      }

      id = R.id.position_percentage;
      TextViewExtended positionPercentage =
          (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (positionPercentage == null) {
        break missingId;
      }

      id = R.id.position_percentage_ab;
      TextViewExtended positionPercentageAb =
          (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (positionPercentageAb == null) {
        break missingId;
      }

      id = R.id.position_symbol;
      TextViewExtended positionSymbol =
          (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (positionSymbol == null) {
        break missingId;
      }

      id = R.id.position_value;
      TextViewExtended positionValue =
          (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (positionValue == null) {
        break missingId;
      }

      id = R.id.separator;
      // This is the nineteenth and last lookup. Like bottomSeparator, it is accepted as any View.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at construction, so a root of another type fails
      // here after all child lookups have passed.
      return new PositionsListItemBinding((LinearLayout) rootView, bottomSeparator, buySellLabel,
          buySellValue, closeDate, closedLabel, closedMarketValue, closedValue, date,
          holdingsQuoteAdditionalInfoBlock, pointValueOrLeverageLabel, pointValueOrLeverageValue,
          positionItemMainInfo, positionMarket, positionName, positionPercentage,
          positionPercentageAb, positionSymbol, positionValue, separator);
    }
    // The numeric id is converted to its package:id/name form, for example the close_date entry if
    // that lookup failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
