/*
 * Shows an instrument's earnings as a bar chart and a paged history table. Both are filled by
 * network calls keyed by the pair id read from the fragment arguments. onCreateView inflates once,
 * looks up the views, wires pull-to-refresh and starts the chart request; the history request
 * first goes out when the tab becomes visible to the user, then again on refresh or "show more".
 * Chart rows are reversed, parsed from abbreviated strings by getValue, and their per-axis minima
 * and maxima set the two y-axis ranges. History rows are added page by page, with lastTimeStampStr
 * as the paging cursor.
 */
package com.quaterex.investing.view.fragments.datafragments;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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


import com.crashlytics.android.Crashlytics;
import com.crypto.currency.R;
import com.quaterex.investing.view.components.Category;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.view.fragments.ScrollUpHandler;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing_base.model.ScreenType;
import com.quaterex.investing_base.model.entities.EarningScreenData;
import com.quaterex.investing_base.model.responses.EarningsChartResponse;
import com.quaterex.investing_base.model.responses.ScreenDataResponse;
import com.quaterex.investing_base.controller.network.api.InvestingApiService;
import com.quaterex.investing_base.controller.network.api.ServiceFactory;
import com.quaterex.investing_base.util.AppUtils;
import com.quaterex.investing_base.util.FontUtils;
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

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * instrument page - Earnings tab
 *
 */
public class InstrumentEarningsFragment extends BaseFragment {

    /**
     * Indices into the chartColors array built in initChart: index 0 gives the axis-line color and
     * index 1 the color used for axis text and the chart border.
     */
    private static final int DIFFERENT_VALUES_COLOR = 0;
    private static final int GRAY_VALUES_COLOR = 1;
    private Category historyCategory;
    private BarChart barChart;
    private TextViewExtended releaseDate;
    private TextViewExtended eps;
    private TextViewExtended revenue;
    private TextViewExtended showMoreButtonText;
    LinearLayout historyTable;
    RelativeLayout showMoreButton;
    private View historyTableBottomSeparator;
    private View chartLayout;
    private View epsRevenueTable;
    private View headerView;
    private View noDataToDisplay;
    private ProgressBar chartProgressBar;
    private ProgressBar historyLoading;
    /**
     * Read from the "item_id" argument; it is sent as "pair_ID" in both requests and attached to
     * the Crashlytics report in getValue.
     */
    private Long pairId;
    private WebView revenueSideText;
    private WebView epsSideText;
    /**
     * Set together by initChartDataApi from meta terms; they feed the chart legend, and the
     * revenue and EPS terms also fill the two side-text web views.
     */
    private String translatedRevenue;
    private String translatedEps;
    private String translatedForecast;
    /**
     * Cached root view: onCreateView only inflates, sets up and requests chart data while this is
     * null, so a recreated view hierarchy reuses the same views and data.
     */
    private View view;
    /**
     * Paging cursor holding release_date_ts of the last history row inserted; it is sent as
     * "lasttimestamp" on load more, and null tells insertHistoryRows to clear the table before
     * adding rows.
     */
    String lastTimeStampStr;

    // Pull to refresh
    CustomSwipeRefreshLayout pullToRefresh;
    RelativeLayout loadingMainLayout;
    /**
     * Set on the first layout pass after chart data arrives, so the side-text web views are loaded
     * at most once even if the chart is refreshed.
     */
    private boolean isFirstTimeSideTextInit = false;

    /**
     * Turns true once initChartDataApi has read the translated terms, letting initChart use them
     * for the legend instead of the English fallback labels.
     */
    private boolean isTranslationsOk = false;
    /**
     * Lets setUserVisibleHint send the first history request only once, on the first time the tab
     * is visible with a context.
     */
    private boolean needToSendRequest = true;
    /**
     * Limits Crashlytics reporting in getValue to the first parse failure for this fragment
     * instance.
     */
    private boolean sentErrorDataLog = false;
    /**
     * Most recent history call, kept so onPause can cancel it; the chart call is not stored here.
     */
    private Call<ScreenDataResponse> request;

