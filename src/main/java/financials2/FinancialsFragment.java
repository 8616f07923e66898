/*
 * Shows an instrument's earnings history as a paged table, a summary of the latest earning, and a
 * bar chart of revenue and EPS with their forecasts, all fed by one observed view model state. The
 * view is inflated once, then onViewCreated subscribes handleResult, and onResume, pull-to-refresh
 * and the load-more button ask the view model for data. handleResult treats the table and chart
 * parts of each state separately: a table success either replaces the rows or appends them,
 * depending on the lastItemId cursor, and a chart success rebuilds the chart. Chart labels are
 * stored by showEarningsChart and read later by initChart and by loadHtmlContent, which runs once
 * after the chart's first layout pass.
 */
package financials2;


import kotlin.Lazy;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.quaterex.investing.Category;
import com.quaterex.investing.FontManager;
import com.quaterex.investing.R;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.textview.TextViewExtended;
import com.github.mikephil.charting_old.charts.BarChart;
import com.github.mikephil.charting_old.components.Legend;
import com.github.mikephil.charting_old.components.XAxis;
import com.github.mikephil.charting_old.components.YAxis;
import com.github.mikephil.charting_old.data.BarData;
import com.github.mikephil.charting_old.data.BarDataSet;
import com.github.mikephil.charting_old.data.BarEntry;
import com.github.mikephil.charting_old.data.DataSet;
import com.github.mikephil.charting_old.formatter.LargeValueFormatter;
import com.github.mikephil.charting_old.formatter.YAxisValueFormatter;
import com.github.mikephil.charting_old.interfaces.datasets.IBarDataSet;

import app.core.TimeFormatter;

import app.edition2.LanguageSettings;

import chart.format2.ScreenTraceHolder;

import common.experiments.StringResourceProvider;

import earnings4.EarningsChartDataModel;
import earnings4.EarningsChartState;
import earnings4.EarningsHistoricalDataModel;
import earnings4.EarningsHistoricalDataState;
import earnings4.EarningsHistoricalScreenDataModel;
import earnings4.EarningsScreenState;

import instrument.earnings.viewmodel.EarningsViewModel;

import instrument.provider.PriceParser;

import logging.Logger;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

public class FinancialsFragment extends Fragment {

    private final Lazy<PriceParser> valueProvider = KoinJavaComponent.inject(PriceParser.class);
    private final Lazy<ScreenTraceHolder> analyticsTracker = KoinJavaComponent.inject(ScreenTraceHolder.class);
    /**
     * The view model is scoped to this fragment, so refresh, load-more and the observer in
     * initObservers all talk to the same instance and its single state stream.
     */
    private final Lazy<EarningsViewModel> viewModel = ViewModelCompat.viewModel(this, EarningsViewModel.class);
    private final Lazy<TimeFormatter> dateFormatter = KoinJavaComponent.inject(TimeFormatter.class);
    private final Lazy<StringResourceProvider> stringProvider = KoinJavaComponent.inject(StringResourceProvider.class);
    private final Lazy<LanguageSettings> userSettings = KoinJavaComponent.inject(LanguageSettings.class);
    private LinearLayout rowsContainer;
    private RelativeLayout loadMoreLayout;
    private RelativeLayout listLayout;
    private View placeholderView;
    private ProgressBar chartProgress;
    private View emptyView;
    private TextViewExtended contentContainer;
    private BarChart chart;
    private WebView epsWebView;
    private WebView revenueWebView;
    private View labelsView;
    private String revenueLabel;
    private String epsLabel;
    private String forecastLabel;
    private Category categoryView;
    private View summaryView;
    private TextViewExtended dateView;
    private TextViewExtended revenueValueView;
    private TextViewExtended epsValueView;
    private ProgressBar loadingIndicator;
    private View rootView;
    private View chartContainer;
    private boolean chartLoaded = false;
    private CustomSwipeRefreshLayout swipeRefresh;
    /**
     * Instrument id read from the "item_id" argument in onCreateView and passed to every load
     * request.
     */
    private Long itemId;
    /**
     * Pagination cursor holding the release timestamp of the last row shown; null means the next
     * table result replaces the list, non-null means it is appended.
     */
    private Long lastItemId;
    /**
     * Set once showEarningsChart has fetched the localized labels, switching the legend in
     * initChart from its fallback text to them.
     */
    private boolean hasChartLabels = false;
    /**
     * Kept as one field so that the same listener object can be removed later; a new method
     * reference would be a different object and removeOnGlobalLayoutListener would not find it.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener chartLayoutListener = this::loadChartsOnce;


    /**
     * Called after the first page of rows is added, so the loading indicator gives way to the list
     * and the category header.
     */
    private void showContent() {
        hideLoading();
        categoryView.setVisibility(View.VISIBLE);
        categoryView.setCategoryTitle(stringProvider.getValue().getStringById(R.string.c));
        setContentVisibility(true);
        categoryView.findViewById(R.id.d).setVisibility(View.INVISIBLE);

    }

