/*
 * Shows an instrument's dividend data in three parts: a summary list, a bar chart of past dividend
 * amounts, and a paged table that grows each time the show-more row is tapped. refreshData
 * requests one page, sending lastDividendTs as the paging cursor, and its callback appends the
 * returned rows to tableValues. Only while lastDividendTs is still "0", that is on the first page,
 * does the callback also fill the summary and the chart. refreshTable then rebuilds the whole
 * string grid from tableValues, and the callback moves lastDividendTs to the last row's
 * ex-dividend timestamp for the next request. onPause cancels a pending request, and onResume
 * requests again when no rows are held or a show-more page was still loading.
 */
package com.quaterex.investing.ui.fragments;

import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.PerfTrace;

import com.github.mikephil.charting.utils.Utils;

import app.core.TimeFormatter;

import app.core2.DateFormatter;

import app.edition2.Language;

import app.network.retrofit.RetrofitProvider2;

import instrument.provider.PriceParser;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.quaterex.investing.Category;
import com.quaterex.investing.R;
import com.quaterex.investing.data.enums.InstrumentScreensEnum;
import com.quaterex.investing.data.network.retrofit.RequestClient;
import com.quaterex.investing.data.responses.DividendsResponse;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.FeedBackActivity;
import com.quaterex.investing.view.components.ResizableListView;
import com.quaterex.investing.ui.components.twoDirectionScrollView.TableFixHeaders;
import com.quaterex.investing.ui.components.twoDirectionScrollView.adapters.BaseTableAdapter;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.utilities.misc.JavaDI;
import com.github.mikephil.charting_old.charts.BarChart;
import com.github.mikephil.charting_old.components.XAxis;
import com.github.mikephil.charting_old.components.YAxis;
import com.github.mikephil.charting_old.data.BarData;
import com.github.mikephil.charting_old.data.BarDataSet;
import com.github.mikephil.charting_old.data.BarEntry;
import com.github.mikephil.charting_old.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.koin.java.KoinJavaComponent;

public class DividendsFragment extends BaseFragment {

    /**
     * Inflated once and kept, so later onCreateView calls return the same view tree with its
     * listeners and adapters already set up.
     */
    private View rootView;
    private ProgressBar showMoreLoading;
    private RelativeLayout showMoreLayout;
    private TextViewExtended showMore;
    private TableFixHeaders yieldTable;
    private View LoadingLayout;
    private ResizableListView summaryListView;
    private BarChart yieldChart;
    /**
     * Holds rows from every page loaded so far, in the order they arrived; refreshTable rebuilds
     * the table from this list.
     */
    private List<DividendsResponse.QuarterlyItem> tableValues = new ArrayList<>();
    private String[] tableHeaders;
    private MultiScrollAdapter<String> yieldAdapter;
    /**
     * The call in flight, kept so onPause can cancel it.
     */
    private retrofit2.Call<DividendsResponse> request;
    private View pageNotAvailable;
    /**
     * Paging cursor sent as "lasttimestamp"; the value "0" also marks that no page has loaded yet,
     * which decides whether summary and chart get built.
     */
    private String lastDividendTs = "0";
    /**
     * Both dependencies are resolved lazily through Koin on first getValue().
     */
    private final kotlin.Lazy<RetrofitProvider2> retrofitProvider = KoinJavaComponent.inject(RetrofitProvider2.class);
    private final kotlin.Lazy<PriceParser> priceParser = KoinJavaComponent.inject(PriceParser.class);

    /**
     * The pair id is stored under "item_id"; refreshData reads it back and sends it as "pair_ID".
     */
    public static DividendsFragment newInstance(String pair) {
        Bundle args = new Bundle();
        args.putString("item_id", pair);
        DividendsFragment f = new DividendsFragment();
        f.setArguments(args);

        return f;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.dividends_fragment;
    }