    /**
     * The pair id is stored under "item_id", the same key onCreateView reads back.
     */
    public static InstrumentEarningsFragment newInstance(long pair_id) {

        InstrumentEarningsFragment fragment = new InstrumentEarningsFragment();

        Bundle bundle = new Bundle();
        bundle.putLong("item_id", pair_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onPause() {
        // Cancelling makes the history onFailure callback see isCanceled and return without
        // touching any views.
        if (request != null && !request.isCanceled()) {
            request.cancel();
            request = null;
        }
        super.onPause();
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.earnings_tab;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Setup and the chart request run only on first creation; on later calls the cached view
        // is returned as is.
        if (view == null) {
            // Inflate the layout for this fragment
            view = inflater.inflate(getFragmentLayout(), container, false);

            // get the pair id from the arguments
            pairId = getArguments().getLong("item_id");

            // initiate all views
            initUI();

            // Init chart
            getChartDataFromApi();

            // google scan
            showOnGoogleSearch();
        }
        return view;
    }

    /**
     * Sends pairId as "pair_ID" to the chart endpoint; a non-null body is handed to
     * initChartDataApi, while a failure is only printed, leaving the chart progress bar as it was.
     */
    private void getChartDataFromApi() {

        Map<String, String> data = new HashMap<>();
        data.put("pair_ID", "" + pairId);

        // The service is built per request from mApp, the same way requestEarningsData builds it.
        InvestingApiService investingService = ServiceFactory.createService(mApp, InvestingApiService.class, false);

        Call<List<EarningsChartResponse>> call = investingService.getEarningsChart(data);

        call.enqueue(new Callback<List<EarningsChartResponse>>() {
            @Override
            public void onFailure(Call<List<EarningsChartResponse>> call, Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<List<EarningsChartResponse>> call, Response<List<EarningsChartResponse>> response) {
                if (response.body() != null) {
                    initChartDataApi(response.body());
                }
            }
        });
    }

    /**
     * Looks up every view the other methods use, so it must run before any request callback can
     * touch them; it then hides the history table until data arrives, sets the header labels and
     * hooks up show more and pull-to-refresh.
     */
    private void initUI() {

        // Content Layouts
        loadingMainLayout = (RelativeLayout) view.findViewById(R.id.loading_layout);
        // The summary fields are looked up inside epsRevenueTable because each history row layout
        // also has an R.id.tvDate view.
        epsRevenueTable = view.findViewById(R.id.eps_revenue_table);

        // Report table
        releaseDate = (TextViewExtended) epsRevenueTable.findViewById(R.id.tvDate);
        eps = (TextViewExtended) epsRevenueTable.findViewById(R.id.tvEPS);
        revenue = (TextViewExtended) epsRevenueTable.findViewById(R.id.tvRevenue);


        // Show more Button and Loading text
        showMoreButtonText = (TextViewExtended) view.findViewById(R.id.btnHistoryShowMore);
        showMoreButton = (RelativeLayout) view.findViewById(R.id.show_more_button);
        historyLoading = (ProgressBar) view.findViewById(R.id.historyLoading);

        // Chart elements
        barChart = (BarChart) view.findViewById(R.id.bar_chart);

        // Both side-text web views get a transparent background so they don't paint over the
        // layout behind them.
        revenueSideText = (WebView) view.findViewById(R.id.web_view_graph_revenue);
        revenueSideText.setBackgroundColor(Color.TRANSPARENT);

        epsSideText = (WebView) view.findViewById(R.id.web_view_graph_eps);
        epsSideText.setBackgroundColor(Color.TRANSPARENT);

        // History
        historyTableBottomSeparator = view.findViewById(R.id.historyTableBottomSeperator);
        chartProgressBar = (ProgressBar) view.findViewById(R.id.chartProgressBar);
        // history
        historyTable = (LinearLayout) view.findViewById(R.id.historyTable);
        noDataToDisplay = view.findViewById(R.id.tvNoDataToDisplay);
        headerView = view.findViewById(R.id.rlEarningHistoryTableHeader);
        historyCategory = (Category) view.findViewById(R.id.historyCategory);
        chartLayout = view.findViewById(R.id.calendar_chartLayout);

        // pull to refresh
        pullToRefresh = (CustomSwipeRefreshLayout) view.findViewById(R.id.pull_refresh_scrollview);

        // set views default visibility
        setHistoryTableVisible(false);

        // show more button
        showMoreButton.setOnClickListener(view -> requestEarningsData(true));

        //set table headers
        setHeaderData();

        initPullToRefresh();
    }

    private void initPullToRefresh() {

        // A refresh reloads the first history page (false resets the cursor, so the table is
        // cleared) and the chart, then calls d() on the layout straight away rather than waiting
        // for the responses.
        pullToRefresh.setOnRefreshListener(() -> {
            requestEarningsData(false);
            getChartDataFromApi();
            pullToRefresh.d();
        });

        // The scroll-up handler is expected to be the grandparent fragment; if it is absent or of
        // another type, the exception is swallowed and no handler is set.
        try {
            pullToRefresh.setScrollUpHandler((ScrollUpHandler) getParentFragment().getParentFragment());
        } catch (Exception e) {
            return;
        }
    }

    private void setSideTexts() {

        // Runs only after initChartDataApi has set the translated terms; before that both web
        // views stay empty.
        if (translatedEps != null) {

            String openTag = "<p <div id=\"revenue\">";
            String closeTag = "</div> \n </p>";
            String text = openTag + translatedRevenue + closeTag;

            // The stylesheet link is resolved against the assets base URL passed below, so
            // style.css comes from the app's assets and the div ids select its rules.
            String cssSet = "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />";
            text = cssSet + text;

            // loadDataWithBaseURL is used rather than loadData so the relative style.css link has
            // a base to resolve against.
            revenueSideText.loadDataWithBaseURL("file:///android_asset/", text, "text/html", "UTF-8", null);

            openTag = "<p <div id=\"eps\">";
            closeTag = "</div> \n </p>";

            // Set EPS text vertically.
            text = openTag + translatedEps + closeTag;
            // The same stylesheet link is prefixed, so the EPS text gets its styling from the
            // "eps" id rule.
            text = cssSet + text;
            epsSideText.loadDataWithBaseURL("file:///android_asset/", text, "text/html", "UTF-8", null);
        }
    }


    /**
     * this method insert rows into report table
     *
     * @param dataList - report table data
     */
    private void insertHistoryRows(List<EarningScreenData> dataList) {

        // Rows from this page are appended after existing ones; only a null cursor (first page or
        // refresh) clears the table first. Each row is preceded by its own divider, and the cursor
        // moves to every row's release_date_ts, so after the loop it holds the last row's
        // timestamp for the next load more.
        String revenueColor;
        // The cursor is still null here only when requestEarningsData reset it for a first-page or
        // refresh load.
        if (lastTimeStampStr == null) {
            historyTable.removeAllViews();
        }

        for (EarningScreenData data : dataList) {

            // get data we need to insert
            if (data.isLastEarning) { // if report is the last one, show it in the summary table
                // The row flagged isLastEarning also fills the summary table above the chart,
                // besides getting its own history row.
                revenueColor = data.revenue_color;
                // release_date_ts is a seconds string, so it is multiplied by 1000 to get
                // milliseconds for formatDate; for example "100" becomes 100000.
                releaseDate.setText(AppUtils.formatDate(Long.valueOf(data.release_date_ts) * 1000L, "MMM dd, yyyy"));
                eps.setText(data.eps);
                // Color.parseColor throws on a string it cannot parse, so color and revenue_color
                // must be valid color strings or the insert stops at that row.
                eps.setTextColor(Color.parseColor(data.color));
                revenue.setText(data.revenue);
                revenue.setTextColor(Color.parseColor(revenueColor));
            }

            // create row and insert data
            View row = getHistoryItemView(data);
            lastTimeStampStr = data.release_date_ts;

            // create history row divider
            View divider = new View(getActivity());
            // The divider is 0.5dp tall, converted to pixels for the current screen density, and
            // spans the full width.
            divider.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(getActivity(), 0.5f)));
            divider.setBackgroundColor(getResources().getColor(R.color.cellVerticalDeviderColor));

            // add row and divider to report table
            historyTable.addView(divider);
            historyTable.addView(row);
        }

    }

