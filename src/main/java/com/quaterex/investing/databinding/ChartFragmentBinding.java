/*
 * Binds the chart screen layout on a ConstraintLayout root: three chart views, two toggles, an
 * options container, a time-frames RecyclerView, and two included sub-layouts that are bound
 * through their own binding classes. bind looks up ids in an order that differs from field order,
 * starting with the toggles and the time-frames list, and the first id missing in that order is
 * the one reported. A nested binding is created as soon as its view is found, so a problem inside
 * an included layout throws from that binding before the later ids here are checked. Every field
 * is non-null in a constructed instance.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.github.mikephil.charting_old.charts.BarChart;
import com.github.mikephil.charting_old.charts.CandleStickChart;
import com.github.mikephil.charting_old.charts.LineChart;

public final class ChartFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view found under the id chart_info_layout.
   */
  @NonNull
  public final InstrumentInfoChartFragmentBinding chartInfo;

  @NonNull
  public final LinearLayout chartOptionsChooser;

  @NonNull
  public final ToggleButton chartTypeToggle;

  @NonNull
  public final ToggleButton crosshairToggle;

  @NonNull
  public final BarChart fullScreenBarChart;

  @NonNull
  public final CandleStickChart fullScreenCandleChart;

  @NonNull
  public final LineChart fullScreenLineChart;

  /**
   * Wraps the view found under the id loading_layout_include.
   */
  @NonNull
  public final LoadingDataLayoutBinding loadingLayout;

  @NonNull
  public final RecyclerView timeFramesList;

  private ChartFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull InstrumentInfoChartFragmentBinding chartInfo,
      @NonNull LinearLayout chartOptionsChooser, @NonNull ToggleButton chartTypeToggle,
      @NonNull ToggleButton crosshairToggle, @NonNull BarChart fullScreenBarChart,
      @NonNull CandleStickChart fullScreenCandleChart, @NonNull LineChart fullScreenLineChart,
      @NonNull LoadingDataLayoutBinding loadingLayout, @NonNull RecyclerView timeFramesList) {
    this.rootView = rootView;
    this.chartInfo = chartInfo;
    this.chartOptionsChooser = chartOptionsChooser;
    this.chartTypeToggle = chartTypeToggle;
    this.crosshairToggle = crosshairToggle;
    this.fullScreenBarChart = fullScreenBarChart;
    this.fullScreenCandleChart = fullScreenCandleChart;
    this.fullScreenLineChart = fullScreenLineChart;
    this.loadingLayout = loadingLayout;
    this.timeFramesList = timeFramesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.chart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // chartTypeToggle is bound from the id chartActivityChartType. Field names and ids differ
      // throughout this class, so trace each field by its id when editing the layout.
      id = R.id.chartActivityChartType;
      ToggleButton chartTypeToggle = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeToggle == null) {
        break missingId;
      }

      id = R.id.chartActivityCrosshair;
      ToggleButton crosshairToggle = ViewBindings.findChildViewById(rootView, id);
      if (crosshairToggle == null) {
        break missingId;
      }

      id = R.id.chartActivityTimeFramesList;
      RecyclerView timeFramesList = ViewBindings.findChildViewById(rootView, id);
      if (timeFramesList == null) {
        break missingId;
      }

      id = R.id.chart_info_layout;
      // Found as a plain View and handed to InstrumentInfoChartFragmentBinding.bind, which applies
      // that binding's own checks to it.
      View chartInfo = ViewBindings.findChildViewById(rootView, id);
      if (chartInfo == null) {
        break missingId;
      }
      InstrumentInfoChartFragmentBinding binding_chartInfo = InstrumentInfoChartFragmentBinding.bind(chartInfo);

      id = R.id.chartOptionsChooser;
      LinearLayout chartOptionsChooser = ViewBindings.findChildViewById(rootView, id);
      if (chartOptionsChooser == null) {
        break missingId;
      }

      // All three chart views are required; the layout must contain each of them, or bind throws.
      id = R.id.full_screen_bar_chart;
      BarChart fullScreenBarChart = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenBarChart == null) {
        break missingId;
      }

      id = R.id.full_screen_candle_chart;
      CandleStickChart fullScreenCandleChart = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenCandleChart == null) {
        break missingId;
      }

      id = R.id.full_screen_line_chart;
      LineChart fullScreenLineChart = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLineChart == null) {
        break missingId;
      }

      id = R.id.loading_layout_include;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The included loading layout is wrapped only after the chart views have been found, so it
      // is the last possible cause of failure apart from the root cast.
      LoadingDataLayoutBinding binding_loadingLayout = LoadingDataLayoutBinding.bind(loadingLayout);

      // The constructor takes its arguments in field order, not lookup order, so the locals are
      // reordered here. Swapping two arguments of the same type, such as the two ToggleButtons,
      // would compile yet bind the wrong views.
      return new ChartFragmentBinding((ConstraintLayout) rootView, binding_chartInfo,
          chartOptionsChooser, chartTypeToggle, crosshairToggle, fullScreenBarChart,
          fullScreenCandleChart, fullScreenLineChart, binding_loadingLayout, timeFramesList);
    }
    // The failed id's full resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
