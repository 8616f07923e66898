/*
 * Shows technical-analysis data for one instrument: a Retrofit call fetches the screen data, and
 * the rows for pivot points, moving averages and technical indicators are built once and then
 * refilled whenever the user picks a timeframe. A visible-page hint, a delayed onCreateView or a
 * pull-to-refresh starts refreshData. Its callback stores the response in fields (technicalData,
 * lorleNiaData, updateTime), and initScreenData then sets up the timeframe buttons, summaries,
 * rows and the trade-now row before revealing the screen. Every timeframe choice goes through
 * selectTimeFrame, which switches the shared currentTimeFrame index and refills the existing rows
 * from the stored list. updateData reads row lists by position, so it relies on each timeframe
 * having no more entries than the one the rows were built from.
 */
package com.quaterex.investing.view.fragments.datafragments;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c.g.d.e_2;

import com.crashlytics.android.Crashlytics;
import com.crypto.currency.R;
import com.quaterex.investing.view.components.Category;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.view.components.LorleNiaView;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.view.fragments.ContainerFragment;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing_base.BaseInvestingApplication;
import com.quaterex.investing_base.utils.AppLogger;
import com.quaterex.investing_base.utils.AppUtils;
import com.quaterex.investing_base.utils.TypefaceManager;
import com.quaterex.investing_base.utils.analytics.AnalyticsTracker;
import com.quaterex.investing_base.controller.network.PixelTracker;
import com.quaterex.investing_base.controller.network.api.InvestingApiService;
import com.quaterex.investing_base.controller.network.api.ServiceFactory;
import com.quaterex.investing_base.model.ScreenType;
import com.quaterex.investing_base.model.entities.TechnicalData;
import com.quaterex.investing_base.model.entities.TechnicalIndicatorSummary;
import com.quaterex.investing_base.model.entities.TechnicalIndicators;
import com.quaterex.investing_base.model.entities.TechnicalMovingAverageSummary;
import com.quaterex.investing_base.model.entities.TechnicalMovingAverages;
import com.quaterex.investing_base.model.entities.TechnicalPivotPoints;
import com.quaterex.investing_base.model.realm.realm_objects.RealmLorleNia;
import com.quaterex.investing_base.model.responses.ScreenDataResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TechnicalFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * Moving-average row views in the order createLayout added them, with one row per entry
     * followed by a trailing summary row; updateData fills them by index.
     */
    private List<View> maListViews = new ArrayList<>();
    /**
     * Technical-indicator row views, laid out the same way as maListViews: entries first, then one
     * summary row at the end.
     */
    private List<View> mTiListViews = new ArrayList<>();
    /**
     * Pivot-point row views, one per entry with no summary row; updateData fills them only when
     * this list is non-empty.
     */
    private List<View> mSrListViews = new ArrayList<>();
    /**
     * Index into technicalData of the timeframe on screen; 0 to 2 come from the fixed buttons and
     * 3 or more from the fourth button or the dialog; it is kept across refreshes.
     */
    private int currentTimeFrame = 0;
    private View rootView;

    private RelativeLayout mTechnicalContainer;
    private TextViewExtended mFirstTimeFrame;
    private TextViewExtended mSecondTimeFrame;
    private TextViewExtended mThirdTimeFrame;
    private RelativeLayout loadingLayout;
    private ImageView timeFramesChooser;

    private TextViewExtended mMainSummary;

    private TextViewExtended mMaSummaryText;
    private TextViewExtended mMaSummarySell;
    private TextViewExtended mMaSummaryBuy;

    private TextViewExtended mTiSummaryText;
    private TextViewExtended mTiSummarySell;
    private TextViewExtended mTiSummaryBuy;

    private LinearLayout mTechnicalDataContainer;

    CustomSwipeRefreshLayout pullToRefresh;

    /**
     * Read from the "item_id" argument in setUserVisibleHint and sent by refreshData as pair_ID,
     * so it stays 0 until the page is first reported visible.
     */
    private long instrumentId = 0;
    /**
     * Set by sendTechnicalPix when it could not send yet, so initLorleNia retries the pixel once
     * the trade-now row turns visible.
     */
    private boolean needToSendPix = false;
    /**
     * Static, so it is shared by every instance; initLorleNia sets it when a trade-now row is
     * shown, and nothing in this class resets it.
     */
    public static boolean sendLorleNiaPix = false;

    private LorleNiaView lorleNiaView;

    /**
     * Empty until initLorleNia reads "instrument_name"; both the click URL and the pixel use it.
     */
    private String pairName = "";
    /**
     * Set when the visible hint arrives before a context exists; onCreateView then runs the
     * delayed work, and refreshData clears the flag.
     */
    private boolean shouldSendRequest = false;
    private FrameLayout bottomBannerLayout;


    private TextViewExtended mTimeFour;
    /**
     * Kept so that a tap on the chooser does not open a second dialog while one is showing, and so
     * that onItemClick can dismiss it.
     */
    private android.app.AlertDialog timesDialog;
    /**
     * Kept so that a dialog choice can change the index the fourth button selects.
     */
    private TimeframeFourClick timeFrameFourClick;
    /**
     * The four timeframe buttons in data order; initTimeFrameSwitcher indexes it by data position
     * when there are fewer than five timeframes.
     */
    private TextViewExtended[] timeFrameStaticViews;
    /**
     * Dialog labels for the timeframes from the spinner start index onward, built on the first
     * response that has five or more timeframes.
     */
    private String[] timeSpinnerItems;
    /**
     * The latest fetch; onPause cancels it and refreshData replaces it on each call.
     */
    private Call<ScreenDataResponse> request;
    boolean isUIReady = false;

    /**
     * Date and time text shown in each category title, built by initScreenData from updateTime.
     */
    String technicalUpdateDate;
    /**
     * Timeframes from the last response in server order; currentTimeFrame and the buttons index
     * into this list.
     */
    ArrayList<TechnicalData> technicalData;
    RealmLorleNia lorleNiaData;
    /**
     * Update time from the response in seconds; initScreenData multiplies it by 1000 to get
     * milliseconds before formatting.
     */
    long updateTime;

    /**
     * The bundle keys here must match the ones read in setUserVisibleHint, initBottomAd and
     * initLorleNia.
     */
    public static TechnicalFragment newInstance(long pairId, String pairName, String bannerZoneKey) {
        TechnicalFragment fragment = new TechnicalFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("item_id", pairId);
        bundle.putString("instrument_name", pairName);
        bundle.putString("instrument_ad_dfp_instrument_section", bannerZoneKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.technical_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Views are inflated and wired only once; later calls return the same rootView, along with
        // its rows and listeners.
        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);
            initUI();
            initPullToRefresh();
        }

        // Runs the work that setUserVisibleHint put off because it fired before the fragment had a
        // context.
        if (shouldSendRequest) {
            showOnGoogleSearch();
            refreshData();
            sendTechnicalPix();
            initBottomAd();
        }

        return rootView;
    }

    private void initPullToRefresh() {
        // A pull gesture runs the same fetch as the first load; the current timeframe index is
        // kept, so the chosen timeframe is shown again.
        pullToRefresh.setOnRefreshListener(
                this::refreshData
        );

        // The scroll-up handler is the grandparent fragment cast to ContainerFragment; any failure
        // (missing parent or another type) is swallowed, so refresh still works without it.
        try {
            pullToRefresh.setScrollUpHandler((ContainerFragment) getParentFragment().getParentFragment());
        } catch (Exception e) {
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The pair id is read again on every visible hint, before the fetch that uses it.
            instrumentId = getArguments().getLong("item_id");
            // Before attach there is no context to inflate or request with, so the work is marked
            // for onCreateView instead.
            if (getContext() == null) {
                shouldSendRequest = true;
            } else {
                refreshData();
                sendTechnicalPix();
                showOnGoogleSearch();
                initBottomAd();
            }
        }
        AppLogger.log("DANA", "setUserVisible");
    }

    private void initBottomAd() {
        String bannerZone = getArguments().getString("instrument_ad_dfp_instrument_section");
        // When the e_2.d check holds for the argument value, the zone falls back to the AppUtils
        // lookup keyed by this screen's MMT value.
        if (e_2.d(bannerZone)) {
            bannerZone = AppUtils.getAdSection(mApp, "" + ScreenType.INSTRUMENTS_TECHNICAL.getMMT());
        }
        initAdBottomBanner300x250(bottomBannerLayout, "" + ScreenType.INSTRUMENTS_TECHNICAL.getScreenId(), "" + ScreenType.INSTRUMENTS_TECHNICAL.getMMT(), bannerZone, "Technical");
    }

    /**
     * Loading state: the data container is hidden and the spinner shown; showScreen reverses this
     * after a response.
     */
    private void hideScreen() {
        mTechnicalContainer.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    private void showScreen() {
        mTechnicalContainer.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Binds views, wires the buttons to timeframe indexes and starts in the loading state with the
     * first button selected; it must run before any response, because initScreenData uses these
     * fields.
     */
    final void initUI() {
        mTechnicalContainer = rootView.findViewById(R.id.technicalData);
        mTimeFour = rootView.findViewById(R.id.timeFour);
        mFirstTimeFrame = rootView.findViewById(R.id.timeOne);
        mSecondTimeFrame = rootView.findViewById(R.id.timeTwo);
        mThirdTimeFrame = rootView.findViewById(R.id.timeThree);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        timeFramesChooser = rootView.findViewById(R.id.ivTimeFramesChooser);

        pullToRefresh = rootView.findViewById(R.id.pull_refresh_scrollview);
        mMainSummary = rootView.findViewById(R.id.mainSummary);

        mMaSummaryText = rootView.findViewById(R.id.maSummaryText);
        mMaSummarySell = rootView.findViewById(R.id.maSummaryBuy);
        mMaSummaryBuy = rootView.findViewById(R.id.maSummerySell);

        mTiSummaryText = rootView.findViewById(R.id.tiSummaryText);
        mTiSummarySell = rootView.findViewById(R.id.tiSummaryBuy);
        mTiSummaryBuy = rootView.findViewById(R.id.tiSummarySell);

        mTechnicalDataContainer = rootView.findViewById(R.id.technical_data_container);
        lorleNiaView = rootView.findViewById(R.id.trade_now_view);

        hideScreen();

        // The fixed buttons select indexes 0, 1 and 2; the fourth button's index starts at 3 and
        // the dialog can change it.
        mFirstTimeFrame.setOnClickListener(new TimeframeClick(0));
        mSecondTimeFrame.setOnClickListener(new TimeframeClick(1));
        mThirdTimeFrame.setOnClickListener(new TimeframeClick(2));
        timeFrameFourClick = new TimeframeFourClick(3);
        mTimeFour.setOnClickListener(timeFrameFourClick);
        timeFrameStaticViews = new TextViewExtended[]{mFirstTimeFrame, mSecondTimeFrame, mThirdTimeFrame, mTimeFour};
        timeFramesChooser.setClickable(true);
        bottomBannerLayout = (FrameLayout) rootView.findViewById(R.id.bottom_ad_banner);

        // Marks the first button as selected to match currentTimeFrame's starting value of 0.
        mFirstTimeFrame.setSelected(true);
        mFirstTimeFrame.setTypeface(TypefaceManager.create(getActivity().getAssets(), mApp.getLangKey()).getTypeface(TypefaceManager.FontType.ROBOTO_MEDIUM));

        // The chooser opens a dialog that lists timeSpinnerItems; the choice comes back through
        // onItemClick.
        timeFramesChooser.setOnClickListener(view -> {
            // Ignores extra taps while the dialog is already showing.
            if (timesDialog != null && timesDialog.isShowing()) {
                return;
            }
            AnalyticsTracker technicalTimeFrameEvent = new AnalyticsTracker(getActivity());
            technicalTimeFrameEvent.setCategory(getString(R.string.analytics_event_technical));
            technicalTimeFrameEvent.setAction(getString(R.string.analytics_event_technical_timeFrames));
            technicalTimeFrameEvent.setLabel(getString(R.string.analytics_event_technical_timeFrames_arrowClicked));
            technicalTimeFrameEvent.send();

            // Uses the light Holo dialog theme unless the app is in dark mode.
            int holo = android.R.style.Theme_Holo_Light_Dialog;
            if (mApp.isDarkMode()) {
                holo = android.R.style.Theme_Holo_Dialog;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), holo));
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View dialogView = inflater.inflate(R.layout.generic_dialog_layout, null);
            ((TextViewExtended) dialogView.findViewById(R.id.tvDialogTitle)).setText(meta.getTerm(R.string.select_time_frame));
            builder.setView(dialogView);

            ListView timeFrameList = (ListView) dialogView.findViewById(R.id.lvGeneric);
            // Passes the fourth button's current label so the adapter can mark the current choice.
            timeFrameList.setAdapter(new TechnicalTimeFrameMenuAdapter(getActivity(), R.layout.string_and_selected, timeSpinnerItems, mTimeFour.getText().toString()));
            timeFrameList.setOnItemClickListener(this);

            timesDialog = builder.create();
            timesDialog.show();

        });
        isUIReady = true;
    }

    @Override
    public void onPause() {
        // Cancels a pending fetch when the fragment pauses; Retrofit reports a cancelled call
        // through onFailure, which does nothing here.
        if(request != null && !request.isCanceled()) {
            request.cancel();
            request = null;
        }
        super.onPause();
    }

    private void showOnGoogleSearch() {
        // Registers app indexing with the "technical" tag and screen id only when the parent is an
        // InstrumentPagerFragment.
        if (getParentFragment() instanceof InstrumentPagerFragment) {
            ((InstrumentPagerFragment) getParentFragment()).startAppIndex("technical", ScreenType.INSTRUMENTS_TECHNICAL.getScreenId());
        }
    }

    /**
     * Builds the query map and queues the call; on Android, Retrofit delivers the callback on the
     * main thread, so it can touch views directly.
     */
    public void refreshData() {
        Map<String, String> parMap = new HashMap<>();
        parMap.put("additionalTimeframes", "Yes");
        parMap.put("pair_ID", "" + instrumentId);
        parMap.put("screen_ID", "" + ScreenType.INSTRUMENTS_TECHNICAL.getScreenId());
        request = ServiceFactory.create(mApp, InvestingApiService.class, false).getScreenData(parMap);
        request.enqueue(new Callback<ScreenDataResponse>() {
            @Override
            public void onResponse(Call<ScreenDataResponse> call, Response<ScreenDataResponse> response) {
                /**
                 * If response is null or the application already released.
                 */
                if (response == null || response.body() == null || !response.body().isValid() || mApp == null) {
                    return;
                }

                // Stored before initScreenData runs, because initScreenData formats the update
                // text from this field.
                updateTime = response.body().data.pair_last_update;

                technicalData = response.body().data.screenData.getTechnical();
                // Stored in the field, because initScreenData and sendTechnicalPix read the
                // trade-now data from here rather than from a parameter.
                lorleNiaData = response.body().data.screenData.getAndroid_trading();

                initScreenData(technicalData);
            }

            @Override
            public void onFailure(Call<ScreenDataResponse> call, Throwable t) {
            }
        });

        // The flag is cleared as soon as the call is queued, not when it succeeds, so onCreateView
        // does not resend a request that failed.
        shouldSendRequest = false;
    }

    /**
     * Sets up the buttons, summary and rows from the list, binds the trade-now row if any, then
     * always reveals the screen, even when the list is null.
     */
    final void initScreenData(ArrayList<TechnicalData> technicalData) {

        if (technicalData != null) {
            // The date part is formatted with an English locale, and the "HH:mm" time is added
            // after a space; updateTime is in seconds, so it is multiplied by 1000.
            Locale aLocale = new Locale("en");
            technicalUpdateDate = AppUtils.formatDate(updateTime * 1000, aLocale);
            String time = AppUtils.formatDate(updateTime * 1000, "HH:mm");
            technicalUpdateDate = technicalUpdateDate.concat(" ").concat(time);
            initTimeFrameSwitcher(technicalData);
            // currentTimeFrame must be below the list size; after a refresh it still points at the
            // timeframe the user chose.
            TechnicalData techicalData = technicalData.get(currentTimeFrame);
            if (techicalData != null) {
                setSummaryData(techicalData);
                // Rows are built only on the first response; later calls reuse them, so category
                // titles keep the update text from that first build.
                if (mTechnicalDataContainer.getChildCount() == 0) {
                    createLayout(techicalData);
                }
                updateData(techicalData);
            }
        }

        if (lorleNiaData != null) {
            initLorleNia(lorleNiaData);
        }

        // Revealed after every response that passes the validity checks, whether or not it
        // contained technical data.
        showScreen();

    }

    /**
     * Shows one button per timeframe when there are fewer than five; otherwise it labels three
     * fixed buttons plus an optional fourth and puts the rest in the dialog list.
     */
    private void initTimeFrameSwitcher(ArrayList<TechnicalData> technicalData) {
        // config timeframes
        if (technicalData.size() < 5) {
            // Hides every button and the chooser first, then shows one button per entry; with
            // three entries, buttons 0 to 2 appear and the fourth and the chooser stay hidden.
            mFirstTimeFrame.setVisibility(View.GONE);
            mSecondTimeFrame.setVisibility(View.GONE);
            mThirdTimeFrame.setVisibility(View.GONE);
            mTimeFour.setVisibility(View.GONE);
            timeFramesChooser.setVisibility(View.GONE);
            for (int i = 0; i < technicalData.size(); i++) {
                // Each label comes from the meta term key "Technical_" + timeframe + "_text".
                timeFrameStaticViews[i].setText(meta.getTerm("Technical_" + technicalData.get(i).getTimeframe() + "_text"));
                timeFrameStaticViews[i].setVisibility(View.VISIBLE);
            }
        } else if (technicalData.size() > 4) {
            mFirstTimeFrame.setText(meta.getTerm("Technical_" + technicalData.get(0).getTimeframe() + "_text"));
            mSecondTimeFrame.setText(meta.getTerm("Technical_" + technicalData.get(1).getTimeframe() + "_text"));
            mThirdTimeFrame.setText(meta.getTerm("Technical_" + technicalData.get(2).getTimeframe() + "_text"));
            // Index of the first timeframe that goes into the dialog; it becomes 4 when the e_2.d
            // check on the fourth label holds, and in that case the fourth button gets that label.
            int spinerStartPosition = 3;
            if (e_2.d(meta.getTerm("Technical_" + technicalData.get(3).getTimeframe() + "_text"))){
                mTimeFour.setText(meta.getTerm("Technical_" + technicalData.get(3).getTimeframe() + "_text"));
                spinerStartPosition = 4;
            }

            // Built only once; with seven timeframes and a start of 3, it holds four labels for
            // entries 3 to 6, and later responses do not rebuild it.
            if (timeSpinnerItems == null) {
                timeSpinnerItems = new String[technicalData.size() - spinerStartPosition];
                int k = 0;
                for (int i = spinerStartPosition; i < technicalData.size(); i++, k++) {
                    timeSpinnerItems[k] = meta.getTerm("Technical_" + technicalData.get(i).getTimeframe() + "_text");
                }
            }

        }
    }

    /**
     * Binds the trade-now row only when a broker and URL are present and the app is not paid;
     * otherwise the view is hidden.
     */
    private void initLorleNia(final RealmLorleNia lorleNia) {
        if (lorleNia.getAND_Broker() != null && lorleNia.getAND_URL() != null && (!mApp.isPaid())) {
            try {
                pairName = getArguments().getString("instrument_name");
                View lorleNiaRow = lorleNiaView.bindLorleNia(lorleNia, mApp);

                // When binding yields no row, the method returns early and leaves the view's
                // visibility as it was.
                if (lorleNiaRow == null) {
                    return;
                }

                // A tap sends two analytics events, then opens the tracked URL with extra query
                // text added.
                lorleNiaRow.setOnClickListener(view ->
                {
                    /**The lorleNia tracker */
                    AnalyticsTracker lorleNiaScreenEvent = new AnalyticsTracker(getActivity());
                    lorleNiaScreenEvent.setCategory(getString(R.string.analytics_event_trade_now_screen));
                    lorleNiaScreenEvent.setAction(getString(R.string.analytics_event_trade_now_screen_eventTechnical));
                    lorleNiaScreenEvent.setLabel(getString(R.string.analytics_event_trade_now_screen_eventTechnical_taponbutton));
                    lorleNiaScreenEvent.send();

                    AnalyticsTracker lorleNiaEvent = new AnalyticsTracker(getActivity());
                    lorleNiaEvent.setCategory(getString(R.string.analytics_event_lorlenia));
                    lorleNiaEvent.setAction(getString(R.string.analytics_event_lorlenia_button));
                    lorleNiaEvent.setLabel(getString(R.string.analytics_event_lorlenia_button_instrument_tapped));
                    lorleNiaEvent.send();

                    String utmContent = "";
                    try {
                        PackageInfo pInfo;
                        pInfo = mApp.getPackageManager().getPackageInfo(mApp.getPackageName(), 0);
                        // Adds the build's versionCode, plus the URL-encoded pair name when the
                        // data asks for it; if the package lookup fails, utmContent stays empty.
                        utmContent = "&build=" + pInfo.versionCode;
                        utmContent += lorleNia.isPairName() ? "&pne=" + Uri.encode(pairName) : "";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    mApp.openUrl(lorleNia.getAND_T_URL(mApp) + utmContent + "&" + mApp.getUrlQuery() + AppUtils.getUrlParams((BaseInvestingApplication) mApp));
                });
                // The pixel is only allowed once the row is visible, so a pixel put off earlier is
                // sent now.
                if (lorleNiaView.isVisible()) {
                    sendLorleNiaPix = true;
                    if (needToSendPix) {
                        sendTechnicalPix();
                    }
                    lorleNiaView.setVisibility(View.VISIBLE);
                } else {
                    lorleNiaView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            lorleNiaView.setVisibility(View.GONE);
        }
    }

    /**
     * Sends only when the static flag is set and the pixel string is non-empty; the name appended
     * is the one stored by initLorleNia, so it stays empty until a trade-now row has been bound.
     */
    private void sendTechnicalPix() {
        // Proceeds when there is no trade-now data yet or the data reports isValid; when it is
        // present but not valid, neither flag changes.
        if (lorleNiaData == null || lorleNiaData.isValid()) {
            if (sendLorleNiaPix && lorleNiaData != null && lorleNiaData.getAND_PIXEL() != null
                    && lorleNiaData.getAND_PIXEL().length() > 0) {
                String appendToName = lorleNiaData.isPairName() ? pairName : null;
                PixelTracker.sendPixel(mApp, lorleNiaData.getAND_PIXEL(), appendToName);
                needToSendPix = false;
            } else {
                // Covers the case where the data is missing or the row is not shown yet;
                // initLorleNia retries once the row becomes visible.
                needToSendPix = true;
            }
        }
    }

    /**
     * Colors come from server strings through Color.parseColor; a null color leaves the color from
     * the previous timeframe in place.
     */
    private void setSummaryData(TechnicalData summaries) {
        mMainSummary.setText(summaries.getMain_summary().getText());
        if (summaries.getMain_summary().getText_color() != null) {
            mMainSummary.setTextColor(Color.parseColor(summaries.getMain_summary().getText_color()));
        }
        if (summaries.getMain_summary().getBg_color() != null) {
            mMainSummary.setBackgroundColor(Color.parseColor(summaries.getMain_summary().getBg_color()));
        }

        mMaSummaryText.setText(summaries.getMa_summary().getMa_text());
        mMaSummarySell.setText(summaries.getMa_summary().getMa_sell());
        mMaSummaryBuy.setText(summaries.getMa_summary().getMa_buy());

        mTiSummaryText.setText(summaries.getTi_summary().getTi_text());
        mTiSummarySell.setText(summaries.getTi_summary().getTi_sell());
        mTiSummaryBuy.setText(summaries.getTi_summary().getTi_buy());
    }

    /**
     * Appends three sections in a fixed order: pivot points, moving averages and indicators; the
     * order rows are added in sets their indexes in the view lists that updateData uses.
     */
    private void createLayout(TechnicalData techicalData) {

        //Support & Resistance


        View srTitle = createCategoryTitle(meta.getTerm(R.string.pivot_tool_pivot_point), meta.getTerm(R.string.Technical_level), meta.getTerm(R.string.pivot_tool_classic), meta.getTerm(R.string.pivot_tool_fibonacci));
        mTechnicalDataContainer.addView(srTitle);

        if (techicalData.getPivot_points() != null && techicalData.getPivot_points().size() > 0) {
            // The loop runs size + 1 times, and its last pass adds nothing; with three pivots,
            // three rows are added and the third hides its delimiter.
            for (int i = 0; i <= techicalData.getPivot_points().size(); i++) {

                if (i != techicalData.getPivot_points().size()) {
                    View row = getRow();
                    if (row != null) {
                        if (i == techicalData.getPivot_points().size() - 1) {
                            row.findViewById(R.id.delimeter).setVisibility(View.GONE);
                        }

                        mTechnicalDataContainer.addView(row);
                        mSrListViews.add(row);
                    }
                }
            }
        }


        //Moving Averages -Summary and data
        View maTitle = createCategoryTitle(meta.getTerm(R.string.Technical_moving_averages_text), "", meta.getTerm(R.string.Technical_Simple_text), meta.getTerm(R.string.Technical_Exponential_text));
        mTechnicalDataContainer.addView(maTitle);
        // Adds one row per moving average, then a summary row at index size; with six entries,
        // indexes 0 to 5 are rows and 6 is the summary.
        for (int i = 0; i <= techicalData.getMa().size(); i++) {

            View view;
            if (i == techicalData.getMa().size()) {
                view = getSummaryRow();
            } else {
                view = getRow();
            }

            if (view != null) {
                mTechnicalDataContainer.addView(view);
                maListViews.add(view);
            }

        }

        //Technical Indicators - Summary and data
        View tiTitle = createCategoryTitle(meta.getTerm(R.string.Technical_technical_indicator_text), meta.getTerm(R.string.Technical_Symbol_text), meta.getTerm(R.string.Technical_Value_text), meta.getTerm(R.string.Technical_Action_text));
        mTechnicalDataContainer.addView(tiTitle);
        // Same pattern as the moving averages: one row per indicator, then a summary row at index
        // size.
        for (int i = 0; i <= techicalData.getTi().size(); i++) {

            View view;
            if (i == techicalData.getTi().size()) {
                view = getSummaryRow();
            } else {
                view = getRow();
            }

            if (view != null) {
                mTechnicalDataContainer.addView(view);
                mTiListViews.add(view);
            }

        }

    }

    /**
     * Inflates a data row against the container without attaching it, so the caller adds it; it
     * returns null if inflation throws.
     */
    private View getRow() {
        View rowView = null;
        try {
            LayoutInflater inflator = LayoutInflater.from(getActivity());
            rowView = inflator.inflate(R.layout.technical_row, mTechnicalDataContainer, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowView;

    }

    /**
     * Inflates a category header row; on failure it prints and logs the exception and returns
     * null.
     */
    private View getCategoryTitle() {
        View rowView = null;

        try {
            LayoutInflater inflator = LayoutInflater.from(getActivity());
            rowView = inflator.inflate(R.layout.technical_category_title, mTechnicalDataContainer, false);
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        return rowView;
    }

    /**
     * Inflates the summary row layout that ends the moving-average and indicator sections; it
     * returns null if inflation throws.
     */
    private View getSummaryRow() {

        View rowView = null;
        try {
            LayoutInflater inflator = LayoutInflater.from(getActivity());
            rowView = inflator.inflate(R.layout.technical_summary_row, mTechnicalDataContainer, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowView;
    }

    /**
     * Refills the existing rows by position for one timeframe; pivot rows are updated only when
     * they were built.
     */
    private void updateData(TechnicalData techicalData) {

        if (techicalData.getPivot_points() != null && techicalData.getPivot_points().size() > 0) {
            if (mSrListViews != null && mSrListViews.size() > 0) {
                for (int i = 0; i <= techicalData.getPivot_points().size(); i++) {
                    if (i != techicalData.getPivot_points().size()) {
                        updateSrRow(mSrListViews.get(i), techicalData.getPivot_points().get(i));
                    }
                }
            }
        }

        // Index size is the summary row, and lower indexes are entry rows; this matches the layout
        // createLayout built.
        for (int i = 0; i <= techicalData.getMa().size(); i++) {
            if (i == techicalData.getMa().size()) {
                updateMovingAverageSummary(maListViews.get(i), techicalData.getMa_summary());
            } else {
                updateMovingAverageRow(maListViews.get(i), techicalData.getMa().get(i));
            }
        }

        for (int i = 0; i <= techicalData.getTi().size(); i++) {
            if (i == techicalData.getTi().size()) {
                updateTechnicalIndicatorSummary(mTiListViews.get(i), techicalData.getTi_summary());
            } else {
                updateTechnicalIndicatorsRow(mTiListViews.get(i), techicalData.getTi().get(i));
            }
        }
    }


    /**
     * Pivot rows reuse the moving-average row ids: expoBox shows the classic value and simpleBox
     * the Fibonacci value.
     */
    private void updateSrRow(View row, TechnicalPivotPoints technicalPivotPoints) {
        TextView averageName = row.findViewById(R.id.avarageName);
        TextView expoBox = row.findViewById(R.id.expoBox);
        TextView simpleBox = row.findViewById(R.id.simpleBox);

        averageName.setText(technicalPivotPoints.getText());

        if (technicalPivotPoints.getValue_class() != null) {
            expoBox.setText(technicalPivotPoints.getValue_class());
        } else {
            // A null value clears the text so that the previous timeframe's value does not remain;
            // a null color does not reset the color.
            expoBox.setText("");
        }

        if (technicalPivotPoints.getColor_class_text() != null) {
            expoBox.setTextColor(Color.parseColor(technicalPivotPoints.getColor_class_text()));
        }
        if (technicalPivotPoints.getColor_class_bg() != null) {
            expoBox.setBackgroundColor(Color.parseColor(technicalPivotPoints.getColor_class_bg()));
        }


        if (technicalPivotPoints.getValue_fib() != null) {
            simpleBox.setText(technicalPivotPoints.getValue_fib());
        } else {
            simpleBox.setText("");
        }

        if (technicalPivotPoints.getColor_fib_text() != null) {
            simpleBox.setTextColor(Color.parseColor(technicalPivotPoints.getColor_fib_text()));
        }

        if (technicalPivotPoints.getColor_fib_bg() != null) {
            simpleBox.setBackgroundColor(Color.parseColor(technicalPivotPoints.getColor_fib_bg()));
        }
    }


    private void updateMovingAverageRow(View row, TechnicalMovingAverages movingTechnicalAverages) {
        TextView averageName = row.findViewById(R.id.avarageName);
        TextView expoBox = row.findViewById(R.id.expoBox);
        TextView simpleBox = row.findViewById(R.id.simpleBox);

        averageName.setText(movingTechnicalAverages.getText());

        // Both boxes fill the moving_avarage_box string with the average's value and its action.
        expoBox.setText(getString(R.string.moving_avarage_box, movingTechnicalAverages.getExponential(), movingTechnicalAverages.getExponential_action()));

        if (movingTechnicalAverages.getExponential_text_color() != null) {
            expoBox.setTextColor(Color.parseColor(movingTechnicalAverages.getExponential_text_color()));
        }
        if (movingTechnicalAverages.getExponential_text_bg() != null) {
            expoBox.setBackgroundColor(Color.parseColor(movingTechnicalAverages.getExponential_text_bg()));
        }


        simpleBox.setText(getString(R.string.moving_avarage_box, movingTechnicalAverages.getSimple(), movingTechnicalAverages.getSimple_action()));

        if (movingTechnicalAverages.getSimple_text_color() != null) {
            simpleBox.setTextColor(Color.parseColor(movingTechnicalAverages.getSimple_text_color()));
        }
        if (movingTechnicalAverages.getSimple_text_bg() != null) {
            simpleBox.setBackgroundColor(Color.parseColor(movingTechnicalAverages.getSimple_text_bg()));
        }
    }


    private void updateTechnicalIndicatorsRow(View row, TechnicalIndicators technicalIndicators) {
        TextView averageName = row.findViewById(R.id.avarageName);
        TextView expoBox = row.findViewById(R.id.expoBox);
        TextView simpleBox = row.findViewById(R.id.simpleBox);

        averageName.setText(technicalIndicators.getText());
        // Here simpleBox shows the indicator value and expoBox the action; only the action box
        // gets a background color.
        simpleBox.setText(technicalIndicators.getValue());
        expoBox.setText(technicalIndicators.getAction());
        if (technicalIndicators.getAction_color_text() != null) {
            expoBox.setTextColor(Color.parseColor(technicalIndicators.getAction_color_text()));
        }
        if (technicalIndicators.getAction_color_bg() != null) {
            expoBox.setBackgroundColor(Color.parseColor(technicalIndicators.getAction_color_bg()));
        }
        if (technicalIndicators.getValue_color_text() != null) {
            simpleBox.setTextColor(Color.parseColor(technicalIndicators.getValue_color_text()));
        }
    }


    private void updateMovingAverageSummary(View row, TechnicalMovingAverageSummary technicalMovingAverageSummary) {
        TextView summeryValue = row.findViewById(R.id.maSummaryValue);
        TextView summaryAction = row.findViewById(R.id.maSummaryAction);

        // Spacing and top padding are set on each update, in pixels, to fit the summary value
        // text.
        summeryValue.setLineSpacing(10, 1);
        summeryValue.setPadding(0, 10, 0, 0);

        // Reuses the moving_avarage_box string, filled with the buy count and the sell count.
        summeryValue.setText(getString(R.string.moving_avarage_box, technicalMovingAverageSummary.getMa_buy(), technicalMovingAverageSummary.getMa_sell()));
        summaryAction.setText(technicalMovingAverageSummary.getMa_text());
        if (technicalMovingAverageSummary.getMa_text_color() != null) {
            summaryAction.setTextColor(Color.parseColor(technicalMovingAverageSummary.getMa_text_color()));
        }
        if (technicalMovingAverageSummary.getMa_bg_color() != null) {
            summaryAction.setBackgroundColor(Color.parseColor(technicalMovingAverageSummary.getMa_bg_color()));
        }

    }


    private void updateTechnicalIndicatorSummary(View row, TechnicalIndicatorSummary technicalIndicatorSummary) {
        TextView summeryValue = row.findViewById(R.id.maSummaryValue);
        TextView summaryAction = row.findViewById(R.id.maSummaryAction);

        // Fills the technical_indicators_summary string with the buy, neutral and sell counts, in
        // that order.
        summeryValue.setText(getString(R.string.technical_indicators_summary, technicalIndicatorSummary.getTi_buy(), technicalIndicatorSummary.getTi_neutral(), technicalIndicatorSummary.getTi_sell()));
        summaryAction.setText(technicalIndicatorSummary.getTi_text());
        if (technicalIndicatorSummary.getTi_text_color() != null) {
            summaryAction.setTextColor(Color.parseColor(technicalIndicatorSummary.getTi_text_color()));
        }
        if (technicalIndicatorSummary.getTi_bg_color() != null) {
            summaryAction.setBackgroundColor(Color.parseColor(technicalIndicatorSummary.getTi_bg_color()));
        }
    }

    /**
     * Builds a section header with a title, three column names and the update text; the other two
     * column names depend on the section.
     */
    private View createCategoryTitle(String categoryName, String firstColumnName, String secondColumnName, String thirdColumnName) {
        View categoryTitle = getCategoryTitle();

        Category category = categoryTitle.findViewById(R.id.technical_category_view);
        TextView firstColumn = categoryTitle.findViewById(R.id.technical_category_first_column_name);
        TextView secondColumn = categoryTitle.findViewById(R.id.technical_category_second_column_name);
        TextView thirdColumn = categoryTitle.findViewById(R.id.technical_category_third_column_name);

        // String.valueOf would turn a null date into the text "null", but initScreenData sets
        // technicalUpdateDate before it calls createLayout.
        category.setTimeFrame(String.valueOf(technicalUpdateDate));
        category.setClickable(false);
        category.setCategoryTitle(categoryName);

        firstColumn.setText(firstColumnName);
        secondColumn.setText(secondColumnName);
        thirdColumn.setText(thirdColumnName);

        return categoryTitle;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //alert dialog closed
        //update text view

        timeFrameFourClick.setTimeFramePosition(3 + position);
        mTimeFour.setText(timeSpinnerItems[position]);
        // Passes false because the fourth button is the one being selected, so it must not be
        // reset afterward.
        selectTimeFrame(mTimeFour, 3 + position, false);
        timesDialog.dismiss();
    }

    /**
     * Listener for a fixed button; it always selects the index it was created with.
     */
    public class TimeframeClick implements View.OnClickListener {
        private int timeFrame = 0;

        public TimeframeClick(int timeFrame) {
            this.timeFrame = timeFrame;
        }

        @Override
        public void onClick(View view) {
            // Passes true, so the fourth button is explicitly set back to regular and unselected.
            selectTimeFrame(view, timeFrame, true);
        }
    }

    /**
     * Switches currentTimeFrame, restyles the buttons and refills the rows from the stored list
     * without a new fetch, so it relies on technicalData having been stored by an earlier
     * response.
     */
    private void selectTimeFrame(View view, int timeFrame, boolean falsePreviousTimeFrame) {
        currentTimeFrame = timeFrame;
        unSelectAllTimeFrames();
        TypefaceManager tfm = TypefaceManager.create(getActivity().getAssets(), mApp.getLangKey());
        if (view instanceof TextViewExtended) {
            ((TextViewExtended) view).setTypeface(tfm.getTypeface(TypefaceManager.FontType.ROBOTO_BOLD));
            view.setSelected(true);
        }

        // When the flag is set, the fourth button is set back to regular and unselected after the
        // clicked view is styled.
        if (falsePreviousTimeFrame) {
            mTimeFour.setTypeface(tfm.getTypeface(TypefaceManager.FontType.ROBOTO_REGULAR));
            mTimeFour.setSelected(false);
        }


        TechnicalData technicalData = this.technicalData.get(currentTimeFrame);
        if (technicalData != null) {
            setSummaryData(technicalData);
            updateData(technicalData);
        }
    }


    /**
     * Puts all four buttons back to unselected and the regular font before the new choice is
     * styled.
     */
    private void unSelectAllTimeFrames() {
        TypefaceManager tfm = TypefaceManager.create(getActivity().getAssets(), mApp.getLangKey());

        mFirstTimeFrame.setSelected(false);
        mFirstTimeFrame.setTypeface(tfm.getTypeface(TypefaceManager.FontType.ROBOTO_REGULAR));

        mSecondTimeFrame.setSelected(false);
        mSecondTimeFrame.setTypeface(tfm.getTypeface(TypefaceManager.FontType.ROBOTO_REGULAR));

        mThirdTimeFrame.setSelected(false);
        mThirdTimeFrame.setTypeface(tfm.getTypeface(TypefaceManager.FontType.ROBOTO_REGULAR));

        mTimeFour.setSelected(false);
        mTimeFour.setTypeface(tfm.getTypeface(TypefaceManager.FontType.ROBOTO_REGULAR));
    }

    /**
     * Listener for the fourth button; its index starts at 3 and setTimeFramePosition changes it
     * after a dialog choice.
     */
    public class TimeframeFourClick implements View.OnClickListener {
        private int mTimeFrame;

        public TimeframeFourClick(int timeFrame) {
            this.mTimeFrame = timeFrame;
        }

        @Override
        public void onClick(View view) {
            selectTimeFrame(view, mTimeFrame, false);

        }

        public void setTimeFramePosition(int i) {
            mTimeFrame = i;
        }
    }
}