    /**
     * this method set data to report table
     *
     * @param dataList - earnings rows
     */
    final void setDataToUI(List<EarningScreenData> dataList) {

        // Load-more pages come through here too, so an empty next page switches to the no-data
        // state and hides the show more button.
        if (dataList.size() > 0) {
            setHistoryTableVisible(true);
            insertHistoryRows(dataList);
            showViews();
        } else {
            noDataToDisplay();
        }
    }

    /**
     * this method starts app indexing for the earnings screen
     */
    private void showOnGoogleSearch() {

        // google scan
        if (getParentFragment() instanceof InstrumentPagerFragment) {
            ((InstrumentPagerFragment) getParentFragment()).startAppIndex("earnings", ScreenType.INSTRUMENTS_EARNINGS.getScreenId());
        }
    }

    /**
     * this method set table view visible ot gone
     *
     * @param visible - boolean value
     */
    void setHistoryTableVisible(boolean visible) {
        // The header row is toggled together with the table so it never shows without rows under
        // it.
        if (visible) {
            headerView.setVisibility(View.VISIBLE);
            historyTable.setVisibility(View.VISIBLE);
        } else {
            headerView.setVisibility(View.GONE);
            historyTable.setVisibility(View.GONE);
        }
    }

    /**
     * this method creates a history table row (eps revenue)
     *
     * @param data - earnings row data
     */
    final View getHistoryItemView(EarningScreenData data) {

        // R.layout.earning_history_list_item holds all the rows data (EPS value, revenue value etc...)
        View reportRow = LayoutInflater.from(getActivity()).inflate(R.layout.earning_history_list_item, historyTable, false);

        // The row is inflated with historyTable as parent only for layout params and is not
        // attached, because insertHistoryRows adds it after its divider. EPS and revenue get their
        // server colors; the forecasts are plain text.
        TextView tvEPS = (TextView) reportRow.findViewById(R.id.tvActualEps);
        TextView tvRevenue = (TextView) reportRow.findViewById(R.id.tvActualRevenue);
        TextView tvForecast = (TextView) reportRow.findViewById(R.id.tvForcastEps);
        ((TextViewExtended) reportRow.findViewById(R.id.tvDate)).setText(
                AppUtils.formatDate(Long.valueOf(data.release_date_ts) * 1000L, "MMM dd, yyyy"));
        ((TextViewExtended) reportRow.findViewById(R.id.tvPeriodDate)).setText(data.period_date);
        ((TextViewExtended) reportRow.findViewById(R.id.tvForcastRevenue)).setText(data.revenue_forecast);
        tvEPS.setText(data.eps);
        tvEPS.setTextColor(Color.parseColor(data.color));
        tvRevenue.setText(data.revenue);
        tvRevenue.setTextColor(Color.parseColor(data.revenue_color));
        tvForecast.setText(data.eps_forecast);

        return reportRow;
    }