    /**
     * Converts a display string from the model into a float for the chart through
     * PriceParser.parseAbbreviatedPrice; every bar value and min/max in showEarningsChart goes
     * through here.
     */
    private float getValue(String value) {
        return valueProvider.getValue().parseAbbreviatedPrice(value);
    }

    //Initials Graph Formatting
    private void initChart() {

        // Revenue colour; also used for both axis lines and as the first legend swatch.
        int fillColor = Color.rgb(93, 130, 175);
        int cHintTextColor = Color.rgb(178, 178, 178);
        int eps_fillColor = Color.rgb(224, 158, 33);
        chart.setPinchZoom(false);
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);

        chart.setDrawBorders(true);
        chart.setBorderColor(cHintTextColor);
        chart.setBorderWidth(1);
        chart.setDescription("");
        chart.setDrawValueAboveBar(false);
        chart.setClickable(false);
        chart.setTouchEnabled(false);

        if (getContext() != null) {
            final FontManager fontManager = FontManager.getInstance(getContext().getApplicationContext().getAssets(), FontManager.defaultLanguage);
            Typeface tf = fontManager.getTypeface(FontManager.FontType.ROBOTO_MEDIUM);
            // Everything in this block needs a Context for fonts and resources, so the legend is
            // left unstyled when the fragment is detached.
            chart.getViewPortHandler().customViewPort = true;
            Legend l = chart.getLegend();
            l.setForm(Legend.LegendForm.SQUARE);
            l.setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
            l.setTextSize(14f);
            l.setFormSize(7f);
            l.setTypeface(tf);
            l.setTextColor(getResources().getColor(R.color.b));
            l.setXEntrySpace(25f);
            l.setYEntrySpace(5f);
            l.setWordWrapEnabled(true);
            // The three colours pair by position with the three label strings, revenue, EPS and
            // forecast.
            if (hasChartLabels) {
                l.setCustom(new int[]{fillColor, cHintTextColor, eps_fillColor}, new String[]{revenueLabel, epsLabel, forecastLabel});
            } else {
                l.setCustom(new int[]{fillColor, cHintTextColor, eps_fillColor}, new String[]{"Revenue", "EPS", "Forecast"});
            }
        }

        XAxis xl = chart.getXAxis();
        xl.setAxisLineColor(fillColor);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawGridLines(false);
        xl.setTextColor(cHintTextColor);
        xl.setTextSize(10f);
        xl.setLabelRotationAngle(-45);

        // Left axis carries the revenue sets, formatted with large-value suffixes; setSpaceTop
        // leaves 30 percent headroom above the highest bar.
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setAxisLineColor(fillColor);
        LargeValueFormatter yAxis = new LargeValueFormatter();
        yAxis.setSuffix(LargeValueFormatter.SUFFIX);
        axisLeft.setValueFormatter(yAxis);
        axisLeft.setDrawGridLines(false);
        axisLeft.setTextColor(cHintTextColor);
        axisLeft.setSpaceTop(30f);

        // Right axis carries the EPS sets and uses AxisValueFormatter for two-decimal dollar
        // labels.
        YAxis axisRight = chart.getAxisRight();
        axisRight.setTextColor(cHintTextColor);
        axisRight.setAxisLineColor(fillColor);

