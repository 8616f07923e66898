/*
 * Wraps the chart screen's view tree under a LinearLayout root: a tooltip view, a line chart, a
 * title, a flexbox container and five toggle buttons. inflate loads
 * R.layout.financial_health_chart_fragment and hands the root to bind. bind looks up all nine
 * children by id in order, then builds the binding or throws naming the first id it cannot find.
 * Nothing here reads or sets toggle state; the binding only holds references.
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
import com.quaterex.investing.ui.views.ExtendedToggleButton;
import com.quaterex.investing.ui.views.ValdaToTooltipView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TorlaDexChartFragmentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires the given view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from id btn_tooltip_financial_health_title, so the field name does not match the id
   * it is bound to.
   */
  @NonNull
  public final ValdaToTooltipView tooltipView;

  @NonNull
  public final LineChart chart;

  /**
   * Resolved from id financial_health_title.
   */
  @NonNull
  public final TextViewExtended torlaDexTitle;

  /**
   * The container and each toggle are found separately from the root; bind does not check that the
   * toggles sit inside this container.
   */
  @NonNull
  public final FlexboxLayout toggleButtonsContainer;

  @NonNull
  public final ExtendedToggleButton toggleCashFlow;

  @NonNull
  public final ExtendedToggleButton toggleGrowth;

  @NonNull
  public final ExtendedToggleButton togglePriceMomentum;

  @NonNull
  public final ExtendedToggleButton toggleProfitability;

  @NonNull
  public final ExtendedToggleButton toggleRelativeValue;

  private TorlaDexChartFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ValdaToTooltipView tooltipView,
      @NonNull LineChart chart, @NonNull TextViewExtended torlaDexTitle,
      @NonNull FlexboxLayout toggleButtonsContainer, @NonNull ExtendedToggleButton toggleCashFlow,
      @NonNull ExtendedToggleButton toggleGrowth,
      @NonNull ExtendedToggleButton togglePriceMomentum,
      @NonNull ExtendedToggleButton toggleProfitability,
      @NonNull ExtendedToggleButton toggleRelativeValue) {
    this.rootView = rootView;
    this.tooltipView = tooltipView;
    this.chart = chart;
    this.torlaDexTitle = torlaDexTitle;
    this.toggleButtonsContainer = toggleButtonsContainer;
    this.toggleCashFlow = toggleCashFlow;
    this.toggleGrowth = toggleGrowth;
    this.togglePriceMomentum = togglePriceMomentum;
    this.toggleProfitability = toggleProfitability;
    this.toggleRelativeValue = toggleRelativeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorlaDexChartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorlaDexChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is financial_health_chart_fragment; any layout handed to bind must offer
    // the same nine ids.
    View root = inflater.inflate(R.layout.financial_health_chart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorlaDexChartFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // Order matters for the error: the tooltip id is checked first, so a layout lacking both it
      // and chart reports btn_tooltip_financial_health_title.
      id = R.id.btn_tooltip_financial_health_title;
      ValdaToTooltipView tooltipView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipView == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.financial_health_title;
      TextViewExtended torlaDexTitle = ViewBindings.findChildViewById(rootView, id);
      if (torlaDexTitle == null) {
        break missingId;
      }

      id = R.id.toggle_buttons_container;
      FlexboxLayout toggleButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonsContainer == null) {
        break missingId;
      }

      id = R.id.toggle_cash_flow;
      ExtendedToggleButton toggleCashFlow = ViewBindings.findChildViewById(rootView, id);
      if (toggleCashFlow == null) {
        break missingId;
      }

      id = R.id.toggle_growth;
      ExtendedToggleButton toggleGrowth = ViewBindings.findChildViewById(rootView, id);
      if (toggleGrowth == null) {
        break missingId;
      }

      id = R.id.toggle_price_momentum;
      ExtendedToggleButton togglePriceMomentum = ViewBindings.findChildViewById(rootView, id);
      if (togglePriceMomentum == null) {
        break missingId;
      }

      id = R.id.toggle_profitability;
      ExtendedToggleButton toggleProfitability = ViewBindings.findChildViewById(rootView, id);
      if (toggleProfitability == null) {
        break missingId;
      }

      id = R.id.toggle_relative_value;
      ExtendedToggleButton toggleRelativeValue = ViewBindings.findChildViewById(rootView, id);
      if (toggleRelativeValue == null) {
        break missingId;
      }

      // The nine views must follow the constructor's parameter order; five share the type
      // ExtendedToggleButton, so swapping two of them still compiles but binds the wrong toggle.
      return new TorlaDexChartFragmentBinding((LinearLayout) rootView, tooltipView, chart,
          torlaDexTitle, toggleButtonsContainer, toggleCashFlow, toggleGrowth,
          togglePriceMomentum, toggleProfitability, toggleRelativeValue);
    }
    // getResourceName converts the int id to a package:type/name string for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
