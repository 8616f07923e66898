/*
 * Wraps earning_history_list_item, a LinearLayout row with eight text views: actual and forecast
 * EPS and revenue values, two dates and two headers. inflate creates the row, optionally adds it
 * to a parent, and passes it to bind. bind can also be called on any view that is already
 * inflated. Lookups go in a fixed order, and the first missing id ends the method with a
 * NullPointerException carrying that id's resource name. On success all eight fields are set once
 * and never change.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EarningHistoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewExtended tvActualEps;

  @NonNull
  public final TextViewExtended tvActualRevenue;

  @NonNull
  public final TextViewExtended tvDate;

  @NonNull
  public final TextViewExtended tvEpsHeader;

  @NonNull
  public final TextViewExtended tvForecastEps;

  @NonNull
  public final TextViewExtended tvForecastRevenue;

  @NonNull
  public final TextViewExtended tvPeriodDate;

  @NonNull
  public final TextViewExtended tvRevenueHeader;

  /**
   * Private: bind is the only caller and passes only non-null views.
   */
  private EarningHistoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewExtended tvActualEps, @NonNull TextViewExtended tvActualRevenue,
      @NonNull TextViewExtended tvDate, @NonNull TextViewExtended tvEpsHeader,
      @NonNull TextViewExtended tvForecastEps, @NonNull TextViewExtended tvForecastRevenue,
      @NonNull TextViewExtended tvPeriodDate, @NonNull TextViewExtended tvRevenueHeader) {
    this.rootView = rootView;
    this.tvActualEps = tvActualEps;
    this.tvActualRevenue = tvActualRevenue;
    this.tvDate = tvDate;
    this.tvEpsHeader = tvEpsHeader;
    this.tvForecastEps = tvForecastEps;
    this.tvForecastRevenue = tvForecastRevenue;
    this.tvPeriodDate = tvPeriodDate;
    this.tvRevenueHeader = tvRevenueHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a row with no parent, so the root gets no parent-derived LayoutParams.
   */
  @NonNull
  public static EarningHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarningHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build LayoutParams for parent without
    // adding the row. The addView below then attaches it only when asked, and parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.earning_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarningHistoryListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.tvActualEps;
      TextViewExtended tvActualEps = ViewBindings.findChildViewById(rootView, id);
      if (tvActualEps == null) {
        break missingId;
      }

      id = R.id.tvActualRevenue;
      TextViewExtended tvActualRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvActualRevenue == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewExtended tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEPSHeader;
      TextViewExtended tvEpsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvEpsHeader == null) {
        break missingId;
      }

      // The fields are named tvForecastEps and tvForecastRevenue, but the ids looked up are
      // R.id.tvForcastEps and R.id.tvForcastRevenue. Only the id decides which view is found.
      id = R.id.tvForcastEps;
      TextViewExtended tvForecastEps = ViewBindings.findChildViewById(rootView, id);
      if (tvForecastEps == null) {
        break missingId;
      }

      id = R.id.tvForcastRevenue;
      TextViewExtended tvForecastRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvForecastRevenue == null) {
        break missingId;
      }

      id = R.id.tvPeriodDate;
      TextViewExtended tvPeriodDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodDate == null) {
        break missingId;
      }

      id = R.id.tvRevenueHeader;
      TextViewExtended tvRevenueHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenueHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found; a root of another
      // type fails with ClassCastException.
      return new EarningHistoryListItemBinding((LinearLayout) rootView, tvActualEps,
          tvActualRevenue, tvDate, tvEpsHeader, tvForecastEps, tvForecastRevenue, tvPeriodDate,
          tvRevenueHeader);
    }
    // For example, if tvPeriodDate is absent, the six earlier lookups succeed, id holds
    // R.id.tvPeriodDate, and the message ends with id/tvPeriodDate; tvRevenueHeader is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