    /**
     * hide loading layouts of history table
     */
    final void hideLoading() {
        // Swaps the history spinner back to the show more text; showLoading does the reverse while
        // a load-more request is pending.
        historyLoading.setVisibility(View.GONE);
        showMoreButtonText.setVisibility(View.VISIBLE);
    }

    /**
     * show loading layouts of history table
     */
    private void showLoading() {
        historyLoading.setVisibility(View.VISIBLE);
        showMoreButtonText.setVisibility(View.GONE);
    }

    /**
     * this method request Earnings report data
     *
     * @param loadMore - if user pressed loadMore button
     */
    private void requestEarningsData(boolean loadMore) {

        // define params
        Map<String, String> data = new HashMap<>();
        // Both the screen id and the pair id go into every history request; a load more also adds
        // the cursor.
        data.put("screen_ID", "" + ScreenType.INSTRUMENTS_EARNINGS.getScreenId());
        data.put("pair_ID", "" + pairId);

        // add timestamp if load more pressed
        if (loadMore) {
            // The timestamp of the last row shown asks the server for the page after it; the
            // spinner replaces the button text until the response arrives.
            data.put("lasttimestamp", lastTimeStampStr);
            showLoading();
        } else {
            // Without load more, the cursor is cleared so insertHistoryRows replaces the table
            // instead of appending to it.
            lastTimeStampStr = null;
        }

        // define request
        InvestingApiService investingService = ServiceFactory.createService(mApp, InvestingApiService.class, false);

        // Stored so onPause can cancel it; a newer request replaces the reference.
        request = investingService.getScreenData(data);

        request.enqueue(new Callback<ScreenDataResponse>() {
            @Override
            public void onResponse(Call<ScreenDataResponse> call, Response<ScreenDataResponse> response) {

                // The response can arrive after the fragment is detached from its activity, when
                // its views and resources must not be used.
                if (!isAdded() || getActivity() == null) {
                    return;
                }

                if (response.isSuccessful()) {

                    ScreenDataResponse responseObj = response.body();
                    // The data field is cast to a list of EarningScreenData, which assumes this
                    // screen id always returns that row type.
                    if (responseObj.data != null) {
                        List<EarningScreenData> screenDataList = (List<EarningScreenData>) responseObj.data;
                        setDataToUI(screenDataList);
                    } else {
                        noDataToDisplay();
                    }

                } else {
                    // A non-success status shows the no-data state, posted to the main thread's
                    // queue.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> noDataToDisplay());
                }

            }

            @Override
            public void onFailure(Call<ScreenDataResponse> call, Throwable t) {
                // A call cancelled by onPause ends here without changing any views.
                if (call.isCanceled()) {
                    return;
                }
                // A failed load more only restores the show more button and keeps the rows already
                // shown; a failed first page shows the no-data state.
                if (loadMore) {
                    hideLoading();
                } else {
                    noDataToDisplay();
                }
            }

        });
    }

