/*
 * Shows a list of trending stocks for one country, with a sort dialog, a country picker, an
 * optional pre-market header row and a footer ad. On each resume it reads the stored country, asks
 * the view model to load quotes with the current sort key, and sends screen analytics. LiveData
 * observers registered in onViewCreated pass results to showStocks and updateStocks, which copy
 * them into the stocks list and refresh the adapter. Live quote and market-clock events arrive
 * over EventBus between onStart and onStop and go to the adapter. Views are inflated once and kept
 * in rootView, so a later onCreateView reuses that tree and skips setup.
 */
package app.welvoro;

import app.footer.FooterBannerManager;

import app.analytics3.AnalyticsEventBuilder;

import colors.DrawableResolver;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.view.ViewKt;
import androidx.fragment.app.FragmentActivity;

import com.quaterex.investing.R;
import com.quaterex.investing.data.entities.CountryData;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.data.events.QuoteClockEvent;
import com.quaterex.investing.feature.dorsadex.ui.components.DorsaDexView;
import com.quaterex.investing.features.quote.ui.Quote;
import com.quaterex.investing.services.ads.AdView;
import com.quaterex.investing.services.ads.NoOpAdListener;
import com.quaterex.investing.services.ads.ScreenAnalyticsParams;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner;
import com.quaterex.investing.utilities.misc.JavaDI;

import app.core.CountryPrefs;

import app.core2.DateFormatter;

import app.edition2.Language;

import app.footer.FooterBannerData;

import app.maintabs.LastTabPreferences;

import app.search6.SearchNavigator;

import app.trending2.WelvoRoViewModel;

import app.welvoro.adapter.StockListAdapter;

import analysis.container.Screen2;

import analytics11.ScreenViewTracker;

import app.analytics3.PerfTrace;

import app.analytics3.UrlPathBuilder;

import app.premarket.adapter.MarketIndex;

import instrument.holdings2.Instrument;

import navigation5.NavigationDataModel;

import events.QuoteUpdateEvent;

import app.screens2.ScreenNames;

import ui.navigation.FragmentNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.koin.java.KoinJavaComponent;

/**
 * This fragment shows the trending stocks lists
 */
public class WelvoRoFragment extends BaseFragment implements LegacyAppBarOwner {

    /**
     * Turns a country id, given as a string, into the drawable resource of its flag;
     * bindCountryView uses it for the flag image.
     */
    private final Lazy<DrawableResolver> flagResolver = KoinJavaComponent.inject(DrawableResolver.class);


    private ListView listView;


    /**
     * Both flags are written by the scroll listener set in onViewCreated; isScrolling is read when
     * a quote update arrives to decide whether the scroll bar is shown.
     */
    boolean isSrolledDown;
    boolean isScrolling;


    private View rootView;
    private ImageView countryFlag;
    private TextViewExtended countryName;
    private RelativeLayout loadingView;
    private RelativeLayout emptyView;
    private RelativeLayout noDataView;
    private Dialog alertDialog;
    /**
     * Indexed by sortMode, and row i of the sort dialog sets sortMode to i, so this array must
     * keep the length and order of the dialog rows. For example, tapping the second row sends
     * "PERC_DN", and the first row sends the empty key.
     */
    private final String[] sortKeys = {"", "PERC_DN", "PERC_UP", "CHG_DN", "CHG_UP"};
    /**
     * Index into sortKeys and the row shown as checked in the sort dialog; starts at the first
     * row.
     */
    private int sortMode = 0;
    private final int screenId = ScreenType.TRENDING_STOCKS.getScreenId();
    private int countryId;
    /**
     * The contents of this list are replaced in place by updateStocks, and the field itself is
     * never reassigned.
     */
    private List<Instrument> stocks = new LinkedList<>();
    private View countryHeader;
    /**
     * The pre-market header currently added to the list, or null when none is shown.
     */
    private View preMarketHeader;
    /**
     * These flags make setupFooter add the footer at most once.
     */
    private boolean footerInitialized = false;
    private boolean footerAdded = false;
    /**
     * True only while onEvent applies a live quote; while it is set, updateStocks leaves the list
     * as it is.
     */
    private boolean isUpdatingQuote = false;
    public StockListAdapter adapter;
    private final Lazy<ScreenViewTracker> countrySelector = KoinJavaComponent.inject(ScreenViewTracker.class);