    /**
     * Treats the input as seconds since the epoch and multiplies by 1000 for milliseconds; input
     * that does not parse as a long is returned unchanged rather than replaced.
     */
    private String convertTimestampToDate(String date) {
        try {
            long time = Long.parseLong(date);
            date = DateFormatter.formatDate(time * 1000, "dd/MM/yyyy");
        } catch (NumberFormatException ex) {
        }
        return date;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PerfTrace perfTrace = new PerfTrace(this, "onCreateView");
        perfTrace.start();

        // The layout is inflated and initViews runs only on the first call, because rootView
        // survives later view recreation.
        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);
            initViews();
        }

        perfTrace.stop();
        return rootView;
    }

    @Override
    public void onPause() {

        // Once enqueued the call reports isExecuted, so a pending request is cancelled here;
        // onFailure returns early for cancelled calls, so no error screen appears.
        if (request != null && request.isExecuted()) {
            request.cancel();
            request = null;
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads when nothing has loaded yet or a show-more page was still loading. Rows kept from
        // earlier pages are not fetched again after a pause.
        if (tableValues.isEmpty() || showMoreLoading.getVisibility() == View.VISIBLE) {
            refreshData();
        }
    }


    /**
     * Binds label/value pairs to info_table_row views for the summary list, reusing rows through a
     * holder kept in the view tag.
     */
    public class InfoTableAdapter extends BaseAdapter {

        private ArrayList<Pair<String, String>> tableData;
        private LayoutInflater inflater;

        InfoTableAdapter(ArrayList<Pair<String, String>> tableData, Context context) {
            this.tableData = (tableData);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return tableData.size(); // total number of elements in the list
        }

        @Override
        public Object getItem(int i) {
            return tableData.get(i); // single item in the list
        }

        @Override
        public long getItemId(int i) {
            return i; // index number
        }

        @Override
        public View getView(final int index, View view, ViewGroup viewGroup) {

            TableItemHolder holder;

            // inflate the layout
            if (view == null) {
                // well set up the ViewHolder
                view = inflater.inflate(R.layout.info_table_row, viewGroup, false);
                // Alignment is set only when a row is first inflated; recycled rows keep it, since
                // the edition does not change while the list is shown.
                view.findViewById(R.id.sd_value).setTextAlignment(languageManager.getValue().isRtlEdition() ? View.TEXT_ALIGNMENT_TEXT_END : View.TEXT_ALIGNMENT_TEXT_START);

                holder = new TableItemHolder(view);

                // store the holder with the view.
                view.setTag(holder);
            } else {
                holder = (TableItemHolder) view.getTag();
            }

            // Runs for both new and recycled rows so a reused view always shows the current item's
            // text.
            initValueAndLabel(tableData.get(index), holder.label, holder.value);

            return view;
        }

        private void initValueAndLabel(Pair<String, String> item, TextViewExtended labelTEV, TextViewExtended valueTEV) {
            labelTEV.setText(item.first);
            valueTEV.setText(item.second);

            labelTEV.setVisibility(View.VISIBLE);
            valueTEV.setVisibility(View.VISIBLE);
        }

        private class TableItemHolder {
            TextViewExtended label;
            TextViewExtended value;


            private TableItemHolder(View view) {
                label = (TextViewExtended) view.findViewById(R.id.sd_label);
                value = (TextViewExtended) view.findViewById(R.id.sd_value);

            }
        }
    }

    /**
     * Must run before refreshData, because the response callbacks write to the views found here.
     */
    private void initViews() {
        summaryListView = (ResizableListView) rootView.findViewById(R.id.summaryInfoListView);
        yieldChart = (BarChart) rootView.findViewById(R.id.ohlc_chart);
        yieldTable = (TableFixHeaders) rootView.findViewById(R.id.yieldsTable);
        yieldTable.setRtl(languageManager.getValue().isRtlEdition());
        LoadingLayout = rootView.findViewById(R.id.loadingLayout);
        showMoreLayout = (RelativeLayout) rootView.findViewById(R.id.showMoreLayout);
        showMore = (TextViewExtended) rootView.findViewById(R.id.showMore);
        showMoreLoading = (ProgressBar) rootView.findViewById(R.id.loadingBar);
        pageNotAvailable = rootView.findViewById(R.id.page_not_found);


        showMoreLayout.setOnClickListener(view -> {
            // Ignores taps while either the first load or a show-more page is still running, so
            // only one page request is started at a time.
            if (showMoreLoading.getVisibility() == View.VISIBLE || LoadingLayout.getVisibility() == View.VISIBLE) {
                return;
            }
            refreshData();
            showMore.setVisibility(View.GONE);
            showMoreLoading.setVisibility(View.VISIBLE);
        });


        Category summaryCategory = (Category) rootView.findViewById(R.id.category_1);
        summaryCategory.setCategoryTitle(meta.getTerm(R.string.analysis_summary));
        summaryCategory.hideIcon();

        Category chartCategory = (Category) rootView.findViewById(R.id.category_2);
        chartCategory.setCategoryTitle(meta.getTerm(R.string.analysis_last_div_yield));
        chartCategory.hideIcon();

        // Built once here; refreshTable depends on these five headers for the grid width and the
        // column switch.
        tableHeaders = prepareTableColHeader();
    }

    private String[] prepareTableColHeader() {
        return new String[]{
                meta.getTerm(R.string.analysis_dividend_date),
                meta.getTerm(R.string.analysis_dividend_amount),
                meta.getTerm(R.string.analysis_last_div_yield),
                meta.getTerm(R.string.analysis_div_type),
                meta.getTerm(R.string.analysis_dividend_payment_date)
        };
    }

    /**
     * Serves a String grid to TableFixHeaders, where grid row 0 holds the headers and grid column
     * 0 is the fixed first column; the table asks for row and column -1 to get those fixed cells.
     */
    class MultiScrollAdapter<T> extends BaseTableAdapter {

        private static final int HEIGHT_DIP = 45;
        private final int height;
        private T[][] table;
        private boolean isRtl;
        private int[] widths = new int[]{0, 0, 0, 0, 0};
        private final Context context;

        public MultiScrollAdapter(Context context, T[][] table, boolean isRTL) {
            this.context = context;
            this.isRtl = isRTL;

            // 45 dp is converted to pixels once, and getHeight returns that same height for every
            // row, headers included.
            height = Math.round(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, HEIGHT_DIP, context
                            .getResources().getDisplayMetrics()));

            this.setTable(table);
        }

        /**
         * Replaces, rather than adds to, the stored widths; the loop runs over the passed array,
         * which refreshTable sizes to the five headers.
         */
        private void initWidths(int[] widths) {
            for (int i = 0; i < widths.length; i++) {
                // Each measured text width gets the Utils.convertDpToPixel(20) amount added before use.
                this.widths[i] = (int) (widths[i] + Utils.convertDpToPixel(20));
            }
        }

        @Override
        public int getRowCount() {
            if (this.table == null) {
                return 0;
            }
            // The header row is not counted: a grid of 4 rows (header plus 3 dividends) gives 3,
            // and the header is reached as row -1.
            return this.table.length - 1;
        }

        @Override
        public int getColumnCount() {
            if (this.table == null) {
                return 0;
            }
            // The first column is likewise excluded: 5 grid columns give 4, covering columns -1 to
            // 3.
            return this.table[0].length - 1;
        }

        @Override
        public View getView(int row, int column, View convertView,
                            ViewGroup parent) {
            // A new cell is inflated on every call and convertView is not used, so no old state
            // needs clearing.
            View view = LayoutInflater.from(context).inflate(R.layout.table_cell, null);
            view.setOnClickListener(null);

            if (this.table != null) {
                LinearLayout linearLayout = view.findViewById(R.id.linear_layout);
                TextViewExtended textView = view.findViewById(R.id.sd_value);
                View divider = view.findViewById(R.id.divider);

                // The +1 shifts from table coordinates to grid indexes: row -1, column -1 reads
                // table[0][0], the date header; row 0, column 2 reads table[1][3], the first
                // dividend's type.
                textView.setText(this.table[row + 1][column + 1].toString());
                // In the fixed first column the divider shows on data rows and is hidden on the
                // header cell; other columns keep it INVISIBLE, which holds its space without
                // drawing it.
                if (column == -1) {
                    divider.setVisibility(row == -1 ? View.GONE : View.VISIBLE);
                } else {
                    linearLayout.setVerticalGravity(Gravity.CENTER);
                    divider.setVisibility(View.INVISIBLE);
                }

                // The whole table is mirrored in refreshTable when isRtlEdition() is true.
                // Rotating each cell's text again flips it back so it reads normally.
                if (isRtl) {
                    textView.setCameraDistance(1);
                    textView.setRotationY(180);
                }
            }

            return view;
        }

        @Override
        public int getWidth(int column) {
            try {

                // Column -1 maps to widths[0]. That first column gets 12 extra units from
                // Utils.convertDpToPixel(12).
                int width = Math.round(this.widths[column + 1]);

                if (column == -1) {
                    width += Utils.convertDpToPixel(12);
                }

                return width;
            } catch (Exception e) {
                // Falls back to a width of 50 when the column index is outside the widths array.
                return 50;
            }
        }

        @Override
        public int getHeight(int row) {
            return this.height;
        }

        @Override
        public int getItemViewType(int row, int column) {
            return 0;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        public void setTable(T[][] table) {
            this.table = table;
        }

        public T[][] getTable() {
            return this.table;
        }
    }

    /**
     * Parses a dividend string, which may be abbreviated, into a float for the chart's bar
     * heights.
     */
    private float getValue(String dividend) {
        return priceParser.getValue().parseAbbreviatedPrice(dividend);
    }


    @NonNull
    private String getDateAsString(String date) {
        try {

            // The server value is in seconds; TimeUnit converts it to milliseconds.
            long timestamp = TimeUnit.SECONDS.toMillis(Long.parseLong(date));

            // Zero or negative timestamps, and strings that fail to parse, all give "--".
            if (timestamp > 0) {
                return JavaDI.get(TimeFormatter.class).formatWithLocale(timestamp, "MMM dd, yyyy", Language.resolveUserLocale());
            }
        } catch (Exception ignore) {
            //this is ok
        }
        return "--";
    }

    private void refreshTable() {

        // One extra row for the headers: with 3 dividends the grid is 4 by 5, and row 0 shares the
        // tableHeaders array itself.
        String[][] table = new String[tableValues.size() + 1][this.tableHeaders.length];
        table[0] = this.tableHeaders;
        Paint textPaint = new Paint();
        // Column widths are measured with a 14sp paint; the headers give the starting width of
        // each column.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                this.getResources().getDisplayMetrics()));
        int[] textWidth = new int[this.tableHeaders.length];

        for (int i = 0; i < this.tableHeaders.length; i++) {
            textWidth[i] = Utils.calcTextWidth(textPaint, this.tableHeaders[i]);
        }

        for (int i = 0; i < tableValues.size(); i++) {

            int b = i + 1;
            String[] tempArray = new String[this.tableHeaders.length];

            for (int j = 0; j < this.tableHeaders.length; j++) {

                String text = null;

                switch (j) {
                    case 0:
                        // Column 0 holds the ex-dividend date, stored in seconds, shown in the
                        // user's locale.
                        text = DateFormatter.formatLocalizedDate(Long.parseLong(tableValues.get(i).ex_div_date) * 1000, "MMM dd, yyyy", Language.resolveUserLocale());
                        break;
                    case 1:
                        text = tableValues.get(i).dividend;
                        break;
                    case 2:
                        text = tableValues.get(i).yield;
                        break;
                    case 3:
                        text = tableValues.get(i).type;
                        break;
                    case 4:
                        text = getDateAsString(tableValues.get(i).payment_date);
                        break;

                }

                // Data cells widen columns 1 to 4 only; the date column keeps its header width.
                // Each column ends up as wide as its widest text, e.g. header 80 and cells 60 and
                // 95 give 95.
                if ( j != 0) {
                    int tempWidth = Utils.calcTextWidth(textPaint, text);
                    textWidth[j] = textWidth[j] < tempWidth ? tempWidth : textWidth[j];
                }

                tempArray[j] = text;
            }

            table[b] = tempArray;

        }

        // check if this is second call to this method and just update adapter.
        if (yieldAdapter == null) {

            // The first build also installs the adapter on the table and, for right-to-left
            // editions, mirrors the whole table; cells undo the mirror in getView.
            yieldAdapter = new MultiScrollAdapter<>(getContext(), table, languageManager.getValue().isRtlEdition());

            yieldAdapter.initWidths(textWidth);
            yieldTable.setAdapter(yieldAdapter);
            if (languageManager.getValue().isRtlEdition()) {
                yieldTable.setCameraDistance(1);
                yieldTable.setRotationY(180);
            }

        } else {
            yieldAdapter.setTable(table);
            yieldAdapter.initWidths(textWidth);
            yieldAdapter.notifyDataSetChanged();
            // After a show-more page the root NestedScrollView is scrolled to the bottom after 200
            // ms, which gives the table time to lay out its new rows. This cast needs the layout's
            // root to be a NestedScrollView.
            new Handler().postDelayed(() -> ((NestedScrollView) rootView).fullScroll(View.FOCUS_DOWN), 200);
        }
    }


    public void refreshData() {

        // Reads the id that newInstance stored; the fragment must have been created through it for
        // the arguments to exist.
        final String id = getArguments().getString("item_id");
        Map<String, String> query = new HashMap<>();
        query.put("screen_ID", "" + InstrumentScreensEnum.DIVIDENDS.getServerCode());
        query.put("pair_ID", id);
        // The first call sends "0"; later calls send the ex-dividend timestamp of the last row
        // held, so the server can continue from there.
        query.put("lasttimestamp", this.lastDividendTs);
        query.put("TRACKING_FIRED", "true");


        // The new call replaces the previous reference, which is the one onPause would cancel.
        request = retrofitProvider.getValue().getService(RequestClient.class).getInstrumentDividendsScreen(query);

        request.enqueue(new retrofit2.Callback<DividendsResponse>() {
            @Override
            public void onResponse(
                    @NonNull retrofit2.Call<DividendsResponse> call,
                    @NonNull retrofit2.Response<DividendsResponse> response
            ) {
                if (response.body() != null) {
                    try {
                        // Only the first data entry is read; a null body field on this path is
                        // caught by the NullPointerException handler below and leaves the views
                        // unchanged.
                        final DividendsResponse.ScreenData screenData = response.body().data.get(0).screen_data;
                        if (screenData != null) {

                            if (screenData.quarterly.size() > 0) {
                                // Rows are appended, so each show-more page adds to earlier pages
                                // instead of replacing them.
                                tableValues.addAll(screenData.quarterly);
                            }

                            LoadingLayout.setVisibility(View.GONE);
                            showMore.setVisibility(View.VISIBLE);
                            showMoreLoading.setVisibility(View.GONE);

                            // Still "0" only on the first response, because the cursor is moved
                            // further down; summary and chart are therefore built once.
                            if (lastDividendTs.equals("0")) {
                                setSummary(screenData);
                                setChart(screenData.quarterly);
                            }

                            // When the server reports no more data, the show-more row stays
                            // disabled and greyed for the rest of this fragment's life.
                            if (screenData.hasMoreData == false) {
                                showMoreLayout.setEnabled(false);
                                showMore.setTextColor(getResources().getColor(R.color.grey_FF7f7f7f));
                            }

                            refreshTable();
                            if (!tableValues.isEmpty()) {
                                // The cursor is taken after refreshTable so the new last row
                                // becomes the next request's starting point; with no rows it stays
                                // "0" and the next response is again treated as first.
                                lastDividendTs = tableValues.get(tableValues.size() - 1).ex_div_date;
                            }
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(
                    @NonNull retrofit2.Call<DividendsResponse> call,
                    @NonNull Throwable t
            ) {
                // Cancellation from onPause also lands here, and is not an error to show.
                if (call.isCanceled()) {
                    return;
                }
                t.printStackTrace();

                // Reports the error with the pair id in the analytics label, then swaps the
                // content for the page-not-available view, whose report link opens the feedback
                // screen.
                new AnalyticsEventBuilder(getActivity()).setCategory("Apps Errors").setAction("Error Message Presented").setLabel("Dividend - " + id).sendEvent();


                LoadingLayout.setVisibility(View.GONE);
                summaryListView.setVisibility(View.GONE);
                yieldChart.setVisibility(View.GONE);
                pageNotAvailable.setVisibility(View.VISIBLE);
                TextViewExtended reportTEV = (TextViewExtended) pageNotAvailable.findViewById(R.id.report);
                reportTEV.setOnClickListener(view -> reportAProblem());

            }
        });
    }

    private void reportAProblem() {
        // Category 2 is passed to the feedback screen under "FEEDBACK_CATEGORY".
        Intent intent = new Intent(getActivity(), FeedBackActivity.class).putExtra("FEEDBACK_CATEGORY", 2);
        startActivity(intent);
    }

    private void setChart(List<DividendsResponse.QuarterlyItem> items) {
        // Reverses the response list in place, so bars run in the opposite order to the table;
        // tableValues already copied the items, so the table order is untouched.
        Collections.reverse(items);
        int[] graphGradient = new int[]{Color.rgb(93, 130, 175)};
        int lineColor = 0xffb2b2b2;
        // apply styling
        yieldChart.setPinchZoom(false);
        yieldChart.setDrawBarShadow(false);
        yieldChart.setDrawGridBackground(false);
        yieldChart.setDrawBorders(true);
        yieldChart.setBorderColor(lineColor);
        yieldChart.setBorderWidth(1);
        yieldChart.setDescription("");
        yieldChart.setDrawValueAboveBar(false);
        yieldChart.setClickable(false);
        yieldChart.setTouchEnabled(false);

        YAxis leftAxis = yieldChart.getAxisLeft();
        leftAxis.setEnabled(false);

        yieldChart.getLegend().setEnabled(false);

        yieldChart.getViewPortHandler().customViewPort = true;

        //setting for right Y axis
        YAxis yAxisRight = yieldChart.getAxisRight();
        yAxisRight.setTextColor(lineColor);
        yAxisRight.setAxisLineColor(graphGradient[0]);
        yAxisRight.setSpaceTop(30f);

        //setting for X axis
        XAxis xAxis = yieldChart.getXAxis();
        xAxis.setAxisLineColor(graphGradient[0]);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(lineColor);
        xAxis.setLabelRotationAngle(-25f);

        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<BarEntry> yVals = new ArrayList<>();

        // Bar index i matches label index i, so each bar sits above its own date.
        for (int i = 0; i < items.size(); i++) {

            xVals.add(DateFormatter.formatLocalizedDate(Long.parseLong(items.get(i).ex_div_date) * 1000, "MMM dd, yyyy", Language.resolveUserLocale()));

            float val = getValue(items.get(i).dividend);

            yVals.add(new BarEntry(
                    val, i));
        }

        BarDataSet set1 = new BarDataSet(yVals, "");
        set1.setColor(Color.rgb(84, 116, 154));
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set1.setBarSpacePercent(60f);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        // One data set is drawn against the right axis, which starts at 0 so bar heights compare
        // from a common base.
        BarData data = new BarData(xVals, dataSets);
        data.setGroupSpace(40f);
        data.setDrawValues(false);


        // The axis minimum and label skipping are set before setData, so both apply to the new
        // data.
        yieldChart.getAxisRight()
                .setAxisMinValue(0f);

        yieldChart.getXAxis()
                .setLabelsToSkip(0);

        yieldChart.setData(data);

        yieldChart.invalidate();

    }

    private void setSummary(DividendsResponse.ScreenData summary) {

        ArrayList<Pair<String, String>> summaryData = new ArrayList<>();

        // Five fixed rows are built from financial_info; only the next dividend date is converted,
        // while the other values are shown as the server sent them.
        summaryData.add(new Pair<>(meta.getTerm(R.string.analysis_last_div_yield), summary.financial_info.last_div_yield));
        summaryData.add(new Pair<>(meta.getTerm(R.string.analysis_payout_ratio), summary.financial_info.payout_ratio));
        summaryData.add(new Pair<>(meta.getTerm(R.string.analysis_annualized_payout), summary.financial_info.annualized_payout));
        summaryData.add(new Pair<>(meta.getTerm(R.string.analysis_next_dividend_date), convertTimestampToDate(summary.financial_info.next_div_time)));
        summaryData.add(new Pair<>(meta.getTerm(R.string.analysis_annualized_growth_5_years), summary.financial_info.annualized_growth_5th_years));

        summaryListView.setAdapter(
                new InfoTableAdapter(
                        summaryData, getContext()));

    }

}