    /**
     * Header labels come from meta translated terms, each followed by a colon.
     */
    private void setHeaderData() {

        ((TextViewExtended) headerView.findViewById(R.id.tvHeaderDateHeader)).setText(meta.getTerm(R.string.release_date) + ":");
        ((TextViewExtended) headerView.findViewById(R.id.tvHeaderActualHeader)).setText(meta.getTerm(R.string.event_screen_actual) + ":");
        ((TextViewExtended) headerView.findViewById(R.id.tvHeaderForcastHeader)).setText(meta.getTerm(R.string.event_screen_forecast) + ":");
    }


    private void initChartDataApi(List<EarningsChartResponse> aList) {

        // The terms must be set before initChart runs below, since it builds the legend from them
        // once isTranslationsOk is true.
        translatedRevenue = meta.getTerm(R.string.earnings_revenue);
        translatedEps = meta.getTerm(R.string.earnings_EPS);
        translatedForecast = meta.getTerm(R.string.earnings_forecast);


        isTranslationsOk = true;
        // Reverses the list in place, so the response's last item becomes index 0, the leftmost
        // bar group.
        Collections.reverse(aList);

        initChart();

        ArrayList<String> xAxisVariables = new ArrayList<>();

        ArrayList<BarEntry> revenueYVariables = new ArrayList<>();
        ArrayList<BarEntry> epsYVariables = new ArrayList<>();
        ArrayList<BarEntry> revenueForeCastYVariables = new ArrayList<>();
        ArrayList<BarEntry> epsForeCastYVariables = new ArrayList<>();

        // Minima and maxima start at 0, so each axis range always includes zero: all-positive data
        // keeps min 0, all-negative data keeps max 0.
        float epsMax = 0;
        float revenueMax = 0;

        float epsMin = 0;
        float revenueMin = 0;


        for (int i = 0; i < aList.size(); i++) {

            // Each x label and all four entries of this iteration share index i, which keeps
            // labels and bar groups aligned.
            String dateInString = aList.get(i).period_date;

            xAxisVariables.add(dateInString);
            // getValue is called again for every comparison; for revenues "1.5b" and "2b" with
            // forecast "1.8b", revenueMax ends at 2e9 and revenueMin stays 0.
            revenueYVariables.add(new BarEntry(getValue(aList.get(i).revenue), i));
            if (getValue(aList.get(i).revenue) > revenueMax) {
                revenueMax = getValue(aList.get(i).revenue);
            }
            if (getValue(aList.get(i).revenue) < revenueMin) {
                revenueMin = getValue(aList.get(i).revenue);
            }
            epsYVariables.add(new BarEntry(getValue(aList.get(i).eps), i));
            if (getValue(aList.get(i).eps) > epsMax) {
                epsMax = getValue(aList.get(i).eps);
            }
            if (getValue(aList.get(i).eps) < epsMin) {
                epsMin = getValue(aList.get(i).eps);
            }
            // Forecast values widen the same min and max as actual values, so forecast bars also
            // fit inside their axis range.
            revenueForeCastYVariables.add(new BarEntry(getValue(aList.get(i).revenue_forecast), i));
            if (getValue(aList.get(i).revenue_forecast) > revenueMax) {
                revenueMax = getValue(aList.get(i).revenue_forecast);
            }
            if (getValue(aList.get(i).revenue_forecast) < revenueMin) {
                revenueMin = getValue(aList.get(i).revenue_forecast);
            }
            epsForeCastYVariables.add(new BarEntry(getValue(aList.get(i).eps_forecast), i));
            if (getValue(aList.get(i).eps_forecast) > epsMax) {
                epsMax = getValue(aList.get(i).eps_forecast);
            }
            if (getValue(aList.get(i).eps_forecast) < epsMin) {
                epsMin = getValue(aList.get(i).eps_forecast);
            }
        }

        setChartData(xAxisVariables, revenueYVariables, epsYVariables, revenueForeCastYVariables, epsForeCastYVariables, epsMax, revenueMax, epsMin, revenueMin);
        // The progress bar is hidden once the chart data is set, even if the list was empty.
        chartProgressBar.setVisibility(View.GONE);

        // The global layout listener removes itself on its first layout pass. The flag
        // makes the side texts load only on the first pass.
        ViewTreeObserver vto = barChart.getViewTreeObserver();
        // The side texts wait for layout because the views need their measured height first.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                barChart.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                if (!isFirstTimeSideTextInit) { // We have to wait until all views are loaded in order to get height.
                    isFirstTimeSideTextInit = true;
                    setSideTexts();
                }
            }
        });

    }

    /**
     * Responsible for Europe format value set
     */
    public class EuropeValueFormatter implements YAxisValueFormatter {

        /**
         * Formats right-axis (EPS) labels with two decimals and a "$" suffix; for example 1.5
         * becomes "1.50$", or "1,50$" with the European format, where only the decimal separator
         * is replaced.
         */
        @Override
        public String getFormattedValue(float value, YAxis yAxis) {
            DecimalFormat formatter;

            if (AppUtils.isEuropeanFormat(mApp)) {
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setDecimalSeparator(',');
                formatter = new DecimalFormat("#0.00", symbols);
            } else {
                formatter = new DecimalFormat("#0.00");
            }

            return formatter.format(value) + "$";
        }

    }

    private void initChart() {

        // The three colors are matched by position with the three legend labels below;
        // DIFFERENT_VALUES_COLOR and GRAY_VALUES_COLOR pick entries from this array.
        int[] chartColors = {Color.rgb(93, 130, 175), Color.rgb(178, 178, 178), Color.rgb(224, 158, 33)}; // Main color
        int different_values_color = chartColors[DIFFERENT_VALUES_COLOR];
        int gray_values_color = chartColors[GRAY_VALUES_COLOR];

        // customize look
        barChart.setPinchZoom(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);

        barChart.setDrawBorders(true);
        barChart.setBorderColor(gray_values_color);
        barChart.setBorderWidth(1f);

        // set description
        barChart.setDescription("");
        barChart.setDrawValueAboveBar(false);

        // disable click on graph
        barChart.setClickable(false);
        barChart.setTouchEnabled(false);

        // Without a context the font and resources can't be loaded, so the legend styling and
        // custom labels are skipped and only the axes are set up.
        if (getContext() != null) {

            Typeface robotoMediumTypeface = FontUtils.getInstance(getContext().getApplicationContext().getAssets(), FontUtils.defaultFontSet).getTypeface(FontUtils.FontType.ROBOTO_MEDIUM);

            barChart.getViewPortHandler().customViewPort = true;
            Legend mLegend = barChart.getLegend();
            mLegend.setForm(Legend.LegendForm.SQUARE);
            mLegend.setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
            mLegend.setTextSize(14f);
            mLegend.setFormSize(7f);
            mLegend.setTypeface(robotoMediumTypeface);
            mLegend.setTextColor(getResources().getColor(R.color.legend_text_color));
            mLegend.setXEntrySpace(25f);
            mLegend.setYEntrySpace(5f);
            mLegend.setWordWrapEnabled(true);

            // Before translations arrive, the legend falls back to fixed English labels.
            if (isTranslationsOk) {
                mLegend.setCustom(chartColors, new String[]{translatedRevenue, translatedEps, translatedForecast});
            } else {
                mLegend.setCustom(chartColors, new String[]{"Revenue", "EPS", "Forecast"});
            }

        }

        // X labels sit at the bottom with no grid lines and are rotated so long period dates don't
        // overlap.
        XAxis xAxis = barChart.getXAxis();
        xAxis.setAxisLineColor(different_values_color);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(gray_values_color);
        xAxis.setTextSize(10f);
        xAxis.setLabelRotationAngle(-45f); // rotate diagonally

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setAxisLineColor(different_values_color);
        // The left axis carries revenue, so its labels use LargeValueFormatter to shorten big
        // numbers, with its SUFFIX constant.
        LargeValueFormatter dAxisValueForm = new LargeValueFormatter();
        dAxisValueForm.setSuffix(LargeValueFormatter.SUFFIX);
        leftAxis.setValueFormatter(dAxisValueForm);
        leftAxis.setDrawGridLines(false); // draw inside
        leftAxis.setTextColor(gray_values_color);
        leftAxis.setSpaceTop(30f); // Space between labels.

        // The right axis carries EPS and uses the inner formatter, which reads the European-format
        // setting each time a label is drawn.
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setTextColor(gray_values_color);
        rightAxis.setAxisLineColor(different_values_color);
        rightAxis.setValueFormatter(new EuropeValueFormatter());
        rightAxis.setSpaceTop(30f); // Space between labels.
        rightAxis.setEnabled(true);

    }

    private void setChartData(ArrayList<String> xVals, ArrayList<BarEntry> yRevenueVals, ArrayList<BarEntry> yEpsVals, ArrayList<BarEntry> yRevenueForecastVals, ArrayList<BarEntry> yEpsForecastVals, float epsMax, float revenueMax, float epsMin, float revenueMin) {

        // create the datasets
        BarDataSet revenueDataSet = new BarDataSet(yRevenueVals, "");
        // Revenue bars are bound to the left axis and EPS bars to the right one, each with its own
        // color and no value labels.
        revenueDataSet.setColor(Color.rgb(84, 116, 154));

        revenueDataSet.setDrawFilled(true);
        revenueDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        revenueDataSet.setDrawValues(false);

        BarDataSet epsDataSet = new BarDataSet(yEpsVals, "");
        epsDataSet.setColor(Color.rgb(104, 107, 110));
        epsDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        epsDataSet.setDrawFilled(true);
        epsDataSet.setDrawValues(false);

        // The forecast datasets get no color or style here; they are kept apart from the main
        // datasets and added through addForecastDataSets.
        DataSet<BarEntry> revenueForcastDataSet = new BarDataSet(yRevenueForecastVals, "");

        DataSet<BarEntry> epsForecastDataSet = new BarDataSet(yEpsForecastVals, "");

        ArrayList<DataSet<BarEntry>> leftAxisDataSet = new ArrayList<>();

        // The forecast revenue set uses the left axis and the forecast EPS set the right, matching
        // their actual counterparts even though both sit in one list.
        leftAxisDataSet.add(revenueForcastDataSet);
        revenueForcastDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        leftAxisDataSet.add(epsForecastDataSet);
        epsForecastDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        ArrayList<IBarDataSet> allBarDataSets = new ArrayList<>();
        allBarDataSets.add(revenueDataSet);
        allBarDataSets.add(epsDataSet);

        // make the data
        BarData data = new BarData(xVals, allBarDataSets); // initiate the graph with X,Y values. -- Bottom line.
        // Group space 80 sets the gap between bar groups on the x axis.
        data.addForecastDataSets(leftAxisDataSet); // add the forecast datasets
        data.setGroupSpace(80f);
        barChart.setData(data);

        // Update BarDataSet
        revenueDataSet.setYVals(yRevenueVals);
        epsDataSet.setYVals(yEpsVals);
        BarData barData = ((BarData) barChart.getData());
        barData.setXVals((List) xVals);

        // Revenue range: with a negative minimum both ends are scaled by 1.1, for example -50 and
        // 200 give -55 to 220; otherwise the minimum is 0 and the maximum gets 10% headroom when
        // above 0.
        if (revenueMin < 0) { // negative values: give 10% more room below and above.

            barChart.getAxisLeft().setAxisMinValue((float) (revenueMin * 1.1));
            barChart.getAxisLeft().setAxisMaxValue((float) (revenueMax * 1.1));

        } else {
            // When all revenues are 0, only the minimum is fixed at 0 and the maximum is left to
            // the chart.
            if (revenueMax > 0) { // if only positive numbers then give 10% more room for the graph.
                barChart.getAxisLeft().setAxisMaxValue((float) (revenueMax * 1.1));
            }
            barChart.getAxisLeft().setAxisMinValue(0f); // if there is no negative value then put this on Zero.
        }

        // EPS uses 20% padding the same way; for example epsMin -1 and epsMax 2.5 give -1.2 to
        // 3.0.
        if (epsMin < 0) { // negative values: give 20% more room below and above.

            barChart.getAxisRight().setAxisMinValue((float) (epsMin * 1.2));
            barChart.getAxisRight().setAxisMaxValue((float) (epsMax * 1.2));

        } else {
            if (epsMax > 0) { // if only positive numbers then give 20% more room for the graph.
                barChart.getAxisRight().setAxisMaxValue((float) (epsMax * 1.2));
            }
            barChart.getAxisRight().setAxisMinValue(0f);  // if there is no negative value then put this on 0.
        }

        // Zero skipped labels makes every period date appear under its group.
        barChart.getXAxis().setLabelsToSkip(0);
        barChart.invalidate();  // refresh chart.

        // show the chart layout
        if (yEpsVals.size() > 0 || yRevenueVals.size() > 0) {
            // The chart layout becomes visible only when at least one revenue or EPS entry exists.
            chartLayout.setVisibility(View.VISIBLE);
        }

    }


    /**
     * return double/float value after multiplying k/m/b factor where relavent.
     */
    private float getValue(String ValData) {

        // Returns 0 when parsing fails, including a null string, whose toLowerCase call throws
        // into the catch block.
        float ValObj = 0;

        try {
            ValData = ValData.toLowerCase();

            // The European format uses '.' for grouping and ',' for decimals, so "1.234,5m"
            // becomes "1234.5m"; otherwise commas are removed, so "1,234.5m" also becomes
            // "1234.5m".
            if (AppUtils.isEuropeanFormat(mApp)) {
                ValData = ValData.replace(".", "").replace(",", ".");
            } else {
                ValData = ValData.replace(",", "");
            }

            // Suffixes are checked in the order k, m, b: "1234.5m" gives 1234.5 × 1,000,000 =
            // 1,234,500,000, "2b" gives 2e9, and a value containing "--" gives 0.
            if (ValData.contains("k")) {
                ValObj = Float.valueOf(ValData.replace("k", "")) * 1000f;
            } else if (ValData.contains("m")) {
                ValObj = Float.valueOf(ValData.replace("m", "")) * 1000000f;
            } else if (ValData.contains("b")) {
                ValObj = Float.valueOf(ValData.replace("b", "")) * 1000000000f;
            } else if (ValData.contains("--")) {
                ValObj = 0f;
            } else {
                ValObj = Float.valueOf(ValData);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only the first failure is reported, with the offending string and pair id attached
            // as keys.
            if (!sentErrorDataLog) {
                Crashlytics.setString("value", ValData);
                Crashlytics.setLong("pair_id", pairId);
                Crashlytics.logException(e);
                sentErrorDataLog = true;
            }

        }
        return ValObj;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The first history request is deferred until the tab is first shown, and sent only once a
        // context exists; later loads come from refresh or show more.
        if (isVisibleToUser) {
            if (getContext() != null && needToSendRequest) {
                requestEarningsData(false);
                needToSendRequest = false;
            }
        }
    }

    private void noDataToDisplay() {

        // Shows the no-data message and hides the summary table, the separator and the show more
        // button; the chart layout is left as it is.
        noDataToDisplay.setVisibility(View.VISIBLE);
        historyTableBottomSeparator.setVisibility(View.GONE);
        showMoreButton.setVisibility(View.GONE);
        epsRevenueTable.setVisibility(View.GONE);

        // Scrollbars are turned off on the pull-to-refresh layout while the no-data state is
        // shown.
        pullToRefresh.setVerticalScrollBarEnabled(false);

    }

    /**
     * This method shows the proper views (center layouts + historyTables) for the current tab item.
     */
    private void showViews() {

        // hide progressbar below category title
        hideLoading();

        // show history category
        historyCategory.setVisibility(View.VISIBLE);
        // The category title comes from a translated term, and the arrow is made INVISIBLE rather
        // than GONE so it keeps its space in the header.
        historyCategory.setCategoryTitle(meta.getTerm(R.string.earnings_history));
        setHistoryTableVisible(true);
        historyCategory.findViewById(R.id.categoryArrow).setVisibility(View.INVISIBLE);
    }

}
