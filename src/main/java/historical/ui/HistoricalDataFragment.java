/*
 * Shows an instrument's historical price table, a row of summary stats and a bottom ad, and
 * exports the table as a CSV file to share. onCreateView inflates the layout once and wires the
 * views, default date ranges, listeners and ad, then subscribes to the view model. onResume and
 * each picker selection call refreshData, which sends the item id, period key and that period's
 * range to the view model. Results come back through handleHistoricalState, which stores rows,
 * column maps and summary in fields that populateTable, renderHeaderStats and buildExportRows all
 * read. The download button exports those stored fields for signed-in users and opens the sign-in
 * dialog for everyone else.
 */
package historical.ui;

import app.ads.targeting.RandomDelayProvider;

import app.datepicker.DateRangeDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.view.ViewKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.tracing.ViewTraceController;
import app.edition2.LanguageSettings;
import app.core.AppSettings;
import app.historical.HistoricalDataModel;
import historical.HistoricalPeriod;
import table.ZalvaRioAdapter;
import app.historical.viewmodel2.HistoricalViewModel;
import logging.Logger;
import app.res.ids.ColorIds;
import app.res.ids.DateStringKeys;
import res.LayoutIds;
import app.res.ids.TextIds;
import app.res.ids.ViewIds;
import share.ShareIntentBuilder;
import user.SignInSourceRepository;
import user.UserState;
import app.snackbar.SnackbarHost;
import app.storage2.FileUtils;
import app.login4.LoginDialogs;
import app.login4.LoginNavigationData;
import analytics2.AdViewsFactory;
import common.experiments.StringResourceProvider;
import dfp.DfpSectionsPrefs;
import history.HistoryState;
import instrument.historical.ads.HistoricalDataAdParams;

import com.quaterex.investing.feature.instrument.tab.historical.ui.components.LockableScrollView;
import com.quaterex.investing.ui.components.twoDirectionScrollView.TableFixHeaders;
import com.quaterex.investing.services.ads.AdView;
import com.quaterex.investing.textview.TextViewExtended;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

public class HistoricalDataFragment extends Fragment {

    private TableFixHeaders table;
    private View rootView;
    private RelativeLayout periodButton;
    private TextViewExtended periodText;
    private TextViewExtended dateRangeText;
    private LinearLayout headerContainer;
    private ImageView downloadButton;
    private RelativeLayout noDataView;
    private RelativeLayout messageView;
    /**
     * Built on the first result and reused afterwards; null until then.
     */
    private ZalvaRioAdapter<String> tableAdapter;
    /**
     * Created on first picker use and kept, so later openings reuse the same dialog and the
     * dateRanges map it was given.
     */
    private DateRangeDialog datePickerDialog;
    private LockableScrollView scrollView;
    private FrameLayout adContainer;

    /**
     * Currently selected period; its key selects the entry of dateRanges used for requests, labels
     * and the picker.
     */
    private HistoricalPeriod period;
    private long itemId;
    /**
     * Date range per period key. initDefaultRanges fills it with defaults and the picker listener
     * overwrites entries.
     */
    private HashMap<String, DateRangeDialog.DateRange2> dateRanges;

    /**
     * This and the next five fields hold the last non-empty result. They stay null until one
     * arrives, and the download button checks rows and columnNames for that.
     */
    private List<Map<String, String>> rows;
    /**
     * Column key to display name; its iteration order decides the CSV column order.
     */
    private Map<String, String> columnNames;
    /**
     * Column keys in table order; index 0 is treated as the date column.
     */
    private List<String> columnKeys;
    /**
     * Summary values by key; its color entry tints the change_percent stat.
     */
    private Map<String, String> latestValues;
    /**
     * Summary display labels by key; its size sets how many stats are shown and exported.
     */
    private Map<String, String> labels;
    private List<String> keys;
    /**
     * Set once the delayed ad has been triggered, so checkAdVisibility loads it only once.
     */
    private boolean adShown = false;

    private String screenPath = null;
    private String navigationLevel = null;
    private String dfpSection, adSection;

