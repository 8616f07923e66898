/*
 * Binds the chart_layout tree into one object with typed fields: a candlestick chart, a line
 * chart, a progress bar, two LinearLayout panels, two RelativeLayout containers, an icon and two
 * nested sub-bindings. inflate builds the tree and delegates to bind. bind looks up each required
 * child by id and hands the chooser and overview_info subtrees to ChartChooserLayoutBinding.bind
 * and OverviewChartInfoBinding.bind. It constructs the binding only after every lookup has
 * succeeded. The first id that cannot be found ends binding with a NullPointerException naming
 * that id, so a constructed binding never holds a null view.
 */
package com.quaterex.investing.feature.chart.small.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaterex.investing.R;
import com.github.mikephil.charting_old.charts.CandleStickChart;
import com.github.mikephil.charting_old.charts.LineChart;

public final class ChartLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding, not a view: its root is the child found under R.id.chooser, and the
     * chooser image is reached through its own fields.
     */
    @NonNull
    public final ChartChooserLayoutBinding chooser;

    @NonNull
    public final RelativeLayout chartContainer;

    @NonNull
    public final CandleStickChart candleStickChart;

    @NonNull
    public final AppCompatImageView chartIcon;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final RelativeLayout loadingContainer;

    /**
     * A nested binding for the overview_info child; its text and barrier views are reached through
     * its fields, not through this class.
     */
    @NonNull
    public final OverviewChartInfoBinding overviewInfo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout rightPanel;

    /**
     * Arguments are matched by position, and several share a type: chartContainer and
     * loadingContainer are both RelativeLayout, and leftPanel and rightPanel are both
     * LinearLayout. Swapping two of them still compiles but wires each field to the wrong view.
     */
    private ChartLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ChartChooserLayoutBinding chooser,
            @NonNull RelativeLayout chartContainer,
            @NonNull CandleStickChart candleStickChart, @NonNull AppCompatImageView chartIcon,
            @NonNull LineChart lineChart, @NonNull LinearLayout leftPanel,
            @NonNull RelativeLayout loadingContainer,
            @NonNull OverviewChartInfoBinding overviewInfo, @NonNull ProgressBar progressBar,
            @NonNull LinearLayout rightPanel) {
        this.rootView = rootView;
        this.chooser = chooser;
        this.chartContainer = chartContainer;
        this.candleStickChart = candleStickChart;
        this.chartIcon = chartIcon;
        this.lineChart = lineChart;
        this.leftPanel = leftPanel;
        this.loadingContainer = loadingContainer;
        this.overviewInfo = overviewInfo;
        this.progressBar = progressBar;
        this.rightPanel = rightPanel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that addView below does the attaching; the parent is passed
        // only so the inflater can build layout params from it.
        View root = inflater.inflate(R.layout.chart_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChartLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Two paths reach the throw below: a break from a later lookup, or falling out of this
        // block when chooser itself is null, in which case id still holds R.id.chooser and that
        // name goes into the message.
        missingId: {
            id = R.id.chooser;
            View chooser = ViewBindings.findChildViewById(rootView, id);
            if (chooser != null) {
                // The chooser subtree is checked at once, so a chooser without its chooser_image
                // child throws from ChartChooserLayoutBinding.bind before any other id here is
                // looked up.
                ChartChooserLayoutBinding binding_chooser = ChartChooserLayoutBinding.bind(chooser);

                id = R.id.overview_info;
                View overviewInfo = ViewBindings.findChildViewById(rootView, id);
                if (overviewInfo == null) {
                    break missingId;
                }
                // Binding overview_info before looking up chart_container means a missing view
                // inside that subtree is reported ahead of any missing view at this level.
                OverviewChartInfoBinding binding_overviewInfo = OverviewChartInfoBinding.bind(
                        overviewInfo);

                // Lookups run in this order, not in field order, and only the first missing id in
                // this order is reported. Example: with both progress_bar and line_chart absent,
                // the message names progress_bar.
                id = R.id.chart_container;
                RelativeLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
                if (chartContainer == null) {
                    break missingId;
                }

                id = R.id.loading_container;
                RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
                if (loadingContainer == null) {
                    break missingId;
                }

                id = R.id.progress_bar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar == null) {
                    break missingId;
                }

                id = R.id.left_panel;
                LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
                if (leftPanel == null) {
                    break missingId;
                }

                id = R.id.right_panel;
                LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
                if (rightPanel == null) {
                    break missingId;
                }

                id = R.id.chart_icon;
                AppCompatImageView chartIcon = ViewBindings.findChildViewById(rootView, id);
                if (chartIcon == null) {
                    break missingId;
                }

                id = R.id.candle_chart;
                CandleStickChart candleStickChart = ViewBindings.findChildViewById(rootView, id);
                if (candleStickChart == null) {
                    break missingId;
                }

                id = R.id.line_chart;
                LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
                if (lineChart == null) {
                    break missingId;
                }

                // The root must be a LinearLayout, or the cast throws ClassCastException after all
                // the children were found.
                return new ChartLayoutBinding((LinearLayout) rootView, binding_chooser,
                        chartContainer,
                        candleStickChart, chartIcon, lineChart, leftPanel, loadingContainer,
                        binding_overviewInfo, progressBar, rightPanel);
            }
        }
        // Runs only after a failed lookup; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
