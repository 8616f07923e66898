/*
 * Shows technical-analysis data for one instrument: a summary block, up to four timeframe tabs
 * plus a dialog for further timeframes, three tables of rows, a trade-now slot and a footer ad.
 * onCreateView inflates the layout once; initUI looks up views, wires clicks and starts the footer
 * ad; initObservers subscribes to the view model. Each onResume asks the view model to load
 * itemId, and a Success result flows through onViewStateChanged into bindTechnicalData. That
 * method labels the tabs, builds the row views on first use and binds the entry at selectedIndex.
 * Row views are created once and rebound by position on every later bind or timeframe change.
 */
package app.technical;

import app.ads.targeting.RandomDelayProvider;
import app.analytics4.SessionProvider;
import app.core.AppSettings;
import app.core.TimeFormatter;
import app.edition2.LanguageSettings;
import app.instrument.technical.TechnicalAdParams;
import app.instrument4.InstrumentTab;
import app.technical.model.TechnicalData;
import app.technical.model.TechnicalDataModel;
import app.technical.model.TechnicalDataResult;
import app.technical.model.TechnicalIndicatorSummary;
import app.technical.model.TechnicalIndicators;
import app.technical.model.TechnicalMovingAverageSummary;
import app.technical.model.TechnicalMovingAverages;
import app.technical.model.TechnicalPivotPoints;
import app.lorlenia.AdViewDisplay;
import app.zenrerio.LorleNiaAdRenderer;
import analytics2.AdViewsFactory;
import common.experiments.StringResourceProvider;
import common.settings.RemoteConfigKey;
import common.settings.SettingValueReader;
import mapper.InstrumentMappersKt;
import technical.viewmodel.TechnicalDataViewModel;
import tracking.Tracker2;
import tracking.TrackerFactory;
import app.lorlenia.LorleNiaData;
import com.quaterex.investing.view.fragments.datafragments.MyArrayAdapter;
import fenmevia.strings.LayoutIds;
import fenmevia.strings.ResIds;
import fenmevia.strings.StringIds;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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

import androidx.annotation.NonNull;
import androidx.core.view.ViewKt;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.quaterex.investing.Category;
import com.quaterex.investing.FontManager;
import com.quaterex.investing.services.ads.AdReadinessCheck;
import com.quaterex.investing.services.ads.AdView;
import com.quaterex.investing.services.ads.ScreenAnalyticsParams;
import com.quaterex.investing.textview.TextViewExtended;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