    private final Lazy<HistoricalViewModel> viewModel = ViewModelCompat.viewModel(this, HistoricalViewModel.class);
    private final Lazy<ViewTraceController> pageTracker = KoinJavaComponent.inject(ViewTraceController.class);
    private final Lazy<LanguageSettings> settings = KoinJavaComponent.inject(LanguageSettings.class);
    private final Lazy<StringResourceProvider> stringsProvider = KoinJavaComponent.inject(StringResourceProvider.class);
    private final Lazy<UserState> session = KoinJavaComponent.inject(UserState.class);
    private final Lazy<LoginDialogs> navigator = KoinJavaComponent.inject(LoginDialogs.class);
    private final Lazy<AppSettings> featureFlags = KoinJavaComponent.inject(AppSettings.class);
    private final Lazy<DfpSectionsPrefs> adConfig = KoinJavaComponent.inject(DfpSectionsPrefs.class);
    private final Lazy<AdViewsFactory> adFactory = KoinJavaComponent.inject(AdViewsFactory.class);
    private final Lazy<SnackbarHost> snackbarPresenter = KoinJavaComponent.inject(SnackbarHost.class);

    /**
     * Packs the arguments under the keys that onCreate reads back. Without them, onCreate leaves
     * itemId at 0 and the strings null.
     */
    public static HistoricalDataFragment newInstance(long itemId, String dfpSection, String adSection, String screenPath, String navigationLevel) {
        HistoricalDataFragment fragment = new HistoricalDataFragment();
        Bundle args = new Bundle();
        args.putLong("item_id", itemId);
        args.putString("DFP_SECTION", dfpSection);
        args.putString("instrument_ad_dfp_instrument_section", adSection);
        args.putString("screen_path", screenPath);
        args.putString("first_navigation_level", navigationLevel);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            itemId = getArguments().getLong("item_id");
            screenPath = getArguments().getString("screen_path");
            navigationLevel = getArguments().getString("first_navigation_level");
            dfpSection = getArguments().getString("DFP_SECTION");
            adSection = getArguments().getString("instrument_ad_dfp_instrument_section");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The trace brackets the whole view creation, including the first inflation.
        pageTracker.getValue().startViewTrace();

        // The root view is cached across view recreations, so initialization and observer
        // registration run only on the first call; later calls return the same view.
        if (rootView == null) {
            rootView = inflater.inflate(LayoutIds.fragment_historical_data, container, false);

            initView();
            initObservers();
        }

        pageTracker.getValue().stopViewTrace();

        return rootView;
    }

    @Override
    public void onResume() {
        // refreshData relies on period and dateRanges, which initView sets in onCreateView before
        // the fragment resumes.
        super.onResume();

        // Fetch latest historical data when returning to the fragment.
        refreshData();
    }