        axisRight.setValueFormatter(new AxisValueFormatter());
        axisRight.setSpaceTop(30f);
        axisRight.setEnabled(true);
    }

    private void initObservers() {
        viewModel.getValue().getState().observe(getViewLifecycleOwner(), this::handleResult);
    }

    private void initPullToRefresh() {

        // init swipe to refresh functionality
        swipeRefresh.setOnRefreshListener(() -> {
            // Clearing the cursor makes the next table result rebuild the list instead of
            // appending to it.
            lastItemId = null;
            viewModel.getValue().loadEarningsScreenData(itemId, null); // refresh content
            // The spinner is stopped right after the request is made, not when the result arrives.
            swipeRefresh.stopRefreshing(); // stop the refreshing indication
        });

        try {
            swipeRefresh.setScrollUpHandler(this);
        } catch (Exception e) {
            // failures here are ignored
        }
    }

    private void initUI() {

        listLayout = rootView.findViewById(R.id.k);
        summaryView = rootView.findViewById(R.id.f);
        dateView = summaryView.findViewById(R.id.q);
        revenueValueView = summaryView.findViewById(R.id.r);
        epsValueView = summaryView.findViewById(R.id.z);
        contentContainer = rootView.findViewById(R.id.b);
        loadMoreLayout = rootView.findViewById(R.id.n);
        loadingIndicator = rootView.findViewById(R.id.h);
        chart = rootView.findViewById(R.id.a);

        revenueWebView = rootView.findViewById(R.id.B);
        revenueWebView.setBackgroundColor(0x00000000);

        epsWebView = rootView.findViewById(R.id.A);
        epsWebView.setBackgroundColor(0x00000000);
        placeholderView = rootView.findViewById(R.id.j);
        chartProgress = rootView.findViewById(R.id.e);
        rowsContainer = rootView.findViewById(R.id.i);
        emptyView = rootView.findViewById(R.id.x);
        labelsView = rootView.findViewById(R.id.m);
        categoryView = rootView.findViewById(R.id.g);
        chartContainer = rootView.findViewById(R.id.c);
        swipeRefresh = rootView.findViewById(R.id.l);

        setContentVisibility(false);

        // Requests the next page starting after lastItemId; because the cursor is non-null here,
        // handleResult appends the returned rows.
        loadMoreLayout.setOnClickListener(v -> {
            showLoading();
            viewModel.getValue().loadEarningsTableData(itemId, lastItemId); // refresh content

        });

        // Static label texts and refresh handling are wired once, since initUI runs only when the
        // root view is first inflated.
        setChartLabels();
        initPullToRefresh();

    }

    /**
     * Formats right-axis (EPS) values with exactly two decimals and a trailing dollar sign, e.g.
     * 1.5 gives "1.50$".
     */
    public class AxisValueFormatter implements YAxisValueFormatter {

        public AxisValueFormatter() {
        }

        @Override
        public String getFormattedValue(float value, YAxis formatter) {
            DecimalFormat format;

            // In RTL layouts the decimal separator is forced to a comma, so 1.5 gives "1,50$";
            // otherwise the default locale's symbols apply.
            if (userSettings.getValue().isRtlLayout()) {
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setDecimalSeparator(',');
                format = new DecimalFormat("#0.00", symbols);
            } else format = new DecimalFormat("#0.00");
            return format.format(value) + "$";
        }

    }

    /**
     * Converts density-independent pixels to whole pixels for the current display; the int cast
     * drops the fraction, e.g. 0.5dp at density 3.0 is 1.5 and becomes 1.
     */
    private int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private View createFinancialRow(EarningsHistoricalDataModel instrument) {

        // Inflated with attachToRoot false so the caller decides where the row goes and can put a
        // divider before it.
        View og_row = LayoutInflater.from(getActivity()).inflate(R.layout.a, rowsContainer, false);

        TextView epsView = og_row.findViewById(R.id.o);
        TextView revenueView = og_row.findViewById(R.id.p);
        TextView revenueForecastView = og_row.findViewById(R.id.s);
        TextViewExtended dateView = og_row.findViewById(R.id.q);
        // Release timestamps arrive in seconds and are converted to milliseconds before
        // formatting.
        dateView.setText(dateFormatter.getValue().formatWithDefaultLocale(TimeUnit.SECONDS.toMillis(instrument.getReleaseDateTs()), "MMM dd, yyyy"));

        TextViewExtended period = og_row.findViewById(R.id.y);
        period.setText(instrument.getPeriodDate());

        TextViewExtended revenueForecast = og_row.findViewById(R.id.t);
        revenueForecast.setText(instrument.getRevenueForecast());

        epsView.setText(instrument.getEps());
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // model's colour fields must be valid colour strings.
        epsView.setTextColor(Color.parseColor(instrument.getColor()));

        revenueView.setText(instrument.getRevenue());
        revenueView.setTextColor(Color.parseColor(instrument.getRevenueColor()));

        // The EPS forecast goes to R.id.s, while the revenue forecast was set on R.id.t above.
        revenueForecastView.setText(instrument.getEpsForecast());

        return og_row;
    }

    private void hideLoading() {
        loadingIndicator.setVisibility(View.GONE);
        contentContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the whole chart from a chart success state; the labels are loaded first so
     * initChart and later loadHtmlContent can use them.
     */
    private void showEarningsChart(List<EarningsChartDataModel> model) {
        revenueLabel = stringProvider.getValue().getStringById(R.string.d);
        epsLabel = stringProvider.getValue().getStringById(R.string.a);
        forecastLabel = stringProvider.getValue().getStringById(R.string.b);

        hasChartLabels = true;

        // This reverses a copy of the caller's list, so x index 0 is the last element as received.
        model = new ArrayList<>(model);
        Collections.reverse(model);
        initChart();
        ArrayList<String> xValues = new ArrayList<>();
        ArrayList<BarEntry> revenueVal = new ArrayList<>();
        ArrayList<BarEntry> epsVal = new ArrayList<>();
        ArrayList<BarEntry> revenueForeVal = new ArrayList<>();
        ArrayList<BarEntry> epsForecastVal = new ArrayList<>();

        // All four bounds start at zero, so min is never above zero and max never below it, which
        // keeps zero inside both axis ranges set in setChartData.
        float min = 0, max_eps = 0, min_eps = 0, max = 0;

        for (int i = 0; i < model.size(); i++) {
            xValues.add(model.get(i).getPeriodDate());

            // Bars use the list position as x index, so x index i matches the label
            // xValues.get(i).
            revenueVal.add(new BarEntry(getValue(model.get(i).getRevenue()), i));
            if (getValue(model.get(i).getRevenue()) > max) max = getValue(model.get(i).getRevenue());
            if (getValue(model.get(i).getRevenue()) < min) min = getValue(model.get(i).getRevenue());

            epsVal.add(new BarEntry(getValue(model.get(i).getEps()), i));
            if (getValue(model.get(i).getEps()) > max_eps) max_eps = getValue(model.get(i).getEps());
            if (getValue(model.get(i).getEps()) < min_eps) min_eps = getValue(model.get(i).getEps());

            // Revenue forecasts share the revenue bounds because both are drawn against the left
            // axis; EPS forecasts below share the EPS bounds for the right axis.
            revenueForeVal.add(new BarEntry(getValue(model.get(i).getRevenueForecast()), i));
            if (getValue(model.get(i).getRevenueForecast()) > max)
                max = getValue(model.get(i).getRevenueForecast());
            if (getValue(model.get(i).getRevenueForecast()) < min)
                min = getValue(model.get(i).getRevenueForecast());

            epsForecastVal.add(new BarEntry(getValue(model.get(i).getEpsForecast()), i));
            if (getValue(model.get(i).getEpsForecast()) > max_eps)
                max_eps = getValue(model.get(i).getEpsForecast());
            if (getValue(model.get(i).getEpsForecast()) < min_eps)
                min_eps = getValue(model.get(i).getEpsForecast());

        }

        setChartData(xValues, revenueVal, epsVal, revenueForeVal, epsForecastVal, max_eps, max, min_eps, min);
        // The chart progress bar is hidden once the data is set, even if the list was empty.
        chartProgress.setVisibility(View.GONE);
        ViewTreeObserver vto = chart.getViewTreeObserver();

        // The global layout listener removes itself on its first pass. loadChartsOnce
        // guards it so the HTML loads only once.
        vto.removeOnGlobalLayoutListener(chartLayoutListener);
        vto.addOnGlobalLayoutListener(chartLayoutListener);

    }

    /**
     * Replaces all table rows with the first page and fills the summary from whichever entry is
     * flagged as the last earning.
     */
    private void addFinancialRows(List<EarningsHistoricalDataModel> instrumentList) {
        rowsContainer.removeAllViews();
        for (EarningsHistoricalDataModel instrument : instrumentList) {

            if (instrument.isLastEarning()) {
                // The summary field held in revenueValueView shows EPS with getColor, and
                // epsValueView shows revenue with getRevenueColor.
                String lastEpsColor = instrument.getRevenueColor();
                dateView.setText(dateFormatter.getValue().formatWithDefaultLocale(TimeUnit.SECONDS.toMillis(instrument.getReleaseDateTs()), "MMM dd, yyyy"));
                revenueValueView.setText(instrument.getEps());
                revenueValueView.setTextColor(Color.parseColor(instrument.getColor()));
                epsValueView.setText(instrument.getRevenue());
                epsValueView.setTextColor(Color.parseColor(lastEpsColor));

            }

            View row = createFinancialRow(instrument);
            // After the loop the cursor holds the timestamp of the final entry in the list, which
            // load-more sends as its starting point.
            lastItemId = instrument.getReleaseDateTs();
            View lineView = new View(getActivity());
            // A 0.5dp divider line is placed above each row.
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, dpToPx(getActivity(), 0.5F));
            lineView.setLayoutParams(layoutParams);
            lineView.setBackgroundColor(getResources().getColor(R.color.a));
            rowsContainer.addView(lineView);
            rowsContainer.addView(row);

        }
    }

    //Graph Loading and Implementation
    private void loadChartsOnce() {
        // Removing the listener on its first call keeps later layout passes from calling it again.
        chart.getViewTreeObserver().removeOnGlobalLayoutListener(chartLayoutListener);
        // chartLoaded is never cleared in this class, so the label HTML is loaded at most once per
        // fragment instance.
        if (!chartLoaded) {
            chartLoaded = true;
            loadHtmlContent();
        }
    }

    /**
     * Creating the fragment through this factory puts the id into the arguments that onCreateView
     * reads.
     */
    public static FinancialsFragment newInstance(long instrumentId) {
        FinancialsFragment fragment = new FinancialsFragment();

        Bundle args = new Bundle();
        args.putLong("item_id", instrumentId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Used when the first page is empty: the empty view is shown and the summary, placeholder and
     * load-more controls are hidden.
     */
    private void showEmptyState() {
        emptyView.setVisibility(View.VISIBLE);
        placeholderView.setVisibility(View.GONE);
        loadMoreLayout.setVisibility(View.GONE);
        summaryView.setVisibility(View.GONE);
        swipeRefresh.setVerticalScrollBarEnabled(false);
    }

    /**
     * Each state carries a table part and a chart part; the table part is handled first and the
     * chart part after it, in the same call.
     */
    private void handleResult(@NonNull EarningsScreenState instrument) {
        if (instrument.getEarningsHistoricalDataState() instanceof EarningsHistoricalDataState.Error) {
            Logger.error("Financials Data Request Failure");
            hideLoading();

        } else if (instrument.getEarningsHistoricalDataState() instanceof EarningsHistoricalDataState.Success) {
            // A table success that arrives before the view is STARTED returns early, which also
            // skips the chart part of this state.
            if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                return;
            }
            EarningsHistoricalScreenDataModel data = ((EarningsHistoricalDataState.Success) instrument.getEarningsHistoricalDataState()).getEarningsHistoricalDataModel();
            // A non-null cursor means this result answers a load-more request, so its rows are
            // appended after the existing ones and the cursor moves to the last new entry.
            if (lastItemId != null) {
                for (int i = 0; i < data.getHistoricalData().size(); i++) {
                    View row = createFinancialRow(data.getHistoricalData().get(i));
                    lastItemId = data.getHistoricalData().get(i).getReleaseDateTs();
                    View lineView = new View(getActivity());
                    TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, dpToPx(getActivity(), 0.5F));
                    lineView.setLayoutParams(layoutParams);
                    lineView.setBackgroundColor(getResources().getColor(R.color.a));
                    rowsContainer.addView(lineView);
                    rowsContainer.addView(row);
                }

                // The load-more control is hidden once the model reports no further history; it is
                // never made visible again in this class.
                if (!data.getHasMoreHistory()) {
                    loadMoreLayout.setVisibility(View.GONE);
                }

            } else {
                showFinancials(data.getHistoricalData());
                if (!data.getHasMoreHistory()) {
                    loadMoreLayout.setVisibility(View.GONE);
                }
                // listLayout, found in initUI, is hidden once the first page has been applied.
                listLayout.setVisibility(View.GONE);
                swipeRefresh.stopRefreshing();

            }

            hideLoading();
        }

        if (instrument.getEarningsChartState() instanceof EarningsChartState.Error) {
            Logger.error("Earnings Chart Request Failure");

        } else if (instrument.getEarningsChartState() instanceof EarningsChartState.Success) {
            // The chart is redrawn only when the view is at least RESUMED; otherwise this chart
            // state is dropped.
            if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }
            showEarningsChart(((EarningsChartState.Success) instrument.getEarningsChartState()).getEarningsChartModel().getChartData());
        }
    }

    /**
     * yVals1 is revenue and yVals3 its forecast on the left axis; yVals2 is EPS and yVals4 its
     * forecast on the right axis.
     */
    private void setChartData(ArrayList<String> xVals, ArrayList<BarEntry> yVals1, ArrayList<BarEntry> yVals2, ArrayList<BarEntry> yVals3, ArrayList<BarEntry> yVals4, float max_eps, float max, float min_eps, float min) {

        BarDataSet set1 = new BarDataSet(yVals1, "");
        set1.setColor(Color.rgb(84, 116, 154));
        set1.setDrawFilled(true);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setDrawValues(false);

        BarDataSet set2 = new BarDataSet(yVals2, "");
        set2.setColor(Color.rgb(104, 107, 110));
        set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set2.setDrawFilled(true);
        set2.setDrawValues(false);

        // The forecast sets are gathered in a separate raw list and passed with
        // addForecastDataSets, not in the main bar data list.
        DataSet<BarEntry> set3 = new BarDataSet(yVals3, "");
        DataSet<BarEntry> set4 = new BarDataSet(yVals4, "");
        ArrayList dataSets = new ArrayList<>();

        dataSets.add(set3);

        set3.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSets.add(set4);
        set4.setAxisDependency(YAxis.AxisDependency.RIGHT);

        ArrayList<IBarDataSet> barDataset = new ArrayList<>();
        barDataset.add(set1);
        barDataset.add(set2);

        BarData barData =
                new BarData(xVals, barDataset);

        barData.addForecastDataSets(dataSets);

        barData.setGroupSpace(80);
        chart.setData(barData);
        set1.setYVals(yVals1);
        set2.setYVals(yVals2);

        chart.getData().setXVals(xVals);

        // Axis ranges are padded by 10 percent for revenue, e.g. min -2 and max 10 give -2.2 to
        // 11; with no negative value the minimum is pinned to 0, so max 10 gives 0 to 11.
        if (min < 0) {
            chart.getAxisLeft().setAxisMinValue((float) (min * 1.1));
            chart.getAxisLeft().setAxisMaxValue((float) (max * 1.1));// set1 Revenue
        } else {
            // When every revenue value is zero, max stays 0 and only the minimum is set.
            if (max > 0) chart.getAxisLeft().setAxisMaxValue((float) (max * 1.1)); // set1 Revenue
            chart.getAxisLeft().setAxisMinValue(0f);
        }
        // EPS gets 20 percent padding, e.g. min -0.5 and max 2.5 give -0.6 to 3.0.
        if (min_eps < 0) {
            chart.getAxisRight().setAxisMinValue((float) (min_eps * 1.2)); // set 2 EPS
            chart.getAxisRight().setAxisMaxValue((float) (max_eps * 1.2)); // set 2 EPS
        } else {
            if (max_eps > 0)
                chart.getAxisRight().setAxisMaxValue((float) (max_eps * 1.2));  // set 2 EPS
            chart.getAxisRight().setAxisMinValue(0f);
        }
        // Skipping no labels draws every period name under its group.
        chart.getXAxis().setLabelsToSkip(0);
        chart.invalidate();

        // The chart container is shown only if at least one revenue or EPS entry exists, so an
        // empty chart list leaves it in its current visibility.
        if (yVals2.size() > 0 || yVals1.size() > 0) {
            chartContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses between the populated list and the empty state for the first page of history.
     */
    private void showFinancials(List<EarningsHistoricalDataModel> instrumentList) {
        if (!instrumentList.isEmpty()) {
            setContentVisibility(true);
            addFinancialRows(instrumentList);
            showContent();

        } else {
            showEmptyState();
        }
    }

    private void setChartLabels() {

        TextViewExtended chartLabel = labelsView.findViewById(R.id.v);
        // Each label text is shown with a trailing colon.
        chartLabel.setText(stringProvider.getValue().getStringById(R.string.g) + ":");
        TextViewExtended chartLabelForecast = labelsView.findViewById(R.id.u);
        chartLabelForecast.setText(stringProvider.getValue().getStringById(R.string.e) + ":");
        TextViewExtended chartLabelEps = labelsView.findViewById(R.id.w);
        chartLabelEps.setText(stringProvider.getValue().getStringById(R.string.f) + ":");
    }

    private void loadHtmlContent() {

        // epsLabel is null until showEarningsChart has run, so nothing is loaded before chart data
        // has arrived.
        if (epsLabel != null) {

            String summary_rev = "<p>"
                    + "<div id=\"revenue\">" + revenueLabel + "</div> \n";

            summary_rev += " </p>";

            String mimeType = "text/html";
            String encoding = "UTF-8";
            String htmlData;

            // The base URL passed below makes the relative style.css link load from the app's
            // assets folder.
            String p1 = "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />";

            htmlData = p1 + summary_rev;

            revenueWebView.loadDataWithBaseURL("file:///android_asset/", htmlData, mimeType, encoding, null);

            String summary_eps = "<p>"
                    + "<div id=\"eps\">" + epsLabel + "</div> \n";

            summary_eps += " </p>";

            String mimeType1 = "text/html";
            String encoding1 = "UTF-8";
            String htmlData1;

            String p2 = "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />";

            htmlData1 = p2 + summary_eps;

            epsWebView.loadDataWithBaseURL("file:///android_asset/", htmlData1, mimeType1, encoding1, null);

        }
    }

    private void showLoading() {
        loadingIndicator.setVisibility(View.VISIBLE);
        contentContainer.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        analyticsTracker.getValue().startTrace();

        // The root view is cached, so a recreated view reuses it and initUI, with its listeners,
        // runs only once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.b, container, false);

            // Expects the arguments set by newInstance; the id is read here once, together with
            // the first inflation.
            itemId = getArguments().getLong("item_id");
            initUI();
        }
        analyticsTracker.getValue().stopTrace();

        return rootView;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume clears the cursor and requests the first page again, so the table is
        // rebuilt rather than extended.
        lastItemId = null;
        viewModel.getValue().loadEarningsScreenData(itemId, null); // load screen content
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is registered here so it is tied to the view lifecycle before any load from
        // onResume delivers a state.
        initObservers();
    }

    /**
     * true shows the chart labels and the row container, false hides them; initUI starts with
     * false until the first page arrives.
     */
    void setContentVisibility(boolean firstTime) {
        int visibility = firstTime ? View.VISIBLE : View.GONE;

        labelsView.setVisibility(visibility);
        rowsContainer.setVisibility(visibility);

    }

}