public class TechnicalFragment extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * Date, a space, then 24-hour time of the last pair update, built in bindTechnicalData before
     * buildRows runs. Every header row shows it.
     */
    String lastUpdatedText;
    /**
     * Latest model taken from a Success result. selectTimeframe reads its list, so tab selection
     * relies on a Success having arrived first.
     */
    private TechnicalDataModel technicalData;
    /**
     * Update time in seconds. bindTechnicalData multiplies it by 1000 in long arithmetic to get
     * the milliseconds the formatter takes, so 90 becomes 90000.
     */
    private long updateTime;
    private ImageView timeframeArrow;
    private RelativeLayout contentLayout;
    private TextViewExtended timeframeTab3, timeframeTab0, timeframeTab1, timeframeTab2, summaryValue1, summaryValue2, summaryValue3, summaryValue4, summaryValue5, summaryValue6, summaryTitle;
    private LorleNiaData instrument;
    private LinearLayout contentContainer;
    /**
     * The four tabs in index order 0 to 3, so setTimeframeLabels can label and show them by list
     * position.
     */
    private TextViewExtended[] timeframeTabs;
    /**
     * Filled once by buildRows and rebound by position in bindRows. movingAverageRows holds the
     * pivot-point rows, indicatorRows the moving-average rows plus their footer, and summaryRows
     * the indicator rows plus their footer.
     */
    private List<View> indicatorRows = new ArrayList<>(), summaryRows = new ArrayList<>(), movingAverageRows = new ArrayList<>();
    private RelativeLayout loadingLayout;
    private FrameLayout bottomAdContainer, lorleNiaContainer;
    /**
     * Index into the TechnicalData list. Tabs give 0 to 3 and the dialog gives 4 and up. It
     * survives refreshes, so a reload rebinds the same timeframe.
     */
    private int selectedIndex = 0;
    private long itemId = 0;
    private String firstNavigationLevel = null, instrumentSymbol = null, instrumentName = null, instrumentAdSection, dfpSection;
    /**
     * Kept so onItemClick can repoint the fourth tab to the index picked in the dialog.
     */
    private TimeframeClickListener timeframeClickListener;
    private NestedScrollView scrollView;
    /**
     * Set after the delayed footer ad is first requested, so later position checks do not request
     * it again.
     */
    private boolean bottomAdShown = false;
    private String lorleNiaSource = "";
    private View rootView;
    /**
     * Labels for list entries 4 onward, built once and shown in the dialog. Dialog position p
     * stands for list index p + 4.
     */
    private String[] timeframeLabels;
    private AlertDialog timeframeDialog;
    /**
     * Set at the end of initUI. onViewStateChanged runs initUI itself while this is still false.
     */
    private boolean viewsInitialized = false;

    private final Lazy<AdViewDisplay> lorleNiaAdLoader = KoinJavaComponent.inject(AdViewDisplay.class);
    private final Lazy<LorleNiaAdRenderer> lorleNiaLauncher = KoinJavaComponent.inject(LorleNiaAdRenderer.class);
    private final Lazy<LanguageSettings> languageSettings = KoinJavaComponent.inject(LanguageSettings.class);
    private final Lazy<StringResourceProvider> stringResources = KoinJavaComponent.inject(StringResourceProvider.class);
    private final Lazy<AppSettings> featureFlags = KoinJavaComponent.inject(AppSettings.class);
    private final Lazy<TrackerFactory> traceFactory = KoinJavaComponent.inject(TrackerFactory.class);
    private final Lazy<TimeFormatter> dateFormatter = KoinJavaComponent.inject(TimeFormatter.class);
    private final Lazy<SessionProvider> analyticsTracker = KoinJavaComponent.inject(SessionProvider.class);
    private final Lazy<AdReadinessCheck> adsConfig = KoinJavaComponent.inject(AdReadinessCheck.class);
    private final Lazy<SettingValueReader> adToggles = KoinJavaComponent.inject(SettingValueReader.class);
    /**
     * View model scoped to this fragment. It supplies the data stream, the refresh events and the
     * load and refresh requests.
     */
    private final Lazy<TechnicalDataViewModel> zenviVio = ViewModelCompat.viewModel(this, TechnicalDataViewModel.class);

    protected final Lazy<AdViewsFactory> adLoaderFactory = KoinJavaComponent.inject(AdViewsFactory.class);

    /**
     * Fills position with the container's on-screen coordinates and treats the ad as due once its
     * top y, less randomDelay, is below the scroll view's height. Example: y 1500, delay 300,
     * height 1300 gives 1200 < 1300, so the ad loads once.
     */
    private void checkBottomAdPosition(int[] position, int randomDelay, Unit unit) {
        bottomAdContainer.getLocationOnScreen(position);
        boolean visibleInScrollView = position[1] - randomDelay < scrollView.getHeight();
        if (!bottomAdShown && visibleInScrollView) {
            initBottomAdView(randomDelay);
            bottomAdShown = true;
        }
    }

    /**
     * Runs after the container has been laid out, so its width is known when sizing the footer ad.
     * With no ad view the container is hidden; otherwise the container is shown, cleared, filled
     * and given a listener. The null return satisfies the Kotlin Unit-returning callback.
     */
    private Unit loadBottomAd(FrameLayout container, int randomDelay, View view2) {
        AdView adView = adLoaderFactory.getValue().createFooterBoxAd(container.getWidth());
        adView.initialize(requireContext());
        if (adView.getView() != null) {
            container.setVisibility(View.VISIBLE);
            container.removeAllViews();
            container.addView(adView.getView());
            adView.setListener(new BottomAdLoadListener(this, container));
            // Only missing arguments give "NONE" here. A bundle without the key yields null,
            // unlike getScreenPath in initTradNow.
            String screenPath = getArguments() != null ? getArguments().getString("screen_path") : "NONE";

            adView.setCustomParameters(
                    new TechnicalAdParams(itemId,
                            screenPath,
                            firstNavigationLevel,
                            randomDelay
                    ).getParameters()
            );
        } else {
            container.setVisibility(View.GONE);
        }

        return null;
    }


    /**
     * Unit-returning callback for the trade-now ad display. It ignores the ad it is handed.
     */
    private static Unit noopAdCallback(AdView adView) {
        return null;
    }


    /**
     * Installed as the scroll listener in initUI and called on every scroll change; the
     * coordinates are not used. With a delayed footer ad, checkBottomAdPosition runs on each
     * refresh event the view model emits.
     */
    private void onScrollChanged(View view2, int x, int y, int oldX, int oldY) {
        zenviVio.getValue().requestRefresh();
    }

    /**
     * Results do not come back here; they arrive through the getData observer set in
     * initObservers.
     */
    private void refreshTechnicalData() {
        zenviVio.getValue().loadData(itemId);
    }

    /**
     * The bundle keys must match what is read back: item_id, first_navigation_level,
     * instrument_symbol and instrument_name in onCreate, the two section keys in onCreateView, and
     * screen_path when ads are built.
     */
    public static TechnicalFragment newInstance(long itemId, String instrumentName, String dfpSection, String instrumentAdSection,
                                                String screenPath, String firstNavigationLevel, String instrumentSymbol) {

        // Instantiate a new fragment
        TechnicalFragment fragment = new TechnicalFragment();

        // Save the parameters
        Bundle bundle = new Bundle();
        bundle.putLong("item_id", itemId);
        bundle.putString("instrument_name", instrumentName);
        bundle.putString("DFP_SECTION", dfpSection);
        bundle.putString("instrument_ad_dfp_instrument_section", instrumentAdSection);
        bundle.putString("screen_path", screenPath);
        bundle.putString("first_navigation_level", firstNavigationLevel);
        bundle.putString("instrument_symbol", instrumentSymbol);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Loading needs no action because initUI already shows the loading layout. For Success the
     * model is stored first, then binding is skipped unless the view is at least RESUMED. Each
     * onResume triggers another load, so skipped data is bound from a later result.
     */
    private void onViewStateChanged(@NonNull TechnicalDataResult state) {
        if (state instanceof TechnicalDataResult.Loading) {

        } else if (state instanceof TechnicalDataResult.Success) {

            technicalData = ((TechnicalDataResult.Success) state).getTechnicalDataModel();

            if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }

            if (!viewsInitialized) {
                initUI();
            }

            // Must be set before bindTechnicalData formats the update time.
            updateTime = technicalData.getPairUpdateTime();

            // A result without a trade-now instrument keeps the previous one.
            if (technicalData.getLorleNia() != null)
                instrument = technicalData.getLorleNia();

            bindTechnicalData(technicalData.getTechnicalData());
        }


    }

    private void refreshOnResume() {
        refreshTechnicalData();
    }

    /**
     * Stores the index, clears the style of all four tabs, then bolds the tapped view and binds
     * that entry. With no context the index still changes but nothing is restyled or rebound. The
     * index must be below the list size, or get throws.
     */
    private void selectTimeframe(View view2, int index) {
        selectedIndex = index;
        resetTabStyles();

        Context context = getContext();
        if (context == null)
            return;

        FontManager fontManager = FontManager.getInstance(context.getAssets(), languageSettings.getValue().getLanguage().getLanguageLocale());
        if (view2 instanceof TextViewExtended) {
            ((TextViewExtended) view2).setTypeface(fontManager.getTypeface(FontManager.FontType.ROBOTO_BOLD));
            view2.setSelected(true);
        }

        // Rebinding reuses the rows built for the first bound entry, so this entry needs at least
        // as many pivot, moving-average and indicator items as those rows cover.
        TechnicalData timeframeData = technicalData.getTechnicalData().get(selectedIndex);
        if (timeframeData != null) {
            bindSummary(timeframeData);
            bindRows(timeframeData);
        }
    }

    /**
     * Colors are parsed with Color.parseColor, which throws IllegalArgumentException on a
     * malformed string. A null color leaves whatever color an earlier timeframe set. Values 1 to 3
     * come from the moving-average summary (text, sell, buy) and 4 to 6 from the indicator
     * summary.
     */
    private void bindSummary(TechnicalData timeframeData) {
        summaryTitle.setText(timeframeData.getMainSummary().getText());

        if (timeframeData.getMainSummary().getTextColor() != null) {
            summaryTitle.setTextColor(Color.parseColor(timeframeData.getMainSummary().getTextColor()));
        }
        if (timeframeData.getMainSummary().getBgColor() != null) {
            summaryTitle.setBackgroundColor(Color.parseColor(timeframeData.getMainSummary().getBgColor()));
        }

        summaryValue1.setText(timeframeData.getMaSummary().getMaText());
        summaryValue2.setText(timeframeData.getMaSummary().getMaSell());
        summaryValue3.setText(timeframeData.getMaSummary().getMaBuy());

        summaryValue4.setText(timeframeData.getTiSummary().getTiText());
        summaryValue5.setText(timeframeData.getTiSummary().getTiSell());
        summaryValue6.setText(timeframeData.getTiSummary().getTiBuy());
    }

    private void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Returns early without a context. Otherwise it unselects every tab and sets the regular font,
     * leaving selectTimeframe to style the chosen one. The font manager follows the current
     * language's locale.
     */
    private void resetTabStyles() {
        Context context = getContext();
        if (context == null)
            return;

        FontManager fontManager = FontManager.getInstance(context.getAssets(), languageSettings.getValue().getLanguage().getLanguageLocale());

        timeframeTab0.setSelected(false);
        timeframeTab0.setTypeface(fontManager.getTypeface(FontManager.FontType.ROBOTO_REGULAR));
        timeframeTab1.setSelected(false);
        timeframeTab1.setTypeface(fontManager.getTypeface(FontManager.FontType.ROBOTO_REGULAR));
        timeframeTab2.setSelected(false);
        timeframeTab2.setTypeface(fontManager.getTypeface(FontManager.FontType.ROBOTO_REGULAR));
        timeframeTab3.setSelected(false);
        timeframeTab3.setTypeface(fontManager.getTypeface(FontManager.FontType.ROBOTO_REGULAR));
    }

    /**
     * The index is mutable so the fourth tab can be repointed from 3 to a dialog pick of 4 or
     * more.
     */
    public class TimeframeClickListener implements View.OnClickListener {
        private int index;

        public TimeframeClickListener(int index) {
            this.index = index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View view2) {
            selectTimeframe(view2, index);
        }
    }


    /**
     * Each loop runs to size inclusive; the extra pass is the footer slot. The pivot footer slot
     * does nothing because buildRows adds no pivot footer. Example: 12 moving averages bind
     * indicatorRows 0 to 11 as rows and row 12 as the note footer. indicatorRows and summaryRows
     * must therefore hold size + 1 views, or get throws.
     */
    private void bindRows(TechnicalData timeframeData) {
        // Pivot rows are rebound only when this entry has pivot points and pivot rows were built.
        if (timeframeData.getPivotPoints() != null && timeframeData.getPivotPoints().size() > 0 && movingAverageRows != null && movingAverageRows.size() > 0) {
            for (int index = 0; index <= timeframeData.getPivotPoints().size(); index++) {
                if (index == timeframeData.getPivotPoints().size())  //last row
                {
                } else
                    bindMovingAverageRow(movingAverageRows.get(index), timeframeData.getPivotPoints().get(index));
            }
        }
        for (int index = 0; index <= timeframeData.getMa().size(); index++) {
            if (index == timeframeData.getMa().size())  //last row
            {
                bindNoteRow(indicatorRows.get(index), timeframeData.getMaSummary());
            } else
                bindIndicatorRow(indicatorRows.get(index), timeframeData.getMa().get(index));
        }
        for (int index = 0; index <= timeframeData.getTi().size(); index++) {
            if (index == timeframeData.getTi().size())  //last row
            {
                bindSummaryFooter(summaryRows.get(index), timeframeData.getTiSummary());
            } else
                bindSummaryRow(summaryRows.get(index), timeframeData.getTi().get(index));
        }
    }

    /**
     * The first column shows the exponential value with its action through the valueWithAction
     * format, and the second shows the simple value the same way. Colors change only when the
     * model supplies them.
     */
    private void bindIndicatorRow(View row, TechnicalMovingAverages indicator) {
        TextView indicatorTitle = row.findViewById(ResIds.row_title);
        TextViewExtended indicatorVal1 = row.findViewById(ResIds.row_first_value);
        TextViewExtended indicatorVal2 = row.findViewById(ResIds.row_second_value);

        indicatorTitle.setText(indicator.getText());
        indicatorVal1.setText(getString(StringIds.valueWithAction, indicator.getExponential(), indicator.getExponentialAction()));
        if (indicator.getExponentialTextColor() != null)
            indicatorVal1.setTextColor(Color.parseColor(indicator.getExponentialTextColor()));
        if (indicator.getExponentialTextBg() != null)
            indicatorVal1.setBackgroundColor(Color.parseColor(indicator.getExponentialTextBg()));

        indicatorVal2.setText(getString(StringIds.valueWithAction, indicator.getSimple(), indicator.getSimpleAction()));
        if (indicator.getSimpleTextColor() != null)
            indicatorVal2.setTextColor(Color.parseColor(indicator.getSimpleTextColor()));
        if (indicator.getSimpleTextBg() != null)
            indicatorVal2.setBackgroundColor(Color.parseColor(indicator.getSimpleTextBg()));

    }

    /**
     * Footer for the moving-average table. The note formats maBuy and maSell through
     * valueWithAction, and the value shows maText with optional colors.
     */
    private void bindNoteRow(View row, TechnicalMovingAverageSummary summary) {
        TextViewExtended note = row.findViewById(ResIds.technical_notes_row_title);
        TextViewExtended indicatorVal2 = row.findViewById(ResIds.bottom_row_value);
        // Adds 10 extra pixels between lines and 10 pixels of top padding. Both are reapplied on
        // every bind with the same result.
        note.setLineSpacing(10, 1);
        note.setPadding(0, 10, 0, 0);
        note.setText(getString(StringIds.valueWithAction, summary.getMaBuy(), summary.getMaSell()));
        indicatorVal2.setText(summary.getMaText());
        if (summary.getMaTextColor() != null)
            indicatorVal2.setTextColor(Color.parseColor(summary.getMaTextColor()));
        if (summary.getMaBgColor() != null)
            indicatorVal2.setBackgroundColor(Color.parseColor(summary.getMaBgColor()));

    }

    /**
     * Fills a pivot-point row, with the classic value in column 1 and the Fibonacci value in
     * column 2.
     */
    private void bindMovingAverageRow(View row, TechnicalPivotPoints indicator) {
        TextView indicatorTitle = row.findViewById(ResIds.row_title);
        TextViewExtended indicatorVal1 = row.findViewById(ResIds.row_first_value);
        TextViewExtended indicatorVal2 = row.findViewById(ResIds.row_second_value);

        indicatorTitle.setText(indicator.getText());
        // each column shows its own value only when that value is present
        if (indicator.getValueClass() != null)
            indicatorVal1.setText(indicator.getValueClass());
        else
            indicatorVal1.setText("");
        // Colors are not reset when absent, so a row can keep a color set by an earlier timeframe.
        if (indicator.getColorClassText() != null)
            indicatorVal1.setTextColor(Color.parseColor(indicator.getColorClassText()));
        if (indicator.getColorClassBg() != null)
            indicatorVal1.setBackgroundColor(Color.parseColor(indicator.getColorClassBg()));
        if (indicator.getValueFib() != null)
            indicatorVal2.setText(indicator.getValueFib());
        else
            indicatorVal2.setText("");
        if (indicator.getColorFibText() != null)
            indicatorVal2.setTextColor(Color.parseColor(indicator.getColorFibText()));
        if (indicator.getColorFibBg() != null)
            indicatorVal2.setBackgroundColor(Color.parseColor(indicator.getColorFibBg()));

    }

    /**
     * Footer for the indicator table. The note formats the buy, neutral and sell counts through
     * summaryCountsFormat.
     */
    private void bindSummaryFooter(View row, TechnicalIndicatorSummary summary) {
        TextView note = (TextViewExtended)row.findViewById(ResIds.technical_notes_row_title);
        TextViewExtended value = (TextViewExtended)row.findViewById(ResIds.bottom_row_value);
        note.setText(getString(StringIds.summaryCountsFormat, summary.getTiBuy(), summary.getTiNeutral(), summary.getTiSell()));

        value.setText(summary.getTiText());
        if (summary.getTiTextColor() != null)
            value.setTextColor(Color.parseColor(summary.getTiTextColor()));
        if (summary.getTiBgColor() != null)
            value.setBackgroundColor(Color.parseColor(summary.getTiBgColor()));
    }

    /**
     * Column 1 shows the action and column 2 the value. Only the value's text color is set, not
     * its background.
     */
    private void bindSummaryRow(View row, TechnicalIndicators indicator) {
        TextView indicatorTitle = row.findViewById(ResIds.row_title);
        TextViewExtended action = row.findViewById(ResIds.row_first_value);
        TextView value = row.findViewById(ResIds.row_second_value);

        indicatorTitle.setText(indicator.getText());
        value.setText(indicator.getValue());
        action.setText(indicator.getAction());
        if (indicator.getActionColorText() != null)
            action.setTextColor(Color.parseColor(indicator.getActionColorText()));
        if (indicator.getActionColorBg() != null)
            action.setBackgroundColor(Color.parseColor(indicator.getActionColorBg()));

        if (indicator.getValueColorText() != null)
            value.setTextColor(Color.parseColor(indicator.getValueColorText()));

    }

    private void initBottomAd() {

        // The same array is reused by every position check made by the observer below.
        final int[] location = new int[2];
        // The delay provider is injected per call, and its value both decides deferral and is
        // passed into the ad parameters.
        Lazy<RandomDelayProvider> rand = KoinJavaComponent.inject(RandomDelayProvider.class);
        int randomDelay = rand.getValue().getRandomDelay();
        if (randomDelay > 0) { //delayed ad loading:
            //check on every refresh event whether the bottom ad is visible yet
            zenviVio.getValue().getRefreshEvents().observe(this, unit -> checkBottomAdPosition(location, randomDelay, unit));

        } else
            initBottomAdView(randomDelay);
    }

    /**
     * Skips loading when the container already holds a view.
     */
    private void initBottomAdView(int randomDelay) {
        if (bottomAdContainer.getChildCount() < 1)
            loadBottomAdInto(bottomAdContainer, randomDelay);
    }

    /**
     * Observes with the fragment, not the view lifecycle, as owner. Each emitted state goes to
     * onViewStateChanged.
     */
    private void initObservers() {

        zenviVio.getValue().getData().observe(this, state -> onViewStateChanged(state));
    }

    /**
     * Returns early without a context or a trade-now container. Without an instrument, or when ads
     * are not ready, the slot is hidden. Otherwise it shows either an ad for the instrument's unit
     * id or the renderer with the instrument. The ad path is used only outside the Chinese version
     * and when the SHOW_DFP_TRADE_NOW remote setting is on.
     */
    private void initTradNow() {
        Context context = getContext();
        if (context == null)
            return;

        if (lorleNiaContainer == null) {
            return;
        }

        if (instrument == null || !adsConfig.getValue().isReady()) {
            lorleNiaContainer.setVisibility(View.GONE);
        } else {
            lorleNiaContainer.setVisibility(View.VISIBLE);

            if (!featureFlags.getValue().isChineseVersion() && adToggles.getValue().getBoolean(RemoteConfigKey.SHOW_DFP_TRADE_NOW)) {
                String adPath = instrument.getTnUnitID();
                ScreenAnalyticsParams extraAnalyticsParams = new ScreenAnalyticsParams() {
                    @Override
                    protected @NonNull
                    String getScreenKey() {
                        // With itemId 42 the screen key is "instrument_technical|instrument:42".
                        return "instrument_technical|instrument:" + itemId;
                    }

                    @Override
                    protected String getScreenPath() {
                        return getArguments() == null || getArguments().getString("screen_path") == null ? "NONE" : getArguments().getString("screen_path");
                    }

                    @Override
                    protected String getFirstNavigationLevel() {
                        return firstNavigationLevel;
                    }

                    @Override
                    protected String getSecondNavigationLevel() {
                        return InstrumentMappersKt.getExchangeName(InstrumentTab.TECHNICAL);
                    }

                    @Override
                    protected Long getInstrumentPairId() {
                        return itemId;
                    }


                    @Override
                    protected @NonNull
                    Map<String, String> getCustomParameters() {
                        return Collections.emptyMap();
                    }
                };

                // buildAdParameters returns a mutable HashMap, which the putAll below relies on.
                Map<String, String> adParams = buildAdParameters();

                // putAll runs after the base values, so an analytics key with the same name
                // replaces the base entry.
                adParams.putAll(extraAnalyticsParams.getParameters());

                lorleNiaAdLoader.getValue().show(lorleNiaContainer, adPath, getViewLifecycleOwner(), adParams, view2 -> noopAdCallback(view2));

            } else {
                lorleNiaLauncher.getValue().show(context, instrument, lorleNiaContainer, "Tap on button", lorleNiaSource);
            }
        }
    }

    /**
     * Needs the fragment attached, since getActivity supplies the assets for the tab font. The
     * order matters: views must be found before showLoadingState touches them and before
     * initBottomAd uses the ad container. Tab 0 starts selected in the medium font.
     */
    private void initUI() {
        contentLayout = rootView.findViewById(ResIds.content_layout);

        timeframeTab3 = rootView.findViewById(ResIds.timeframe_tab_3);
        timeframeTab0 = rootView.findViewById(ResIds.timeframe_tab_0);
        timeframeTab1 = rootView.findViewById(ResIds.timeframe_tab_1);
        timeframeTab2 = rootView.findViewById(ResIds.timeframe_tab_2);
        loadingLayout = rootView.findViewById(ResIds.loading_layout);
        timeframeArrow = rootView.findViewById(ResIds.timeframe_arrow);
        summaryTitle = rootView.findViewById(ResIds.summary_title);
        summaryValue1 = rootView.findViewById(ResIds.summary_value_1);
        summaryValue2 = rootView.findViewById(ResIds.summary_value_2);
        summaryValue3 = rootView.findViewById(ResIds.summary_value_3);
        summaryValue4 = rootView.findViewById(ResIds.summary_value_4);
        summaryValue5 = rootView.findViewById(ResIds.summary_value_5);
        summaryValue6 = rootView.findViewById(ResIds.summary_value_6);
        contentContainer = rootView.findViewById(ResIds.content_container);
        scrollView = rootView.findViewById(ResIds.scroll_view);
        lorleNiaContainer = rootView.findViewById(ResIds.trade_now_container);
        // Runs after the lookups above because it uses contentLayout and loadingLayout.
        this.showLoadingState();
        this.timeframeTab0.setOnClickListener(new TimeframeClickListener(0));
        this.timeframeTab1.setOnClickListener(new TimeframeClickListener(1));
        this.timeframeTab2.setOnClickListener(new TimeframeClickListener(2));
        // Only the fourth tab's listener is kept, because the dialog later changes its index.
        timeframeClickListener = new TimeframeClickListener(3);
        this.timeframeTab3.setOnClickListener(timeframeClickListener);
        this.timeframeTabs = new TextViewExtended[] { this.timeframeTab0, this.timeframeTab1, this.timeframeTab2, this.timeframeTab3 };
        this.timeframeArrow.setClickable(true);
        bottomAdContainer = rootView.findViewById(ResIds.bottom_ad_container);
        timeframeTab0.setSelected(true);
        timeframeTab0.setTypeface(FontManager.getInstance(getActivity().getAssets(), languageSettings.getValue().getLanguage().getLanguageLocale()).getTypeface(FontManager.FontType.ROBOTO_MEDIUM));
        timeframeArrow.setOnClickListener(v -> {
            // Prevents a second dialog from opening over one that is already showing.
            if (timeframeDialog == null || !timeframeDialog.isShowing()) {

                analyticsTracker.getValue().getCurrent().screen("Technical").category("Timeframes").action("Timeframe tap on arrow").track();

                int themeId;

                // The Holo dialog theme is chosen to match the app's dark or light setting.
                if (featureFlags.getValue().isDarkTheme()) {
                    themeId = android.R.style.Theme_Holo_Dialog;
                } else {
                    themeId = android.R.style.Theme_Holo_Light_Dialog;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), themeId));
                View view2 = LayoutInflater.from(getActivity()).inflate(LayoutIds.timeframe_dialog, null);
                TextViewExtended title = view2.findViewById(ResIds.dialog_title);
                title.setText(stringResources.getValue().getStringById(StringIds.timeframeDialogTitle));
                builder.setView(view2);
                ListView lv = view2.findViewById(ResIds.timeframe_list);
                // timeframeLabels is filled only when the list has five or more entries; for
                // shorter lists setTimeframeLabels hides this arrow. Tab 3's current text is
                // handed to the adapter.
                lv.setAdapter(new MyArrayAdapter(getActivity(), LayoutIds.timeframe_list_item, timeframeLabels, timeframeTab3.getText().toString()));
                // The fragment itself receives the pick through onItemClick.
                lv.setOnItemClickListener(this);

                timeframeDialog = builder.create();
                timeframeDialog.show();
            }
        });
        // The cast selects View's scroll listener overload over NestedScrollView's own, so the
        // method reference matches the five-argument View signature.
        scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (this::onScrollChanged));
        initBottomAd();

        // Set last, so a throw above leaves it false and onViewStateChanged retries initUI.
        viewsInitialized = true;
    }

    /**
     * Adds views to contentContainer in this order: the indicators header, pivot rows with no
     * footer, the moving-averages header with a blank first column, moving-average rows plus a
     * footer, then the summary header and indicator rows plus a footer. The row lists only grow,
     * so this must run once, which bindTechnicalData ensures by checking for an empty container.
     */
    private void buildRows(TechnicalData timeframeData) {
        View row = createHeaderRow(stringResources.getValue().getStringById(StringIds.indicatorsTitle), stringResources.getValue().getStringById(StringIds.indicatorsCol1), stringResources.getValue().getStringById(StringIds.indicatorsCol2), stringResources.getValue().getStringById(StringIds.indicatorsCol3));
        contentContainer.addView(row);

        if (timeframeData.getPivotPoints() != null && timeframeData.getPivotPoints().size() > 0) {
            for (int index = 0; index <= timeframeData.getPivotPoints().size(); index++) {
                if (index == timeframeData.getPivotPoints().size())  //last row
                {

                } else {
                    row = inflateRow();
                    if (row != null) {

                        // With 3 pivot points, rows 0 to 2 are added and row 2's divider is
                        // hidden; the pass at index 3 adds nothing.
                        if (index == timeframeData.getPivotPoints().size() - 1) {
                            row.findViewById(ResIds.technical_row_divider).setVisibility(View.GONE);
                        }

                        contentContainer.addView(row);
                        movingAverageRows.add(row);
                    }

                }

            }
        }
        row = createHeaderRow(stringResources.getValue().getStringById(StringIds.movingAveragesTitle), "", stringResources.getValue().getStringById(StringIds.movingAveragesCol2), stringResources.getValue().getStringById(StringIds.movingAveragesCol3));
        contentContainer.addView(row);
        for (int index = 0; index <= timeframeData.getMa().size(); index++) {
            if (index == timeframeData.getMa().size())  //last row
                row = inflateFooterRow();
            else
                row = inflateRow();
            // A null footer is skipped, which leaves indicatorRows one view short of what bindRows
            // indexes.
            if (row != null) {
                contentContainer.addView(row);
                indicatorRows.add(row);
            }

        }

        row = createHeaderRow(stringResources.getValue().getStringById(StringIds.summaryHeaderTitle), stringResources.getValue().getStringById(StringIds.summaryHeaderCol1), stringResources.getValue().getStringById(StringIds.summaryHeaderCol2), stringResources.getValue().getStringById(StringIds.summaryHeaderCol3));
        contentContainer.addView(row);

        for (int index = 0; index <= timeframeData.getTi().size(); index++) {
            if (index == timeframeData.getTi().size())  //last row
                row = inflateFooterRow();
            else
                row = inflateRow();
            if (row != null) {
                contentContainer.addView(row);
                summaryRows.add(row);
            }
        }

    }

    /**
     * Header rows are never rebound, so the update time they show stays as it was when buildRows
     * ran.
     */
    private View createHeaderRow(String title, String column1, String column2, String column3) {
        View row = inflateHeaderRow();
        Category mainTitle = (Category)row.findViewById(ResIds.header_category);
        TextView column1View = (TextViewExtended)row.findViewById(ResIds.header_column_1);
        TextView column2View = (TextViewExtended)row.findViewById(ResIds.header_column_2);
        TextView column3View = (TextViewExtended)row.findViewById(ResIds.header_column_3);
        mainTitle.setTimeFrame(String.valueOf(lastUpdatedText));
        mainTitle.setClickable(false);
        mainTitle.setCategoryTitle(title);
        column1View.setText(column1);
        column2View.setText(column2);
        column3View.setText(column3);
        return row;
    }

    /**
     * Inflating with the container as parent gives the row the right layout params, while
     * attachToRoot false leaves the caller to add it.
     */
    private View inflateHeaderRow() {
        return LayoutInflater.from(getActivity()).inflate(LayoutIds.header_row, contentContainer, false);
    }

    private View inflateRow() {
        return LayoutInflater.from(getActivity()).inflate(LayoutIds.technical_row, contentContainer, false);
    }

    /**
     * Catches any inflation failure, prints it and returns null, and callers skip null rows.
     */
    private View inflateFooterRow() {
        try {
            return LayoutInflater.from(getActivity()).inflate(LayoutIds.footer_row, contentContainer, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Screen_ID and MMT_ID are fixed strings. cryptoFlag needs dfpSection to be non-null, or it
     * throws NullPointerException.
     */
    private HashMap<String, String> buildAdParameters() {
        HashMap<String, String> adParams = new HashMap<>();

        adParams.put("Screen_ID", "25");
        adParams.put("MMT_ID", "5");
        adParams.put("Section", dfpSection);
        adParams.put("Crypto_Instrument", cryptoFlag(dfpSection));

        return adParams;
    }

    private void showLoadingState() {
        contentLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * doOnLayout calls back at once if the container is already laid out and no layout is pending;
     * otherwise it waits for the next layout. Either way the container's width is ready in
     * loadBottomAd.
     */
    public void loadBottomAdInto(FrameLayout container, int randomDelay) {
        ViewKt.doOnLayout(container,v -> loadBottomAd(container,randomDelay,v));
    }

    /**
     * A null list skips formatting and binding, but the trade-now slot is still updated and the
     * content still replaces the loading layout. The row views are built only on the first bind,
     * when the container has no children, and every bind then refreshes them.
     */
    private void bindTechnicalData(List<TechnicalData> technicalData) {
        if (technicalData != null) {
            lastUpdatedText = dateFormatter.getValue().formatWithDefaultLocale(updateTime * 1000, "MMM dd, yyyy");
            String _time = dateFormatter.getValue().formatWithDefaultLocale(updateTime * 1000, "HH:mm");
            lastUpdatedText = lastUpdatedText.concat(" ").concat(_time);

            setTimeframeLabels(technicalData);

            // Throws if a refresh returns fewer entries than selectedIndex needs.
            TechnicalData timeframeData = technicalData.get(selectedIndex);

            if (timeframeData != null) {
                bindSummary(timeframeData);
                if (contentContainer.getChildCount() == 0) {
                    buildRows(timeframeData);
                }
                bindRows(timeframeData);
            }

        }

        initTradNow();
        showContent();
    }

    /**
     * Tab labels come from string keys of the form "Technical_<timeframe>_text", so a timeframe
     * "daily" looks up "Technical_daily_text". Under five entries, all tabs and the arrow are
     * hidden and one tab is shown per entry; an empty list leaves all hidden. From five entries
     * on, all four tabs label from the list and the arrow keeps its state.
     */
    private void setTimeframeLabels(@NonNull List<TechnicalData> technicalData) {
        if (technicalData.size() < 5) {
            timeframeTab0.setVisibility(View.GONE);
            timeframeTab1.setVisibility(View.GONE);
            timeframeTab2.setVisibility(View.GONE);
            timeframeTab3.setVisibility(View.GONE);
            timeframeArrow.setVisibility(View.GONE);
            for (int i = 0; i < technicalData.size(); i++)
            {
                timeframeTabs[i].setText(stringResources.getValue().getStringByKey("Technical_" + (technicalData.get(i).getTimeframe()) + "_text"));
                timeframeTabs[i].setVisibility(View.VISIBLE);
            }
        } else if (technicalData.size() > 4) {
            timeframeTab0.setText(stringResources.getValue().getStringByKey("Technical_" + (technicalData.get(0).getTimeframe()) + "_text"));
            timeframeTab1.setText(stringResources.getValue().getStringByKey("Technical_" + (technicalData.get(1).getTimeframe()) + "_text"));
            timeframeTab2.setText(stringResources.getValue().getStringByKey("Technical_" + (technicalData.get(2).getTimeframe()) + "_text"));

            // When entry 3 has an empty timeframe, tab 3 shows entry 4's label instead. Only the
            // label changes; its listener index is not touched here.
            if (TextUtils.isEmpty(technicalData.get(3).getTimeframe()))
                timeframeTab3.setText(stringResources.getValue().getStringByKey("Technical_" + (technicalData.get(4).getTimeframe()) + "_text"));
            else
                timeframeTab3.setText(stringResources.getValue().getStringByKey("Technical_" + (technicalData.get(3).getTimeframe()) + "_text"));

            // Built only once. Example: 7 entries give a 3-element array holding the labels for
            // entries 4, 5 and 6.
            if (timeframeLabels == null) {
                timeframeLabels = new String[technicalData.size() - 4];
                for (int i = 0, j = 4; i < timeframeLabels.length; i++, j++) {
                    timeframeLabels[i] = stringResources.getValue().getStringByKey("Technical_" + (technicalData.get(j).getTimeframe()) + "_text");
                }
            }

        }
    }

    /**
     * The match ignores case, so "crypto" or "CRYPTO" gives "YES", "0" gives "0", and anything
     * else gives "NO". A null section throws NullPointerException.
     */
    public static String cryptoFlag(String instrumentSection) {
        if (instrumentSection.equalsIgnoreCase("crypto")) {
            return "Yes".toUpperCase();
        } else if (instrumentSection.equalsIgnoreCase("0")) {
            return "0".toUpperCase();
        } else {
            return "No".toUpperCase();
        }
    }


    /**
     * onCreateView inflates whatever layout id this returns.
     */
    public int getFragmentLayout() {
        return LayoutIds.fragment_technical;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, itemId stays 0 and the three strings stay null.
        if (getArguments() != null) {
            itemId = getArguments().getLong("item_id");
            firstNavigationLevel = getArguments().getString("first_navigation_level");
            instrumentSymbol = getArguments().getString("instrument_symbol");
            instrumentName = getArguments().getString("instrument_name");
        }
    }


    /**
     * rootView survives view recreation, so the layout is inflated and wired only on the first
     * call and the same view is returned afterwards. The section keys are read without a null
     * check on the arguments, so this fragment needs them set. The tracker created first is
     * stopped on both paths before returning.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Tracker2 tracker = traceFactory.getValue().createTracker(this, "onCreateView");

        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);

            initUI();
            initObservers();

            dfpSection = getArguments().getString("DFP_SECTION");
            instrumentAdSection = getArguments().getString("instrument_ad_dfp_instrument_section");
            // An empty or missing ad section falls back to "0".
            if (TextUtils.isEmpty(instrumentAdSection)) {
                instrumentAdSection = "0";
            }
        }

        tracker.stop();
        return rootView;
    }


    /**
     * Dialog position p maps to list index p + 4, so position 1 selects index 5 with label
     * timeframeLabels[1]. Tab 3 is repointed and relabelled before selectTimeframe styles it, and
     * then the dialog is closed.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) { //onTimeframePick
        int correctIndex = position + 4;
        timeframeClickListener.setIndex(correctIndex);
        timeframeTab3.setText(timeframeLabels[position]);
        selectTimeframe(timeframeTab3, correctIndex);
        timeframeDialog.dismiss();
    }

    /**
     * Every resume reloads the data, and the result binds only while the view is at least RESUMED.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshOnResume();
    }
}