    /**
     * EmptyState is only logged and leaves the current views as they are. A SuccessState updates
     * fields and views only while the view lifecycle is at least RESUMED.
     */
    private void handleHistoricalState(HistoryState state) {
        boolean noData = false;
        if (state instanceof HistoryState.EmptyState) {
            Logger.log("Historical Data Request Failure");
        } else if (state instanceof HistoryState.SuccessState) {
            if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) { // Skip updates unless the view is resumed
                return;
            }
            HistoricalDataModel model = ((HistoryState.SuccessState) state).getHistoricalDataModel();
            // Fields are replaced only when both data and summary are non-empty, so an empty
            // result leaves the previous result stored.
            if (!model.getData().isEmpty() && !model.getSummary().isEmpty()) {

                // Store table content for cell rendering and CSV export.
                rows = model.getData();
                columnNames = model.getColumns();
                latestValues = model.getSummary();
                columnKeys = model.getColumnsOrder();
                keys = model.getSummaryColOrder();
                labels = model.getSummaryColumns();

                renderHeaderStats();

                populateTable();
            }

            // noData is true when either list is empty; setContentVisible then swaps the table for
            // the no-data view and disables the download button.
            noData = model.getData().size() <= 0 || model.getSummary().isEmpty();
            setContentVisible(noData);
        }
    }

    // ---------- Table ----------

    private void populateTable() {
        // Builds a header row plus one row per data entry, along with column widths and per-row
        // colors, then feeds them to the adapter. Row 0 of tableData is the header.
        String[] tableColHeaderList = prepareTableColHeader();
        String[][] tableData = new String[rows.size() + 1][tableColHeaderList.length];
        tableData[0] = tableColHeaderList;
        // One width per column key; prepareTableColHeader returns the same count, so header and
        // cells share indices.
        int[] colMaxWidth = new int[columnKeys.size()];
        int i, dateIndex, priceIndex, changeIndex;

        for (i = 0; i < columnKeys.size(); i++) {
            colMaxWidth[i] = 0;
        }

        // Column 0 always holds epoch seconds for the date; the price and change indices stay -1
        // when those keys are absent.
        dateIndex = 0;
        priceIndex = -1;
        changeIndex = -1;

        Paint cellPaint = new Paint();
        cellPaint.setTextSize(16);

        // Headers are measured at text size 14 and doubled, cells at 16, and each column keeps the
        // larger. For example, a 40px header gives 80, which a 95px cell raises to 95.
        Paint paint = new Paint();
        paint.setTextSize(14);
        // Row colors are indexed like tableData rows, so index 0 belongs to the header and row i's
        // color sits at i + 1.
        ArrayList<String> headerColorList = new ArrayList<>();
        headerColorList.add(null); // First index reserved for header

        for (i = 0; i < tableColHeaderList.length; i++) {
            colMaxWidth[i] = 2 * measureTextWidth(paint, tableColHeaderList[i]);

        }
        for (i = 0; i < rows.size(); i++) {
            String[] dataList = new String[columnKeys.size()];
            for (int j = 0; j < columnKeys.size(); j++) {
                if (j == dateIndex) {
                    String value = rows.get(i).get(columnKeys.get(j));
                    // Seconds are multiplied by 1000 for Date's milliseconds and formatted in UTC,
                    // so 86400 lands on the day after the epoch whatever the device zone.
                    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date date = new Date(Long.parseLong(value) * 1000);
                    dataList[j] = format.format(date);
                } else {
                    dataList[j] = rows.get(i).get(columnKeys.get(j));
                }
                if (columnKeys.get(j).equals("price")) {
                    priceIndex = j;
                }

                if (columnKeys.get(j).equals("perc_chg")) {
                    changeIndex = j;
                }

                // Width is measured on the raw cell value rather than the formatted date, so the
                // date column's width comes from the seconds string.
                if (colMaxWidth[j] < measureTextWidth(cellPaint, rows.get(i).get(columnKeys.get(j)))) {
                    colMaxWidth[j] = measureTextWidth(cellPaint, rows.get(i).get(columnKeys.get(j)));
                }
            }
            // Each row's own color value, possibly null, becomes its row color.
            headerColorList.add(rows.get(i).get("color"));
            tableData[i + 1] = dataList;
        }

        // The adapter is built once. Later results swap data, row colors and widths into it. In
        // RTL editions the table is mirrored by a 180 degree Y rotation, matching the flag passed
        // to the adapter and to setRtl.
        if (tableAdapter == null) {
            tableAdapter = new ZalvaRioAdapter<>(getActivity(), tableData, settings.getValue().isRtlEdition(), headerColorList, priceIndex, changeIndex);
            tableAdapter.setColumnWidths(colMaxWidth);
            table.setAdapter(tableAdapter);
            if (settings.getValue().isRtlEdition()) {
                table.setCameraDistance(1.0f);
                table.setRotationY(180);
            }

        } else {
            tableAdapter.setData(tableData);
            tableAdapter.setRowColors(headerColorList);
            tableAdapter.setColumnWidths(colMaxWidth);
            tableAdapter.notifyDataChanged();
        }
    }

    // ---------- CSV ----------

    private List<List<String>> buildExportRows() {
        // Builds the CSV rows: a header row, one row per data entry, then one summary row. Columns
        // follow the iteration order of columnNames, not columnKeys.
        List<List<String>> value = new ArrayList<>();
        List<String> headerList = new ArrayList<>();
        for (Map.Entry<String, String> entry : columnNames.entrySet()) {
            headerList.add(entry.getValue());
        }
        value.add(headerList);

        for (Map<String, String> map : rows) {
            List<String> list = new ArrayList<>();
            for (Map.Entry<String, String> entry : columnNames.entrySet()) {
                //If it is of type date, need to convert the Long to Date and convert it to Date Format type before exporting
                if (entry.getKey().equalsIgnoreCase("date")) {
                    String value1 = map.get(entry.getKey());
                    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date date = new Date(Long.parseLong(value1) * 1000);
                    list.add(format.format(date));
                } else {
                    // Commas are stripped because they separate CSV fields, so 1,234.5 is written
                    // as 1234.5.
                    list.add(map.get(entry.getKey()).replace(",", ""));
                }

            }
            value.add(list);
        }
        // The summary row pairs each label with its value as label:value, walking keys up to the
        // number of labels.
        List<String> summaryList = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            summaryList.add(labels.get(keys.get(i)) + ":" + latestValues.get(keys.get(i)).replace(",", ""));
        }
        value.add(summaryList);
        return value;
    }

    /**
     * Writes the rows to a file in the app's external files directory. It returns the absolute
     * path, or an empty string if setup throws.
     */
    private String writeCsvFile(final Context context, String fileName, final List<List<String>> data) {

        try {
            // The regex \/ matches a forward slash, so a name like A/B.csv becomes A_B.csv and
            // stays a single file name.
            String replacement = "\\/";
            fileName = fileName.replaceAll(replacement, "_");

            final File file = new File(context.getExternalFilesDir(null), fileName);
            if (!file.exists()) {
                file.createNewFile();
            }

            //write the data to the file
            final Thread t = new Thread() {
                public void run() {
                    try {
                        FileWriter fw = new FileWriter(file);
                        for (List<String> list : data) {

                            // Every value is followed by a comma, including the last, so each line
                            // ends with a comma before the newline.
                            for (String value : list) {
                                fw.append(value);
                                fw.append(',');
                            }
                            fw.append('\n');
                        }
                        fw.close();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // join blocks the caller until the writer thread finishes, so the returned path points
            // at a fully written file. Errors inside the thread are only printed, and the path is
            // still returned.
            t.start();
            t.join();
            return file.getAbsolutePath();
        } catch (Exception e) {
            String path = "";
            e.printStackTrace();

            return path;
        }
    }


    /**
     * Formats a millisecond time as zero-padded day, month and four-digit year with no separators,
     * in the default time zone with US digits; refreshData sends this form to the view model.
     */
    private String formatDateCompact(long timestamp) {
        return new SimpleDateFormat("ddMMyyyy", Locale.US).format(new Date(timestamp));
    }

    // ---------- UI ----------
    private void renderHeaderStats() {
        // Old stats are cleared first so a new result doesn't append to them; n stats get n - 1
        // dividers between them.
        headerContainer.removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(keys.get(i));
            String value = latestValues.get(keys.get(i));
            String color = null;
            // Only the change_percent stat is colored, using the summary's color entry; the others
            // use the default text color.
            if (keys.get(i).equals("change_percent")) {
                color = latestValues.get("color");
            }
            headerContainer.addView(createStatView(label, value, color));
            if (i != labels.size() - 1) {
                headerContainer.addView(createDivider());
            }
        }
    }

    /**
     * Builds a vertical label-over-value block with 12dp side margins.
     */
    private View createStatView(String label, String value, String color) {
        LinearLayout.LayoutParams params;
        // Main container
        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);

        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.setMargins(dpToPx(getContext(), 12), 0, dpToPx(getContext(), 12), 0);
        container.setLayoutParams(params);

        // Label Text View
        TextViewExtended title = new TextViewExtended(getContext(), null);
        title.setTextAppearance(getContext(), TextIds.stat_text);
        title.setTextColor(getResources().getColor(ColorIds.secondary_text));
        title.setCustomFont(5);
        title.setText(label);
        container.addView(title);

        // Spacer between title and value
        int distance = dpToPx(getContext(), 2);

        // Value TextView
        TextViewExtended valueView = new TextViewExtended(getContext(), null);
        valueView.setTextAppearance(getContext(), TextIds.stat_text);
        if (color != null) {
            // Color.parseColor accepts #RRGGBB, #AARRGGBB or a named color, and throws
            // IllegalArgumentException otherwise.
            valueView.setTextColor(Color.parseColor(color));
        } else {
            valueView.setTextColor(getResources().getColor(ColorIds.primary_text));
        }
        valueView.setCustomFont(5);
        // Direction becomes RTL when the value contains any strong RTL character, LTR otherwise.
        valueView.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
        valueView.setText(value);
        // The 2dp top padding spaces the value from its label.
        valueView.setPadding(0, distance, 0, 0);
        container.addView(valueView);

        return container;
    }

    private View createDivider() {
        LinearLayout divider = new LinearLayout(getContext());

        // A 1dp-wide strip with 1dp margins on every side, stretched to the container's height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                dpToPx(getContext(), 1), // Breite in dp
                LinearLayout.LayoutParams.MATCH_PARENT // Höhe
        );
        params.setMargins(
                dpToPx(getContext(), 1),
                dpToPx(getContext(), 1),
                dpToPx(getContext(), 1),
                dpToPx(getContext(), 1)
        );
        divider.setLayoutParams(params);

        divider.setBackgroundColor(getResources().getColor(ColorIds.divider));

        return divider;
    }


    /**
     * Sets default ranges ending now: 30 days back for daily, 52 weeks for weekly and 24 months
     * for monthly. Existing entries under these keys are overwritten on each call.
     */
    private void initDefaultRanges() {
        if (dateRanges == null) {
            dateRanges = new HashMap<>();
        }
        DateRangeDialog.DateRange2 dailyRange = new DateRangeDialog.DateRange2();
        dailyRange.endDate = Calendar.getInstance();
        dailyRange.endDate.setTime(new Date());
        dailyRange.startDate = Calendar.getInstance();
        dailyRange.startDate.setTime(new Date());
        dailyRange.startDate.add(Calendar.DAY_OF_MONTH, -30);
        dateRanges.put(HistoricalPeriod.DAILY.getKey(), dailyRange);

        DateRangeDialog.DateRange2 weeklyRange = new DateRangeDialog.DateRange2();
        weeklyRange.endDate = Calendar.getInstance();
        weeklyRange.endDate.setTime(new Date());
        weeklyRange.startDate = Calendar.getInstance();
        weeklyRange.startDate.setTime(new Date());
        weeklyRange.startDate.add(Calendar.WEEK_OF_YEAR, -52);
        dateRanges.put(HistoricalPeriod.WEEKLY.getKey(), weeklyRange);

        DateRangeDialog.DateRange2 monthlyRange = new DateRangeDialog.DateRange2();
        monthlyRange.endDate = Calendar.getInstance();
        monthlyRange.endDate.setTime(new Date());
        monthlyRange.startDate = Calendar.getInstance();
        monthlyRange.startDate.setTime(new Date());
        monthlyRange.startDate.add(Calendar.MONTH, -24);
        dateRanges.put(HistoricalPeriod.MONTHLY.getKey(), monthlyRange);
    }

    private void updatePeriodLabel() {

        // Any period other than the three handled falls back to the daily label.
        switch (period) {
            case DAILY:
                periodText.setText(stringsProvider.getValue().getStringById(DateStringKeys.daily));
                break;
            case WEEKLY:
                periodText.setText(stringsProvider.getValue().getStringById(DateStringKeys.weekly));
                break;
            case MONTHLY:
                periodText.setText(stringsProvider.getValue().getStringById(DateStringKeys.monthly));
                break;
            default:
                periodText.setText(stringsProvider.getValue().getStringById(DateStringKeys.daily));
        }
    }

    /**
     * Shows the given date range as d/M/yyyy - d/M/yyyy in the date label
     *
     * @param from start of the range
     * @param to   end of the range
     */
    private void updateDateRangeText(Calendar from, Calendar to) {
        String dateStr;
        // Calendar.MONTH is zero-based, hence the + 1. Parts aren't zero-padded, so day 3 of month
        // index 0 shows as 3/1.
        dateStr = from.get(Calendar.DAY_OF_MONTH) + "/" + (from.get(Calendar.MONTH) + 1) + "/" + from.get(Calendar.YEAR) + " - " + to.get(Calendar.DAY_OF_MONTH) + "/" + (to.get(Calendar.MONTH) + 1) + "/" + to.get(Calendar.YEAR);
        dateRangeText.setText(dateStr);
    }

    // ---------- Share ----------

    private void shareFile(String text, String path) {
        // The path is turned into a shareable URI. When either the URI or the MIME type is null, a
        // failure snackbar appears instead of the chooser. FLAG_GRANT_READ_URI_PERMISSION lets the
        // app picked in the chooser read that URI.
        Uri imageUri = FileUtils.INSTANCE.getUriForPath(requireContext(), path);
        String mimeType = FileUtils.INSTANCE.getMimeType(path);
        if (imageUri == null || mimeType == null) {
            // File URI or MIME type is unavailable.
            snackbarPresenter.getValue().show(stringsProvider.getValue().getStringById(DateStringKeys.share_failed), null, 0, null);
        } else {
            // Share file.
            ShareIntentBuilder.from(requireActivity())
                    .setType(mimeType)
                    .setText(text)
                    .setStream(imageUri)
                    .addFlags(
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                    ).startChooser();
        }
    }

    // ---------- UI State ----------

    private void setContentVisible(boolean isNoData) {
        // true swaps everything for the no-data view. The header becomes INVISIBLE and keeps its
        // space, while the table and ad are GONE; the download icon is greyed and stops accepting
        // clicks.
        if (isNoData) {
            headerContainer.setVisibility(View.INVISIBLE);
            table.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
            messageView.setVisibility(View.GONE);
            downloadButton.setColorFilter(getResources().getColor(ColorIds.disabled_icon));
            downloadButton.setClickable(false);
        } else {
            headerContainer.setVisibility(View.VISIBLE);
            table.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.VISIBLE);
            messageView.setVisibility(View.GONE);
            noDataView.setVisibility(View.GONE);
            downloadButton.setColorFilter(getResources().getColor(ColorIds.primary_text));
            downloadButton.setClickable(true);
            // Scrolling is re-enabled and the table relaid out, since a picker selection sets the
            // table GONE while the new data loads.
            scrollView.setScrollingEnabled(true);
            table.requestLayout();
        }

    }

    private void showLogin(Activity activity) {
        // The sign-in source is recorded before the dialog opens, tagging this entry point as
        // Historical Data.
        KoinJavaComponent.<SignInSourceRepository>get(SignInSourceRepository.class).setSignInSource("Historical Data");
        navigator.getValue().showSignInDialog(new LoginNavigationData("historical_data", null, null), null, null, null);
    }

    // ---------- Init ----------
    private void initAd() {
        // location is reused by every visibility check to receive the container's screen
        // coordinates.
        int[] location = new int[2];
        int delay = KoinJavaComponent.<RandomDelayProvider>inject(RandomDelayProvider.class).getValue().getRandomDelay();

        // With a positive delay, loading waits until a refresh event finds the container near the
        // visible area; with zero or less, the ad loads right away.
        if (delay > 0) {
            viewModel.getValue().getRefreshFlow().observe(this, unused -> {
                checkAdVisibility(location, delay, unused);
            });
        } else {
            initBottomAdView(delay);
        }

    }

    private void initBottomAdView(int messageDelay) {
        // never show ad twice
        if (adContainer.getChildCount() < 1) {
            loadBottomAdInto(adContainer, messageDelay);
        }
    }

    private void initListeners() {
        periodButton.setOnClickListener(this::onPeriodClick);

        downloadButton.setOnClickListener(v -> {
            // Export needs a signed-in user; anyone else gets the sign-in dialog instead.
            if (session.getValue().isLoggedIn()) {
                // Nothing is exported while the loading message shows or before any result has
                // been stored.
                if (messageView.getVisibility() == View.VISIBLE || rows == null || columnNames == null) {
                    return;
                }

                String fileName = "historical_data-" + getArguments().getString("instrument_name") + ".csv";
                // writeCsvFile blocks until the file is written, so the path can be shared
                // immediately.
                String filePath = writeCsvFile(getContext(), fileName, buildExportRows());
                String shareText = stringsProvider.getValue().getStringByKey(getResources().getString(DateStringKeys.share_text_key));
                String body = "Historical Data";
                // The %SYMBOL% placeholder is filled with the instrument name when both exist;
                // otherwise the body stays Historical Data.
                if (shareText.contains("%SYMBOL%") && getArguments().getString("instrument_name") != null) {
                    body = shareText.replace("%SYMBOL%", getArguments().getString("instrument_name"));
                }
                shareFile(body, filePath);

            } else {
                showLogin(getActivity());
            }
        });
    }

    private void initObservers() {
        // Results are observed with the fragment as lifecycle owner; handleHistoricalState itself
        // drops successes while the view isn't resumed.
        viewModel.getValue().getHistoricalData().observe(this, this::handleHistoricalState);
    }

    private void initView() {
        scrollView = rootView.findViewById(ViewIds.scrollViewLockable);
        periodButton = rootView.findViewById(ViewIds.period_selection_button);
        periodText = rootView.findViewById(ViewIds.period_selection_text);
        dateRangeText = rootView.findViewById(ViewIds.date_range_text);
        headerContainer = rootView.findViewById(ViewIds.stats_header_container);
        messageView = rootView.findViewById(ViewIds.message_view);
        noDataView = rootView.findViewById(ViewIds.no_data_view);
        table = rootView.findViewById(ViewIds.historical_table);
        // The table gets the RTL flag here; populateTable later mirrors it when that edition is
        // active.
        table.setRtl(settings.getValue().isRtlEdition());
        downloadButton = rootView.findViewById(ViewIds.download_button);
        adContainer = rootView.findViewById(ViewIds.historical_ad_view);

        initDefaultRanges(); // Date ranges must exist before the labels are set
        // Daily is the starting period, so the first request and labels use the 30-day default
        // range.
        period = HistoricalPeriod.DAILY;

        updateDateRangeText(dateRanges.get(period.getKey()).startDate, dateRanges.get(period.getKey()).endDate);
        updatePeriodLabel();

        initListeners();
        // Every scroll change calls onScrollChanged, which asks the view model for a refresh;
        // initAd reads its refresh flow from the same view model.
        scrollView.setOnScrollChangeListener((androidx.core.widget.NestedScrollView.OnScrollChangeListener) this::onScrollChanged);

        // The ad is set up last, after the container and scroll listener it relies on are in
        // place.
        initAd();
    }

    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        viewModel.getValue().requestRefresh();
    }


    // ---------- Period ----------

    private String[] prepareTableColHeader() {
        // Returns display names in columnKeys order; a key missing from columnNames yields a null
        // header.
        String[] list = new String[columnKeys.size()];
        for (int i = 0; i < columnKeys.size(); i++) {
            list[i] = columnNames.get(columnKeys.get(i));
        }
        return list;
    }

    private void onPeriodClick(View v) {
        showDateRangePicker();
    }

    private void refreshData() {
        // The request covers the stored range for the current period, with both ends formatted by
        // formatDateCompact, and passes the item id and period key.
        String startStr = formatDateCompact(dateRanges.get(period.getKey()).startDate.getTimeInMillis());
        String endStr = formatDateCompact(dateRanges.get(period.getKey()).endDate.getTimeInMillis());
        viewModel.getValue().loadData(itemId, period.getKey(), startStr, endStr);
    }

    /**
     * Applies a picker selection: the period changes, its range replaces the stored one and the
     * labels update. The table is then hidden behind the loading message until the new result
     * arrives.
     */
    DateRangeDialog.OnRangeSelectedListener dateSelectionListener = new DateRangeDialog.OnRangeSelectedListener() {
        @Override
        public void onRangeSelected(HistoricalPeriod newPeriod, Calendar minRange, Calendar maxRange) {
            HistoricalDataFragment.this.period = newPeriod;
            DateRangeDialog.DateRange2 dateRange2 = new DateRangeDialog.DateRange2();
            dateRange2.startDate = minRange;
            dateRange2.endDate = maxRange;
            // Stored under the new period's key, so each period keeps its own last chosen range.
            dateRanges.put(period.getKey(), dateRange2);
            updateDateRangeText(minRange, maxRange);
            updatePeriodLabel();
            headerContainer.setVisibility(View.INVISIBLE);
            table.setVisibility(View.GONE);
            messageView.setVisibility(View.VISIBLE);
            refreshData();
        }

    };

    /**
     * Shows the date range picker
     */
    public void showDateRangePicker() {
        // Opens the range picker for the current period, bounded from the epoch to now.
        int theme;
        // The Holo dark theme is used when isDarkTheme is true, the light one otherwise.
        if (featureFlags.getValue().isDarkTheme()) {
            theme = android.R.style.Theme_Holo_Dialog;
        } else {
            theme = android.R.style.Theme_Holo_Light_Dialog;
        }

        // The default locale is set from the resource configuration so the dialog's date text
        // follows the app's language; this changes the default for the whole process.
        Locale.setDefault(getResources().getConfiguration().locale);
        // The dialog receives the dateRanges map once, at creation.
        if (datePickerDialog == null) {
            datePickerDialog = new DateRangeDialog(getContext(), theme, dateRanges);
        }

        // Setup runs only when the dialog isn't already showing, so a repeated tap doesn't reset
        // it.
        if (!datePickerDialog.isShowing()) {
            datePickerDialog.show();
            datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Picks come back through dateSelectionListener.
            datePickerDialog.setRangeListener(dateSelectionListener);
            // Set range boundaries
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            datePickerDialog.setStartMaxDate(c);
            datePickerDialog.setEndMaxDate(c);

            // Time 0 makes the epoch the earliest selectable date for both ends.
            c.setTimeInMillis(0);
            datePickerDialog.setStartMinDate(c);
            datePickerDialog.setEndMinDate(c);

            // The picker opens on the current period's stored range and period.
            datePickerDialog.setEndDate(dateRanges.get(period.getKey()).endDate);
            datePickerDialog.setStartDate(dateRanges.get(period.getKey()).startDate);
            datePickerDialog.setPeriod(period);
        }
    }

    // ---------- Ads ----------

    private void checkAdVisibility(int[] location, int messageDelay, Unit unused) {

        // location[1] receives the container's top y on screen. The ad loads once that top minus
        // the delay falls below the scroll view's height: with height 1800 and delay 200, a top at
        // 1900 gives 1700 and triggers loading, while a top at 2100 gives 1900 and waits.
        adContainer.getLocationOnScreen(location);
        if (!adShown) {
            if (location[1] - messageDelay < scrollView.getHeight()) {
                initBottomAdView(messageDelay);
                // adShown blocks further loads from later refresh events.
                adShown = true;
            }
        }
    }

    private void loadBottomAdInto(FrameLayout adContainer, int messageDelay) {
        // doOnLayout defers building the ad until the container has a measured width, and runs at
        // once if it is already laid out.
        ViewKt.doOnLayout(adContainer, v -> populateAdView(adContainer, messageDelay, v));
    }

    private Unit populateAdView(FrameLayout adContainer, int messageDelay, View v) {
        // The footer ad is sized to the container's width.
        AdView adView = adFactory.getValue().createFooterBoxAd(adContainer.getWidth());
        adView.initialize(requireContext());

        // A null view hides the container; otherwise any previous child is replaced by the new ad
        // view.
        if (adView.getView() != null) {
            adContainer.setVisibility(View.VISIBLE);
            adContainer.removeAllViews();
            adContainer.addView(adView.getView());
            // The listener turns the ad's load event into a relayout of the container.
            adView.setListener(new HistoricalAdListener(this, adContainer));
            // Targeting parameters combine the item id, screen path, navigation level, ad section,
            // delay and the section settings.
            HistoricalDataAdParams params = new HistoricalDataAdParams(
                    itemId, screenPath, navigationLevel, adSection, messageDelay, adConfig.getValue()
            );
            adView.setCustomParameters(params.getParameters());
        } else {
            adContainer.setVisibility(View.GONE);
        }
        // Returns null to satisfy the Unit-returning lambda type.
        return null;
    }

    private int measureTextWidth(Paint cellPaint, String text) {
        // A null cell is measured as the text demo, so empty cells still give the column a minimum
        // width.
        if (text == null) {
            text = "demo";

        }
        return (int) cellPaint.measureText(text);
    }

    private int dpToPx(Context context, float dp) {
        // Converts dp to pixels by display density and truncates, so 12dp at density 2.0 gives
        // 24px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