    private final Lazy<WelvoRoViewModel> trendingViewModel = KoinJavaComponent.inject(WelvoRoViewModel.class);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PerfTrace perfTrace = new PerfTrace(this, "onCreateView");
        perfTrace.start();
        // The view tree is built only the first time, so the sort dialog and the footer ad are not
        // created again when the view is recreated.
        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);

            listView = rootView.findViewById(R.id.reportingStocksList);
            loadingView = rootView.findViewById(R.id.loadingView);
            emptyView = rootView.findViewById(R.id.emptyView);
            noDataView = rootView.findViewById(R.id.no_data);

            setupSortDialog();
            // Must run after listView is looked up, because it adds the footer to that list.
            setupFooter();
        }
        perfTrace.stop();
        return rootView;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.trending_stocks_layout;
    }

    @Override
    public View prepareActionBar(@NonNull ActionBarManager actionBarManager) {
        // Supplies the action id for the slot with no icon. The click handling below dispatches on
        // drawable resource ids, so only the four icon slots react to taps.
        int defaultActionId = actionBarManager.getDefaultActionId(1);

        View actionBarView = actionBarManager.initItems(new ActionBarManager.ActionBarItem[]{
                new ActionBarManager.ActionBarItem(R.drawable.ic_actionbar_back, 2131361904),
                new ActionBarManager.ActionBarItem(-1, defaultActionId),
                new ActionBarManager.ActionBarItem(R.drawable.ic_actionbar_filter, 2131361944),
                new ActionBarManager.ActionBarItem(R.drawable.ic_actionbar_search, 2131361909),
                new ActionBarManager.ActionBarItem(R.drawable.ic_actionbar_info, 2131361919)});

        actionBarManager.setTitleText(meta.getTerm(R.string.trending_stocks));

        handleActionBarClicks(actionBarManager);

        return actionBarView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits quote and clock events to the time
        // the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        socketUnsubscribe();
    }

    private void setupFooter() {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        if (!footerInitialized) {

            footerInitialized = true;
        }


        if (!footerAdded) {

            footerAdded = true;
            // The list is passed as the parent only for layout parameters; the view is not
            // attached until addFooterView, which adds it as a row that cannot be selected.
            View footer = inflater.inflate(R.layout.footer_layout_ad_explicit_height, listView, false);
            listView.addFooterView(footer, null, false);

            // The screen id and its MMT value are passed as strings, and the section name is
            // looked up from that same MMT value.
            initFooterAd((FrameLayout) footer, screenId + "", ScreenType.getByScreenId(screenId).getMMT() + "", DateFormatter.getSectionName(mApp, ScreenType.getByScreenId(screenId).getMMT() + ""));
        }
    }

    /**
     * With null or empty input the list is cleared and redrawn, which shows the empty state; the
     * second branch is then skipped because the new local list has size 0. With data, the contents
     * are replaced unless a live quote update is in progress.
     */
    private void updateStocks(List<Instrument> stocks) {

        // Returns early when the fragment is detached, because refreshListView touches views and
        // the activity.
        if (!isAdded()) return;

        if (stocks == null || stocks.isEmpty()) {
            stocks = new ArrayList<>();
            this.stocks.clear();
            refreshListView();
        }

        // check if any result for trending stock

        if (stocks.size() > 0) {

            if (!isUpdatingQuote) {
                this.stocks.clear();
                this.stocks.addAll(stocks);
                refreshListView();
            }
        }
    }

    private void setHeaderVisible(boolean visible) {
        if (!isAdded()) return;

        // A header already in the list is kept in a field, so a repeated call with visible true
        // does not add a second one.
        View header = preMarketHeader;
        // Adds the header only if none is stored and removes it only if one is, so repeated calls
        // with the same value change nothing.
        if (visible && header == null) {
            header = LayoutInflater.from(getContext()).inflate(R.layout.premarket_layout, listView, false);
            header.findViewById(R.id.viewPreMarketBtn)
                  .setOnClickListener(this::onPremarketClicked);

            // An effectively final copy so the close-button lambda can capture the header it
            // belongs to.
            View finalHeader = header;
            header.findViewById(R.id.closePreMarketBtn)
                  .setOnClickListener(v -> onPremarketDismissed(finalHeader, v));
            listView.addHeaderView(header);
            preMarketHeader = header;
        } else if (!visible && header != null) {
            listView.removeHeaderView(header);
            preMarketHeader = null;
        }
    }

    /**
     * With items, creates the adapter on the first non-empty data or updates it afterwards, shows
     * the list and hides the loading, empty and no-data views. Without items, it hides the list
     * and shows the empty and no-data views with the country chooser bound inside the no-data
     * view.
     */
    private void refreshListView() {

        final List<Instrument> stocks = this.stocks;

        if (stocks.size() > 0) {

            // The volume column is shown only when the selected country id equals 888.
            boolean showVolume = countryId == 888;

            StockListAdapter adapter = this.adapter;
            // The adapter is set on the list once; later data goes through updateItems on the same
            // adapter.
            if (adapter == null) {
                adapter = new StockListAdapter(stocks, getActivity(), screenId, showVolume);
                this.adapter = adapter;

                listView.setAdapter(adapter);
            } else {

                adapter.updateItems(stocks, showVolume);
            }

            loadingView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);

            if (countryHeader != null) {
                bindCountryView(countryHeader);
            }
        } else {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.VISIBLE);
            bindCountryView(noDataView);
        }
    }

    /**
     * Sends a screen view whose path has the markets-stocks screen name, then "trending-stocks",
     * then the country name, or "worldwide" when the id is not in the markets country map. It then
     * reports the country id to the tracker, using -1 for an unknown country.
     */
    private void trackCountryView(int countryId) {
        UrlPathBuilder urlPathBuilder = new UrlPathBuilder("/");
        CountryData countryData = meta.getMarketsCountries().get(countryId);
        urlPathBuilder.add(ScreenType.MARKETS_STOCKS.getScreenName());
        urlPathBuilder.add("trending-stocks");
        if (countryData == null) {
            urlPathBuilder.add("worldwide");
        } else {
            urlPathBuilder.add(countryData.getCountryName());
        }
        new AnalyticsEventBuilder(getContext())
                .setScreenPath(urlPathBuilder.toString())
                .sendScreen();

        int country_id;
        if (countryData == null) {
            country_id = -1;
        } else {
            country_id = countryData.getCountryId();
        }
        countrySelector.getValue().trackWelvoRoScreen(country_id);
    }

    /**
     * Picks the Holo dark or light dialog theme from the app setting. The dialog cannot be
     * cancelled, so only its OK button closes it.
     */
    private void showInfoDialog() {
        int theme;
        if (appSettings.isDarkTheme()) {
            theme = android.R.style.Theme_Holo_Dialog;
        } else {
            theme = android.R.style.Theme_Holo_Light_Dialog;
        }
        AlertDialog.Builder builderDialog = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), theme));

        builderDialog.setTitle(meta.getTerm(getString(R.string.trending_stocks)));
        builderDialog.setMessage(meta.getTerm(getString(R.string.app_analysis_info_ios_Content)))
                     .setCancelable(false)
                     .setPositiveButton(meta.getTerm(getString(R.string.app_analysis_info_ios_Ok)), WelvoRoFragment::dismissAlert);
        AlertDialog alert = builderDialog.create();

        alert.show();
    }

    private void showSortDialog() {
        // alertDialog is built by setupSortDialog during the first onCreateView, so this only
        // works after the view has been created.
        alertDialog.show();
    }

    @SuppressLint({"SetTextI18n", "InflateParams"})
    private void setupSortDialog() {
        LayoutInflater inflater;

        FragmentActivity activity = getActivity();
        inflater = activity.getLayoutInflater();
        @SuppressLint("InflateParams")
        View calendarView = inflater.inflate(R.layout.calendar_background_picker_layout, null);
        TextView closeBtn = calendarView.findViewById(R.id.closeBtn);

        alertDialog = new Dialog(getActivity());
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(calendarView);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        closeBtn.setOnClickListener(this::dismissSortDialog);

        ListView reportingStocksList = calendarView.findViewById(R.id.listViewBackground);

        reportingStocksList.setAdapter(new TrendingSortAdapter());
    }

    private void dismissSortDialog(View v) {
        alertDialog.dismiss();
    }

    /**
     * One row per sort option, each with a radio button. Tapping a row stores its position as
     * sortMode, reloads the data, logs the choice and closes the dialog.
     */
    class TrendingSortAdapter extends BaseAdapter {

        /**
         * Translated labels shown in the rows, read when the adapter is created.
         */
        String[] sortOptionLabels = {
                meta.getTerm(R.string.most_popular),
                meta.getTerm(R.string.by_change_per),
                meta.getTerm(R.string.by_change_per_lowest),
                meta.getTerm(R.string.by_change_high),
                meta.getTerm(R.string.by_change_low)};
        /**
         * Untranslated labels used only for the analytics event, matched to the rows by index.
         */
        final String[] sortOptionNames = new String[]{
                "Trending",
                "Change% - High to Low",
                "Change% - Low to High",
                "Change - High to Low",
                "Change - Low to High"};

        @Override
        public int getCount() {
            return sortOptionLabels.length;
        }

        @Override
        public Object getItem(int position) {
            // The item is the position itself; no separate data object backs a row.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, since nothing here relies on item ids.
            return 0;
        }

        @Override
        public View getView(final int position, View v, ViewGroup parent) {
            if (v == null) {
                // Reuses the recycled row view when the list supplies one and inflates a new row
                // only otherwise.
                v = LayoutInflater.from(getContext()).inflate(R.layout.calendar_background_row, parent, false);
            }
            RelativeLayout layout = v.findViewById(R.id.calendarRowLayout);
            TextViewExtended bg = v.findViewById(R.id.bg_tv);
            AppCompatRadioButton bgRow = v.findViewById(R.id.bgRow);

            bg.setText(sortOptionLabels[position]);
            // Only the row that matches the current sortMode is checked.
            bgRow.setChecked(position == sortMode);
            // sortMode is set before the reload so loadWelvoRo sends the newly chosen key.
            layout.setOnClickListener(v1 -> {
                sortMode = position;
                loadWelvoRo();
                // The event label comes from the untranslated names, so it stays the same whatever
                // the app language.
                new AnalyticsEventBuilder(getActivity())
                        .setCategory("Trending Stocks")
                        .setAction("Sort Trending Stocks List")
                        .setLabel(sortOptionNames[position])
                        .sendEvent();
                alertDialog.dismiss();
            });

            return v;
        }
    }


    /**
     * Callback for the country picker. It has to return Kotlin's Unit, and null is returned here.
     */
    private Unit onCountryPicked(Integer countryId) {
        setCountry(countryId);
        return null;
    }

    /**
     * The new id is stored both in the field and as the fallback country in CountryPrefs;
     * bindCountryView reads the stored value, so the store must come before the rebind. The list
     * is made INVISIBLE rather than GONE and the loading view is shown until showStocks hides it.
     */
    public void setCountry(int newCountryId) {
        countryId = newCountryId;
        countrySettings.getValue().setFallbackCountryId(countryId);
        loadWelvoRo();
        trackCountryView(newCountryId);
        bindCountryView(noDataView);
        loadingView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.INVISIBLE);
    }

    /**
     * The flag and name fields are re-pointed to views inside whichever view is bound, so they
     * always refer to the last bound view. The country comes from the stored fallback id. When
     * that id is not in the markets map, a worldwide entry with id 0 is built, so its flag is
     * looked up with the string "0".
     */
    private void bindCountryView(View view) {
        this.countryFlag = view.findViewById(R.id.market_movers_country_flag);
        this.countryName = view.findViewById(R.id.quote_txt);
        CountryData countryData;

        view.setVisibility(View.VISIBLE);

        View choiceLayout = view.findViewById(R.id.choiceLayout);
        choiceLayout.setVisibility(View.VISIBLE);
        if (meta.getMarketsCountries().containsKey(countrySettings.getValue().getFallbackCountryId())) {
            countryData = meta.getMarketsCountries().get(countrySettings.getValue().getFallbackCountryId());
        } else {
            // Create the worldwide stocks country data object:
            countryData = new CountryData(0, "", "worldwide", meta.getTerm(R.string.worldwide), "", "");
        }

        // Covers a map that contains the key with a null value; the entry stored under the English
        // language id is then used instead.
        if (countryData == null) {
            countryData = meta.getMarketsCountries().get(Language.ENGLISH.getLangId());
        }

        countryFlag.setImageResource(flagResolver.getValue().getDrawableId(Integer.toString(countryData.getCountryId())));
        countryName.setText(countryData.getCountryNameTranslated());

        // Tapping the bound country view opens the country picker.
        view.setOnClickListener(this::openDorsaDex);
    }

    /**
     * The picker view is looked up inside rootView, starts from the stored fallback country, and
     * returns the choice through onCountryPicked.
     */
    private void openDorsaDex(View view) {
        final int currentCountryId = countrySettings.getValue().getFallbackCountryId();
        DorsaDexView dialog = rootView.findViewById(R.id.dorsaDexView);

        dialog.showCountries(
                new NavigationDataModel(currentCountryId, true, false),
                this::onCountryPicked
        );
    }

    /**
     * Builds the same path as trackCountryView, but from the countryId field. For example, an id
     * missing from the map gives the screen name, then "trending-stocks", then "worldwide".
     */
    private String getScreenPathNew() {
        UrlPathBuilder urlPathBuilder = new UrlPathBuilder("/");
        CountryData countryData = meta.getMarketsCountries().get(countryId);
        urlPathBuilder.add(ScreenType.MARKETS_STOCKS.getScreenName());
        urlPathBuilder.add("trending-stocks");
        if (countryData == null) {
            urlPathBuilder.add("worldwide");
        } else {
            urlPathBuilder.add(countryData.getCountryName());
        }
        return urlPathBuilder.toString();
    }

    /**
     * Observers are tied to the view lifecycle, so they are removed when the view is destroyed.
     * Quote lists go to showStocks and loading changes go to applyHeaderState.
     */
    private void initObservers() {
        trendingViewModel.getValue().getQuotes().observe(getViewLifecycleOwner(), this::showStocks);
        trendingViewModel.getValue().getLoading().observe(getViewLifecycleOwner(), this::applyHeaderState);
    }

    private void applyHeaderState(boolean loading) {
        // The view model decides from the loading flag whether the pre-market header should be
        // shown.
        setHeaderVisible(trendingViewModel.getValue().isPreMarketVisible(loading));
    }

    /**
     * Hides the loading view and switches between the list and the empty view before updateStocks
     * copies the data.
     */
    private void showStocks(List<Instrument> stocks) {
        loadingView.setVisibility(View.GONE);
        if (stocks.isEmpty()) {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);

            if (noDataView != null) {
                bindCountryView(noDataView);
            }
        } else {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        updateStocks(stocks);
    }

    /**
     * Opens the pre-market screen for the all-US-shares index, passed under the "premarket_index"
     * key.
     */
    private void openPremarket() {
        Bundle args = new Bundle();
        args.putSerializable("premarket_index", MarketIndex.ALL_US_SHARES);

        JavaDI.get(FragmentNavigator.class)
              .showFragment(args);
    }

    /**
     * Callback for refreshBanner that fills the footer banner builder with this screen's path and
     * MMT code. It returns null where Kotlin expects Unit.
     */
    private Unit sendMarketOverviewEvent(FooterBannerData.Builder builder) {
        builder.setScreenPath(getScreenPathNew())
               .setMmt(Screen2.TRENDING_STOCKS.getCode())
               .build();
        return null;
    }

    private void trackPremarketTap() {
        new AnalyticsEventBuilder(getContext())
                .setCategory("Pre-Market")
                .setAction("Pre-Market strip - Tap on View button")
                .setLabel("Trending stocks")
                .sendEvent();
    }

    /**
     * Holds the stored fallback country id that setCountry writes and that bindCountryView,
     * openDorsaDex and onResume read.
     */
    private final Lazy<CountryPrefs> countrySettings = KoinJavaComponent.inject(CountryPrefs.class);

    private void loadWelvoRo() {
        // Hides a leftover empty state so it does not show while the new request is loading.
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }

        // Requests data for the current country and screen with the chosen sort key; for example,
        // sortMode 2 sends "PERC_UP".
        trendingViewModel.getValue().loadNorbeVan(countryId, screenId, sortKeys[sortMode]);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observers are set up here because the view lifecycle owner exists only once the view has
        // been created.
        initObservers();
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True only when some item is visible and the first visible index is past 0.
                isSrolledDown = visibleItemCount > 0 && (firstVisibleItem > 0);
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                isScrolling = scrollState != SCROLL_STATE_IDLE;
            }
        });

        // Refreshes the footer banner under the "Market Overview" name, and the builder is filled
        // by sendMarketOverviewEvent.
        this.tracker.getValue().refreshBanner("Market Overview", this::sendMarketOverviewEvent);
    }

    private void onPremarketClicked(View clickedView) {
        trackPremarketTap();
        openPremarket();
    }

    /**
     * Clears the stored header only if it is still the header being closed, then records the
     * current time in CountryPrefs.
     */
    private void onPremarketDismissed(View header, View clickedView) {
        listView.removeHeaderView(header);
        if (preMarketHeader == header) {
            preMarketHeader = null;
        }
        countrySettings.getValue().setLastUpdateTimeToNow();
    }

    private final Lazy<SearchNavigator> refreshTrigger = KoinJavaComponent.inject(SearchNavigator.class);



    /**
     * A static method reference used as the click listener of the info dialog's OK button.
     */
    private static void dismissAlert(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private final Lazy<LastTabPreferences> screenViewTracker = KoinJavaComponent.inject(LastTabPreferences.class);

    private final Lazy<FooterBannerManager> tracker = KoinJavaComponent.inject(FooterBannerManager.class);

    @Override
    @SuppressLint("ResourceType")
    public void handleActionBarClicks(@NonNull ActionBarManager actionBarManager) {
        // Each action bar item view gets a listener that reads the item's drawable id when it is
        // tapped. Ids not listed in the switch, such as the title slot, do nothing.
        for (int i = 0; i < actionBarManager.getItemsCount(); i++) {
            View view = actionBarManager.getItemView(i);
            if (view != null) {
                // An effectively final copy of the loop index for the lambda.
                final int itemIndex = i;

                view.setOnClickListener(v -> {
                    int resourceId = actionBarManager.getItemResourceId(itemIndex);
                    switch (resourceId) {
                        case R.drawable.ic_actionbar_back:
                            getActivity().onBackPressed();
                            break;
                        case R.drawable.ic_actionbar_search:
                            refreshTrigger.getValue().openMultiSearch(null);
                            break;
                        case R.drawable.ic_actionbar_info:
                            showInfoDialog();
                            break;
                        case R.drawable.ic_actionbar_filter:
                            showSortDialog();
                            break;
                    }
                });
            }
        }
    }

    @SuppressLint("ResourceType")
    private void initFooterAd(@NonNull FrameLayout adSpace, @NonNull String screenId, @NonNull String mmt, @NonNull String section) {
        // Runs after layout so the ad can be sized to the ad space's measured width. If the ad
        // yields no view, the ad space is hidden.
        ViewKt.doOnLayout(adSpace, v -> {
            AdView adView = adViewsFactory.getValue().createBoxAd(adSpace.getWidth());

            adView.initialize(requireContext());
            if (adView.getView() != null) {
                adSpace.setVisibility(View.VISIBLE);
                // Removes any earlier children so the slot holds only this ad view.
                adSpace.removeAllViews();
                adSpace.addView(adView.getView());

                // A mutable HashMap, so the analytics parameters can be merged into it below.
                final Map<String, String> params = getBottomAdCustomParams(screenId, mmt, section);

                //adding analytics params to the ad fetch
                ScreenAnalyticsParams analyticsParams = new ScreenAnalyticsParams() {

                    @Override
                    protected String getFirstNavigationLevel() {
                        return null;
                    }

                    @Override
                    protected String getSecondNavigationLevel() {
                        return null;
                    }

                    @NonNull
                    @Override
                    protected String getScreenKey() {
                        // screenId was built from an int in setupFooter, so parsing it back gives
                        // the original screen id.
                        return ScreenNames.INSTANCE.getName(Integer.parseInt(screenId));
                    }

                    @Override
                    protected Long getInstrumentPairId() {
                        return null;
                    }

                    @Override
                    protected @NonNull Map<String, String> getCustomParameters() {
                        return Collections.emptyMap();
                    }

                    @Override
                    protected @NonNull String getScreenPath() {
                        return WelvoRoFragment.this.getScreenPathNew();
                    }
                };

                // Analytics parameters are added last, so they replace any custom parameter with
                // the same key.
                params.putAll(analyticsParams.getParameters());

                adView.setAdListener(new NoOpAdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Requests a new layout once the ad has loaded so the slot can resize to
                        // the ad content.
                        adSpace.requestLayout();
                    }
                });

                adView.loadAd(params);

            } else {
                adSpace.setVisibility(View.GONE);
            }
            return null;
        });
    }

    /**
     * get a map with screen params for ad banners
     *
     * @param screenId the screen ID
     * @param mmtId    the MMT ID
     * @param section  the section
     * @return params map
     */
    @NonNull
    private Map<String, String> getBottomAdCustomParams(String screenId, String mmtId, String section) {
        // The fixed keys are written first and the custom targeting map last, so a targeting entry
        // with the same key replaces them.
        final Map<String, String> adParams = new HashMap<>();

        adParams.put("MMT_ID", mmtId);
        adParams.put("Screen_ID", screenId);
        adParams.put("Section", section);
        adParams.putAll(getCustomTargetingMap());

        return adParams;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QuoteUpdateEvent event) {
        // Looks up the row for the pair id among the list's rows; when it finds none, the event is
        // ignored.
        Quote quote = DateFormatter.findQuote(listView, event.pairId);

        if (quote != null) {
            // The scroll bar is shown only while the user is scrolling.
            listView.setVerticalScrollBarEnabled(isScrolling);
            // The flag is raised around the flash and the adapter update, so a data delivery in
            // between does not replace the list.
            isUpdatingQuote = true;
            quote.flashUpdate(event, listView);
            adapter.updateQuote(event);

            isUpdatingQuote = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QuoteClockEvent event) {
        // Each quote id string is parsed as a long pair id. The adapter is checked for each id
        // because it stays null until the first non-empty data arrives.
        for (String id : event.quoteIds) {

            StockListAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.updateClock(Long.parseLong(id), event.isOpen);
            }
        }
    }

    @Override
    public void onResume() {
        // Marks this tab as the last selected one, reloads the stored country from CountryPrefs,
        // and then requests data and sends analytics. Because this runs on every resume, returning
        // to the screen always refreshes the list.
        PerfTrace perfTrace = new PerfTrace(this, "onResume");
        perfTrace.start();
        super.onResume();
        screenViewTracker.getValue().onTabSelected(Screen2.TRENDING_STOCKS.getCode());
        countryId = countrySettings.getValue().getFallbackCountryId();
        loadWelvoRo();
        trackCountryView(countryId);
        perfTrace.stop();
    }
}
