/*
 * Binds the position_item layout: a LinearLayout root with eleven required children, namely eight
 * TextViewExtended fields, two plain separator views and the mainInfo RelativeLayout. The inflate
 * overloads build the tree and pass it to bind. bind resolves the children in field order and
 * either returns an immutable holder or throws, naming the first id it could not find. The holder
 * keeps the view references for as long as it is held.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

public final class PositionItemBinding implements ViewBinding {
  /**
   * getRoot returns this with its LinearLayout type, so callers can use LinearLayout methods
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final TextViewExtended buySellLabel;

  @NonNull
  public final TextViewExtended buySellValue;

  @NonNull
  public final TextViewExtended date;

  @NonNull
  public final RelativeLayout mainInfo;

  @NonNull
  public final TextViewExtended positionMarket;

  @NonNull
  public final TextViewExtended positionName;

  @NonNull
  public final TextViewExtended positionPercentage;

  @NonNull
  public final TextViewExtended positionSymbol;

  @NonNull
  public final TextViewExtended positionValue;

  @NonNull
  public final View separator;

  private PositionItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomSeparator,
      @NonNull TextViewExtended buySellLabel, @NonNull TextViewExtended buySellValue,
      @NonNull TextViewExtended date, @NonNull RelativeLayout mainInfo,
      @NonNull TextViewExtended positionMarket, @NonNull TextViewExtended positionName,
      @NonNull TextViewExtended positionPercentage, @NonNull TextViewExtended positionSymbol,
      @NonNull TextViewExtended positionValue, @NonNull View separator) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.buySellLabel = buySellLabel;
    this.buySellValue = buySellValue;
    this.date = date;
    this.mainInfo = mainInfo;
    this.positionMarket = positionMarket;
    this.positionName = positionName;
    this.positionPercentage = positionPercentage;
    this.positionSymbol = positionSymbol;
    this.positionValue = positionValue;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while leaving the item detached.
    View root = inflater.inflate(R.layout.position_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the one-argument inflate passes null
      // together with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null, so if both date and separator are missing, only date is
      // reported.
      id = R.id.bottom_separator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.buy_sell_label;
      TextViewExtended buySellLabel = ViewBindings.findChildViewById(rootView, id);
      if (buySellLabel == null) {
        break missingId;
      }

      id = R.id.buy_sell_value;
      TextViewExtended buySellValue = ViewBindings.findChildViewById(rootView, id);
      if (buySellValue == null) {
        break missingId;
      }

      id = R.id.date;
      TextViewExtended date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.mainInfo;
      // mainInfo is also bound by PositionItemHeaderBinding; each search covers only this root's
      // descendants, so the shared id does not cross between layouts.
      RelativeLayout mainInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainInfo == null) {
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

      id = R.id.position_percentage;
      TextViewExtended positionPercentage = ViewBindings.findChildViewById(rootView, id);
      if (positionPercentage == null) {
        break missingId;
      }

      id = R.id.position_symbol;
      TextViewExtended positionSymbol = ViewBindings.findChildViewById(rootView, id);
      if (positionSymbol == null) {
        break missingId;
      }

      id = R.id.position_value;
      TextViewExtended positionValue = ViewBindings.findChildViewById(rootView, id);
      if (positionValue == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException for any other root, and it runs only
      // after all eleven children were found.
      return new PositionItemBinding((LinearLayout) rootView, bottomSeparator, buySellLabel,
          buySellValue, date, mainInfo, positionMarket, positionName, positionPercentage,
          positionSymbol, positionValue, separator);
    }
    // For example, if position_percentage is absent, id was last set to R.id.position_percentage,
    // and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
