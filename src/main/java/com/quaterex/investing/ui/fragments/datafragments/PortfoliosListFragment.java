/*
 * Shows the user's portfolios as a two-type list: watchlist rows, and holdings rows that also show
 * value and daily change. onResume starts a network request that is cancelled in onPause, and a
 * view model signals through observers set in onViewCreated when to redraw, show the empty state,
 * add a purchase header or open other screens. The adapter and several helpers share the
 * `portfolios` list, so they must refill it, then refresh the view and footers, in that order.
 * Taps on rows and on action bar items open detail or selection routes, or the add-portfolio
 * activity.
 */
package com.quaterex.investing.ui.fragments.datafragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.data.dataclasses.InstrumentImpl;
import com.quaterex.investing.data.enums.PortfolioTypesEnum;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.data.network.retrofit.RequestClient;
import com.quaterex.investing.data.responses.GetPortfoliosResponse;
import com.quaterex.investing.databinding.DataListPortfoliosBinding;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.AddPortfolioActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner;
import com.quaterex.investing.ui.fragments.containers.PortfolioContainer;
import com.google.gson.JsonObject;

import actionbar.ActionBarScreen;

import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.PerfTrace;

import footerbanner.FooterBannerHostState;

import java.net.URLDecoder;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Lazy;
import kotlin.Unit;

import navigation.LastNavigationStateRepository;

import network.RetrofitManager;

import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

import portfoliodata.PortfolioRecord;
import portfoliodata.PortfolioSums;
import portfoliodata.WatchlistInstrument;

import portfoliodetails.PortfolioDetailRouter;

import portfoliomodels.SelectedPortfolio;
import portfoliomodels.WatchlistData;

import app.portfolio.nav.PortfolioRouter;

import portfolioslist.PortfoliosListViewModel;
import portfolioslist.WatchlistAnalysisState;

import prolanding.ProLandingRouter;

import promotion.EntryComponent;
import promotion.EntryPoint;
import promotion.NavigationParams;
import welbevio.ProductFeature;

import common.settings.RemoteConfigKey;

import repository.WatchlistRepository;

import retrofit2.Call;

import searchexplorer.SearchExplorerRouter;

import analysis.container.Screen2;

import lorlenia.LorleNiaConfig;

import utils.DimensionUtils;

import watchlist.PortfolioSelection;
import watchlist.PortfolioSelectionRouter;

import watchlistanalysis.WatchlistAnalysisRouter;

import watchlist.ideas.GalroZaFragment;

public class PortfoliosListFragment extends BaseFragment implements ActionBarScreen, LegacyAppBarOwner {

    /**
     * Sent both as the analytics screen name and as the value of getScreenPath.
     */
    private static final String ANALYTICS_SCREEN_NAME = "Portfolio List->All";
    /**
     * Row view type for holdings; getView's switch matches this 0 and WATCHLIST's 1 against the
     * codes getItemViewType returns.
     */
    private static final int HOLDINGS = 0;
    private static final int WATCHLIST = 1;
    /**
     * Backing list for the adapter; it is cleared and refilled in place, so the adapter keeps
     * pointing at the same instance.
     */
    private final LinkedList<PortfolioItem> portfolios = new LinkedList<>();
    public PortfolioAdapter adapter;
    public ListView listView;
    public CustomSwipeRefreshLayout listViewLayout;
    /**
     * Read by prepareActionBar to hide the edit button and by openNewWatchlist as a one-shot gate;
     * set by refreshView and setNoDataView.
     */
    public boolean isEmpty = false;
    /**
     * True once the first visible row is past position 0, which the header view occupies;
     * onScrollToTop uses it to decide whether to scroll.
     */
    private boolean isScrolled;
    protected View footerView;
    protected View newPortfolioFooter;
    protected View adBottomBanner;
    protected View headerBackground;
    /**
     * Kept so onPause can cancel a portfolio fetch that is still pending.
     */
    private Call<GetPortfoliosResponse> request;
    private View emptyLayout;
    private View emptyStarImage;
    private ViewGroup galroZaContainer;
    private ProgressBar spinner;
    private final Lazy<RetrofitManager> retrofitProvider = KoinJavaComponent.inject(RetrofitManager.class);
    private final Lazy<ProLandingRouter> proLandingRouter = KoinJavaComponent.inject(ProLandingRouter.class);
    /**
     * Bound to this fragment's lifecycle and created on first getValue, so the view model does not
     * exist before the fragment first uses it.
     */
    private Lazy<PortfoliosListViewModel> portfoliosListViewModel = ViewModelCompat.viewModel(this, PortfoliosListViewModel.class);
    /**
     * Fetched eagerly at construction, unlike the injected fields around it, which resolve on
     * first getValue.
     */
    private final WatchlistRepository watchlistRepository = KoinJavaComponent.get(WatchlistRepository.class);
    private final Lazy<FooterBannerHostState> footerBannerHostState = KoinJavaComponent.inject(FooterBannerHostState.class);
    private final Lazy<LastNavigationStateRepository> lastNavigationStateRepository = KoinJavaComponent.inject(LastNavigationStateRepository.class);
    private final Lazy<PortfolioRouter> portfolioRouter = KoinJavaComponent.inject(PortfolioRouter.class);
    private final Lazy<SearchExplorerRouter> searchExplorerRouter = KoinJavaComponent.inject(SearchExplorerRouter.class);

    /**
     * Non-null after the first onCreateView; later calls reuse it and skip view setup.
     */
    private DataListPortfoliosBinding binding;
    private View rootView;

    /**
     * Wraps the optional arguments; a null bundle leaves the fragment without arguments.
     */
    public static PortfoliosListFragment newInstance(@Nullable Bundle bundle) {
        PortfoliosListFragment fragment = new PortfoliosListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.data_list_portfolios;
    }

    @NonNull
    @Override
    public String getScreenPath() {
        return ANALYTICS_SCREEN_NAME;
    }

    @Override
    public void onResetPagerPosition() {
    }

    @Nullable
    @Override
    public View prepareActionBar(@NonNull ActionBarManager actionBarManager) {
        try {
            // Asks for four action items; the two drawables identify the edit and add items that
            // handleActionBarClicks later matches by resource id.
            View view = actionBarManager.initItems(new int[]{-1, -2, R.drawable.btn_edit, R.drawable.btn_add_to_portfolio});
            actionBarManager.setTitleText(meta.getTerm(R.string.my_portfolios));
            // Kept invisible rather than gone while there are no portfolios, so the other items do
            // not shift.
            actionBarManager.changeVisibilityActionItem(R.drawable.btn_edit, isEmpty ? View.INVISIBLE : View.VISIBLE);
            handleActionBarClicks(actionBarManager);
            return view;
        } catch (Exception e) {
            mExceptionReporter.setCustomKey("mApp == null", mApp == null).report(new Exception(e));
        }
        return null;
    }

    /**
     * Binds one listener per existing item view; the listener reads the item's resource id when
     * tapped, so only the add and edit drawables react and any other item ignores the tap.
     */
    @Override
    public void handleActionBarClicks(@NonNull ActionBarManager actionBarManager) {
        for (int i = 0; i < actionBarManager.getItemsCount(); i++) {
            if (actionBarManager.getItemView(i) != null) {
                // A final copy of the loop index is needed because the lambda cannot capture the
                // changing loop variable.
                final int position = i;
                actionBarManager.getItemView(i).setOnClickListener(v -> {
                    switch (actionBarManager.getItemResourceId(position)) {
                        case R.drawable.btn_add_to_portfolio:
                            new AnalyticsEventBuilder(getActivity()).setCategory("Portfolio")
                                    .setAction("Main List")
                                    .setLabel("Taps On Add Portfolio - Top Bar").sendEvent();

                            startAddPortfolioFromPortfolioList();
                            break;
                        case R.drawable.btn_edit:
                            portfolioRouter.getValue().openEditMode();
                            new AnalyticsEventBuilder(getActivity()).setCategory("Portfolio")
                                    .setAction("Main List")
                                    .setLabel("Enter Edit Mode").sendEvent();
                            break;
                    }
                });
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        PerfTrace trace = new PerfTrace(this, "onCreateView");
        trace.start();

        // On a second onCreateView the cached binding is returned as is, so the adapter, footers,
        // header and scroll listener are attached only once.
        if (binding == null) {
            binding = DataListPortfoliosBinding.inflate(getLayoutInflater(), container, false);
            rootView = binding.getRoot();

            // findViews must run first; initSwipeRefreshLayout uses listView and the footer views
            // it inflates.
            findViews(inflater);
            initSwipeRefreshLayout(inflater);

            adapter = new PortfolioAdapter();
            listView.setAdapter(adapter);

            // The footer ad box is set up only when the remote config flag is on; the banner view
            // itself is inflated either way.
            if (remoteConfigRepository.getBoolean(RemoteConfigKey.SHOW_PORTFOLIOS_LIST_AD)) {
                initFooterBoxAd((FrameLayout) adBottomBanner, "" + ScreenType.PORTFOLIO.getScreenId(), "" + ScreenType.PORTFOLIO.getMMT(), DimensionUtils.getFooterAdParams(mApp, "" + ScreenType.PORTFOLIO.getMMT()));
            }

            listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    // Do nothing
                }

                // Example: firstVisibleItem 3 with 5 visible rows sets the flag; once scrolled
                // back so position 0 shows, it clears.
                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    isScrolled = (firstVisibleItem > 0) && (visibleItemCount > 0);
                }
            });
        }

        trace.stop();
        return binding.getRoot();
    }

    /**
     * Sends one request whose body is a JSON array holding a single action object; the response
     * goes to PortfoliosResponseCallback, which holds this fragment.
     */
    private void fetchPortfolios() {
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("action", "get_all_portfolios_new");
        requestParams.addProperty("bring_sums", false);
        requestParams.addProperty("include_pair_attr", false);
        requestParams.addProperty("include_pairs", true);

        // Each call builds a new service and replaces the stored call, so onPause can only cancel
        // the latest one.
        request = retrofitProvider.getValue()
                .createService(RequestClient.class, null)
                .getPortfoliosScreen("[" + requestParams.toString() + "]");
        request.enqueue(new PortfoliosResponseCallback(this));
    }

    /**
     * Inflates the footer views with listView as parent for layout params but does not attach
     * them, and starts with the list hidden and the spinner shown until data arrives.
     */
    private void findViews(LayoutInflater inflater) {
        listView = rootView.findViewById(R.id.dataList);
        listViewLayout = rootView.findViewById(R.id.dataList_layout);
        newPortfolioFooter = inflater.inflate(R.layout.portfolios_footer, listView, false);
        footerView = inflater.inflate(R.layout.list_footer, listView, false);
        adBottomBanner = inflater.inflate(R.layout.ads_framelayout, listView, false);
        adBottomBanner.setBackgroundColor(Color.TRANSPARENT);
        // Top padding is raw pixels, not density-scaled.
        adBottomBanner.setPadding(0, 48, 0, 0);
        emptyLayout = rootView.findViewById(R.id.portfolio_no_items);
        emptyStarImage = rootView.findViewById(R.id.emptyPortfolioImage);
        galroZaContainer = rootView.findViewById(R.id.galroZaContainer);
        rootView.findViewById(R.id.create_portfolio).setOnClickListener(v -> {
            new AnalyticsEventBuilder(getActivity()).setCategory("Portfolio")
                    .setAction("Main List")
                    .setLabel("Taps On Add Portfolio - Top Bar").sendEvent();

            startAddPortfolioFromPortfolioList();
        });
        spinner = rootView.findViewById(R.id.list_spinner);
        listView.setVisibility(View.GONE);
        spinner.setVisibility(View.VISIBLE);
        footerView.findViewById(R.id.footer_shadow).setVisibility(View.GONE);
    }

    /**
     * Rebuilds `portfolios` from the repository's records; clearing first stops repeats from
     * duplicating rows. The adapter sees the new rows only after a notifyDataSetChanged, as
     * refreshView does.
     */
    private void fromRealmObjectsToAdapterSlimObjects() {
        List<PortfolioRecord> recordsList = watchlistRepository.getPortfolios();
        portfolios.clear();

        for (PortfolioRecord record : recordsList) {
            portfolios.add(new PortfolioItem(record.getId(), record.getName(), record.getType(), record.getSymbols(), record.getLastUpdated(), record.getSums(), record.getLorleNia(),
                    record.getOrder()));
        }
    }

    /**
     * Formats a daily change with its currency sign and percent, or returns null when the change
     * is null. Example: change "-1.50", sign "$", percent "-0.3%", sign on the left gives "-$1.50
     * (-0.3%)"; with the sign on the right it gives "-1.50$ (-0.3%)".
     */
    private String getDailyText(PortfolioItem portfolio, String zeroValue) {
        String dailyChangeStr = portfolio.getSums().getDailyChange();
        String dailyPercent = portfolio.getSums().getDailyChangePercent();
        if (dailyChangeStr != null) {
            if (meta.isCurrencyOnRight()) {
                dailyChangeStr = dailyChangeStr + zeroValue;
            } else {
                // Moves the minus in front of the currency sign; replace strips every '-' in the
                // string, not only the first.
                if (dailyChangeStr.startsWith("-")) {
                    dailyChangeStr = "-" + zeroValue + dailyChangeStr.replace("-", "");
                } else {
                    dailyChangeStr = zeroValue + dailyChangeStr;
                }
            }
            // The percent is appended as given, so a null percent prints as "(null)".
            dailyChangeStr = dailyChangeStr.concat(" (" + dailyPercent + ")");
        }
        return dailyChangeStr;
    }


    /**
     * Rebuilds footers so footerView stays last: with rows present and footers already attached,
     * all three are removed and re-added as add-portfolio, ad, then list footer. With no rows only
     * the add and ad footers go and footerView stays.
     */
    private void handleListFooters() {
        if (adapter.getCount() > 0) {
            // When no footers are attached yet nothing is added here; initSwipeRefreshLayout adds
            // the first set.
            if (listView != null && listView.getFooterViewsCount() > 0) {
                //Remove all Footers
                listView.removeFooterView(newPortfolioFooter);
                listView.removeFooterView(footerView);
                listView.removeFooterView(adBottomBanner);

                //add footers
                if (portfolios.size() > 0) {
                    listView.addFooterView(newPortfolioFooter);
                    listView.addFooterView(adBottomBanner);
                }
                listView.addFooterView(footerView);
            }
        } else {
            //no data, we don't want the add button to be visible
            listView.removeFooterView(newPortfolioFooter);
            listView.removeFooterView(adBottomBanner);
        }
    }

    /**
     * Leaves the empty-state work to the view model; this fragment changes its own views only
     * through setNoDataView.
     */
    private void handleNoData() {
        portfoliosListViewModel.getValue().resetProAnalysisView();

        portfoliosListViewModel.getValue().onEmptyPortfolios();
    }

    /**
     * Looks up the id in the view model's current set of stock portfolio ids, as that LiveData
     * holds it at bind time.
     */
    private boolean hasStockPortfolio(long portfolioId) {
        return portfoliosListViewModel.getValue().getStockPortfolioIds().getValue().contains(portfolioId);
    }

    /**
     * Sets up the list's background, header, add-portfolio footer and pull-to-refresh; a pull
     * triggers fetchPortfolios.
     */
    private void initSwipeRefreshLayout(LayoutInflater inflater) {

        listViewLayout.setEnabled(true);
        listView.setBackgroundResource(R.drawable.pager_bg);
        headerBackground = inflater.inflate(R.layout.list_header, listView, false);
        headerBackground.setBackgroundResource(R.color.c214);

        // The header is added only when the list already reports exactly one header view.
        if (listView.getHeaderViewsCount() == 1) {
            listView.addHeaderView(headerBackground, null, false);
        }

        ImageView imageView = newPortfolioFooter.findViewById(R.id.imageViewAddPortfolio);
        imageView.setImageResource(R.drawable.list_add_to_pf);

        TextViewExtended textView = newPortfolioFooter.findViewById(R.id.add_portfolio_text);
        textView.setText(meta.getTerm(R.string.portfolio_add_popup_new));

        newPortfolioFooter.setOnClickListener(v -> {
            new AnalyticsEventBuilder(getActivity()).setCategory("Portfolio")
                    .setAction("Main List")
                    .setLabel("Taps On Add Portfolio - Top Bar").sendEvent();

            startAddPortfolioFromPortfolioList();
        });

        // A view holds one click listener, so this one replaces the listener set just above; taps
        // go to the parent PortfolioContainer, which getParentFragment must return or the cast
        // fails.
        newPortfolioFooter.setOnClickListener(
                v -> {
                    new AnalyticsEventBuilder(getActivity()).setCategory("Portfolio")
                            .setAction("Main List")
                            .setLabel("Taps On New Portfolio Button").sendEvent();
                    ((PortfolioContainer) getParentFragment()).startAddPortfolioFromPortfolioList();
                }
        );

        // Footers are added only on a list with none yet; the add and ad footers go in only when
        // `portfolios` already holds items.
        if (listView.getFooterViewsCount() == 0) {
            if (portfolios.size() > 0) {
                listView.addFooterView(newPortfolioFooter);
                listView.addFooterView(adBottomBanner);
            }
            listView.addFooterView(footerView);
        }

        listViewLayout.setOnRefreshListener(() -> fetchPortfolios());
    }

    /**
     * Checks only sign and order, not string length. Example: begin 3, end 2 fails; begin 3, end 3
     * passes.
     */
    private static boolean isValidSpannableIndexes(int begin, int end) {
        return begin >= 0 && end >= 0 && end >= begin;
    }

    /**
     * Removes any previous purchase header, found by its class-name tag, then, if asked, inflates
     * a new one. The strip text has its counts filled in and spans colored between marker
     * characters, with a button that opens the purchase screen.
     */
    private void addOrRemoveWatchlistAnalysisPurchaseView(boolean showView, @Nullable WatchlistAnalysisState viewState) {

        // remove purchase view if exists
        if (listView.getHeaderViewsCount() > 0) {
            // Tagging with the class simple name plus "header" lets this lookup find the header
            // added earlier.
            View header = listView.findViewWithTag(this.getClass().getSimpleName() + "header");
            if (header != null) {
                listView.removeHeaderView(header);
            }
        }

        if (showView) {
            View headerView = getLayoutInflater().inflate(R.layout.watchlist_get_fair_value_view, null);
            TextViewExtended proAnalysisBtnTv = headerView.findViewById(R.id.proAnalysisBtnTv);
            TextViewExtended titleTv = headerView.findViewById(R.id.titleTv);

            // Fills the first %NUM% with the overvalued count and the second with the undervalued
            // count; the six leading spaces count toward every index computed below.
            String displayText = "      " + meta.getTerm(R.string.bribevo_nonuser_fv_strip).replaceFirst("%NUM%", viewState.getOvervaluedCount() + "").replaceFirst("%NUM%", viewState.getUndervaluedCount() + "");

            // Marker positions are taken before the markers are stripped, and the spans are then
            // applied to the stripped text.
            int redStartIndex = displayText.indexOf("$");
            int redEndIndex = displayText.lastIndexOf("$");

            int greenStartIndex = displayText.indexOf("#") - 2;
            int greenEndIndex = displayText.lastIndexOf("#") - 3;

            // without valid markers the text is shown without colors
            if (!isValidSpannableIndexes(redStartIndex, redEndIndex) || !isValidSpannableIndexes(greenStartIndex, greenEndIndex)) {
                titleTv.setText(displayText);
                headerView.setTag(this.getClass().getSimpleName() + "header");
                listView.addHeaderView(headerView);
                return;
            }

            // Both replaceAll patterns are regular expressions, so the dollar sign needs escaping
            // while '#' does not.
            displayText = displayText.replaceAll("\\$", "").replaceAll("#", "");

            SpannableString redSpan = new SpannableString(displayText);
            redSpan.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.red_down)),
                    redStartIndex, redEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            redSpan.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.green_up)),
                    greenStartIndex, greenEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            proAnalysisBtnTv.setText(meta.getTerm(R.string.bribevo_unlock_pro));
            proAnalysisBtnTv.setOnClickListener(v -> launchWatchlistAnalysisPurchase());

            titleTv.setText(redSpan);

            // For right-to-left layouts the text direction follows the first strong RTL character.
            if (languageManager.getValue().isRtlLayout()) {
                titleTv.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
            }

            headerView.setTag(this.getClass().getSimpleName() + "header");
            listView.addHeaderView(headerView);
        }
    }

    /**
     * Opens the pro landing screen for the fair value feature, marked as entered from the
     * watchlist over/undervalued strip.
     */
    private void launchWatchlistAnalysisPurchase() {
        NavigationParams params = new NavigationParams(null, ProductFeature.FAIR_VALUE, EntryPoint.WATCHLIST_OVER_UNDER_VALUED, EntryComponent.SCREEN, null, null, null);
        proLandingRouter.getValue().open(getActivity(), params);
    }

    /**
     * The Unit argument only lets this serve as a method reference for the view model event.
     */
    private void openAllGalroZa(Unit unit) {
        Bundle args = new Bundle();
        args.putSerializable("ENTRY_POINT", EntryPoint.WATCHLIST);
        searchExplorerRouter.getValue().openAllGalroZa(args);
    }

    /**
     * Passes the watchlist data and a WATCHLIST entry point to the search explorer route.
     */
    private void openBrineTia(WatchlistData watchlistData) {
        Bundle args = new Bundle();
        args.putSerializable("WATCHLIST_DATA", watchlistData);
        args.putSerializable("ENTRY_POINT", EntryPoint.WATCHLIST);
        searchExplorerRouter.getValue().openBrineTia(args);
    }

    /**
     * Does nothing once the activity is gone or finishing, so a late callback does not touch
     * views.
     */
    private void refreshView() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // `portfolios` is a final field created at construction, so the null test never
            // decides the result; an empty list selects the no-data path.
            isEmpty = portfolios == null || portfolios.size() == 0;
            if (isEmpty) {
                handleNoData();
            } else {
                // Pull-to-refresh is disabled here and re-enabled only on the branch that reuses
                // an existing adapter and finds rows; a freshly created adapter leaves it
                // disabled.
                listViewLayout.setEnabled(false);
                if (adapter == null) {
                    adapter = new PortfolioAdapter();
                    listView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                    listViewLayout.setEnabled(adapter.getCount() != 0);
                }

                listView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                getActivity().invalidateOptionsMenu();
            }

            // These run on both branches: the spinner hides, footers are rebuilt for the new row
            // count and the refresh indicator stops.
            spinner.setVisibility(View.GONE);
            handleListFooters();
            listViewLayout.refreshComplete();
        }
    }

    @Override
    public void onResume() {

        PerfTrace trace = new PerfTrace(this, "onResume");
        trace.start();

        super.onResume();
        // Records the portfolio section as the last visited before the fetch starts.
        lastNavigationStateRepository.getValue().setLastSection(Screen2.PORTFOLIO.getCode());
        fetchPortfolios();
        sendScreenAnalytics();
        footerBannerHostState.getValue().update(this, Screen2.PORTFOLIO.getCode());

        trace.stop();
    }

    private void sendScreenAnalytics() {
        new AnalyticsEventBuilder(getActivity()).setScreenName(ANALYTICS_SCREEN_NAME).sendScreen();
    }

    @Override
    public void onPause() {
        // Cancelling stops the callback from running for a paused screen; clearing the field stops
        // a second cancel on the same call.
        if (request != null) {
            request.cancel();
            request = null;
        }
        super.onPause();
    }

    /**
     * Switches to the empty state: refresh off, list hidden, empty layout shown, pro analysis
     * reset and the GalroZa block added. It then rebuilds the options menu so the edit button
     * hides.
     */
    private void setNoDataView() {
        listViewLayout.setEnabled(false);
        isEmpty = true;
        listView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);

        portfoliosListViewModel.getValue().resetProAnalysisView();
        showGalroZa();
        getActivity().invalidateOptionsMenu();
    }

    private void setObservers() {
        // With an inactive view model no observer is registered, so none of the events below reach
        // this fragment.
        if (!portfoliosListViewModel.getValue().isActive()) return;

        // Observers use the view lifecycle owner, so they are dropped when the view is destroyed
        // and re-added with the next view.
        portfoliosListViewModel.getValue().getLaunchWatchlistAnalysisPurchase().observe(getViewLifecycleOwner(), shouldLaunchWatchlistAnalysisPurchase -> {
            if (shouldLaunchWatchlistAnalysisPurchase) {
                launchWatchlistAnalysisPurchase();
            }
        });

        portfoliosListViewModel.getValue().getDataStateUpdated().observe(getViewLifecycleOwner(), isDataStateUpdated -> {
            if (isDataStateUpdated) {
                refreshView();
            }
        });

        portfoliosListViewModel.getValue().getWatchlistAnalysisInstruments().observe(getViewLifecycleOwner(), instrumentList -> {
            if (instrumentList != null && !instrumentList.isEmpty()) {
                showWatchlistAnalysisFragment(instrumentList);
            }
        });

        portfoliosListViewModel.getValue().getLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                spinner.setVisibility(View.VISIBLE);
            } else {
                spinner.setVisibility(View.GONE);
            }
        });

        // Passes a null state to the header method; its show branch reads counts from the state.
        portfoliosListViewModel.getValue().getShowPurchaseView().observe(getViewLifecycleOwner(), shouldShowTitleView -> {
            addOrRemoveWatchlistAnalysisPurchaseView(shouldShowTitleView, null);
        });

        portfoliosListViewModel.getValue().getPurchaseViewState().observe(getViewLifecycleOwner(), viewState -> {
            addOrRemoveWatchlistAnalysisPurchaseView(true, viewState);
        });

        portfoliosListViewModel.getValue().getOpenBrineTia().observe(getViewLifecycleOwner(), this::openBrineTia);

        portfoliosListViewModel.getValue().getOpenAllGalroZa().observe(getViewLifecycleOwner(), this::openAllGalroZa);

        portfoliosListViewModel.getValue().getOpenNewWatchlist().observe(getViewLifecycleOwner(), this::openNewWatchlist);

        // The event's payload is ignored; any emission switches to the empty state.
        portfoliosListViewModel.getValue().getNoDataEvent().observe(getViewLifecycleOwner(), data -> setNoDataView());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        PerfTrace trace = new PerfTrace(this, "onViewCreated");
        trace.start();
        super.onViewCreated(view, savedInstanceState);

        // Observers are registered before attach hands this fragment to the view model.
        setObservers();
        portfoliosListViewModel.getValue().attach(this);

        trace.stop();
    }

    /**
     * Opens the new watchlist through the selection route only while the list is flagged empty;
     * clearing the flag first makes a repeated event a no-op.
     */
    private void openNewWatchlist(long portfolioId) {
        if (isEmpty) {
            isEmpty = false;
            openPortfolio(true, portfolioId, meta.getTerm(R.string.default_watchlist), false);
        }
    }

    /**
     * Picks a saved portfolio to open on landing. The repository's saved selection wins over the
     * one held by the application object, and each counts only when its id matches a listed
     * portfolio. Returns true only when a portfolio was opened.
     */
    private boolean showLandingPortfolio() {
        SelectedPortfolio targetPortfolio = null;
        SelectedPortfolio pendingPortfolioFromApp = null;
        SelectedPortfolio savedPortfolioFromWatchlistPF = watchlistRepository.getSelectedPortfolio();
        SelectedPortfolio savedPortfolioFromApp = mApp.getSelectedPortfolio();

        // With nothing saved in either place, nothing changes and nothing opens.
        if (savedPortfolioFromWatchlistPF == null && savedPortfolioFromApp == null) {
            return false;
        }

        // Example: repository saved id "7", app saved id "3", list order 3 then 7. Item 3 matches
        // only the app's choice, so it is held as pending. Item 7 matches the repository's and
        // ends the search with it as target.
        for (PortfolioItem portfolioItem : portfolios) {

            // Saved ids are strings parsed with Long.parseLong, so a non-numeric id throws
            // NumberFormatException.
            if (savedPortfolioFromWatchlistPF != null && savedPortfolioFromWatchlistPF.getId() != null && PortfolioItem.getIdOf(portfolioItem) == Long
                    .parseLong(savedPortfolioFromWatchlistPF.getId())) {
                targetPortfolio = savedPortfolioFromWatchlistPF;
                break;
            }

            if (savedPortfolioFromApp != null && savedPortfolioFromApp.getId() != null && PortfolioItem.getIdOf(portfolioItem) == Long
                    .parseLong(savedPortfolioFromApp.getId())) {
                if (savedPortfolioFromWatchlistPF == null) {
                    targetPortfolio = savedPortfolioFromApp;
                    break;
                }
                // keep looking for the watchlist portfolio, which takes precedence
                pendingPortfolioFromApp = savedPortfolioFromApp;
            }
        }

        // Falls back to the app's choice when the repository's saved portfolio was not found in
        // the list.
        if (targetPortfolio == null) {
            targetPortfolio = pendingPortfolioFromApp;
        }

        // Reference comparison: when the app's choice is used, the repository's selection is
        // cleared.
        if (targetPortfolio == savedPortfolioFromApp) {
            watchlistRepository.setSelectedPortfolio(null);
        }

        // No saved id matched any listed portfolio, so both saved selections are cleared.
        if (targetPortfolio == null) {
            watchlistRepository.setSelectedPortfolio(null);
            mApp.setSelectedPortfolio(null);
            return false;
        }

        // The shown flag is a static field, so the landing portfolio opens once per process. Later
        // calls clear the app selection and return false.
        if (!DimensionUtils.landingPortfolioShown) {
            // Compares the saved type with the watchlist name ignoring case; only a watchlist uses
            // the selection route.
            boolean useSelectionRouter = PortfolioTypesEnum.getName(PortfolioTypesEnum.WATCHLIST).equalsIgnoreCase(targetPortfolio.getType());
            final String id = targetPortfolio.getId();
            openPortfolio(useSelectionRouter, Long.parseLong(id), targetPortfolio.getName(), false);
            DimensionUtils.landingPortfolioShown = true;
            return true;
        }
        mApp.setSelectedPortfolio(null);
        return false;
    }

    /**
     * Routes to portfolio details with id, name and edit flag in a bundle, or to the selection
     * route. The selection route gets only the name and id, so the edit flag reaches only the
     * detail route.
     */
    private void openPortfolio(boolean useSelectionRouter, long portfolioId, String portfolioName, boolean enterEditMode) {
        Bundle bundle = new Bundle();
        bundle.putLong("args_portfolio_id", portfolioId);
        bundle.putString("args_portfolio_name", portfolioName);
        bundle.putBoolean("ENTER_EDIT_PORTFOLIO", enterEditMode);
        if (!useSelectionRouter) {
            PortfolioDetailRouter portfolioRouter = KoinJavaComponent.get(PortfolioDetailRouter.class);
            portfolioRouter.open(bundle);
        } else {
            PortfolioSelection data = new PortfolioSelection(portfolioName, portfolioId);
            PortfolioSelectionRouter selectionRouter = KoinJavaComponent.get(PortfolioSelectionRouter.class);
            selectionRouter.open(data);
        }
    }

    /**
     * Binds `portfolios` directly, one row per item, with separate layouts and view holders for
     * watchlist and holdings rows.
     */
    private class PortfolioAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return portfolios.size();
        }

        @Override
        public Object getItem(int i) {
            return portfolios.get(i);
        }

        /**
         * Uses the row position as the id, so ids are not stable across changes to the list.
         */
        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * ListView recycles a convertView only into rows of the same type, which keeps each holder
         * cast in getView matching its layout.
         */
        @Override
        public int getViewTypeCount() {
            return 2;
        }

        /**
         * Returns the watchlist enum code when the type string exactly equals the WATCHLIST
         * constant name, and the holdings code otherwise. A null type is reported and then treated
         * as holdings.
         */
        @Override
        public int getItemViewType(int position) {

            if (portfolios.get(position).getType() == null) {
                String holdingName = PortfolioItem.getNameOf(portfolios.get(position));
                mExceptionReporter.setCustomKey("PortfolioAdapter", "a portfolio named: " + holdingName + " arrived with null type");
                mExceptionReporter.report(new Exception());
            }

            return PortfolioTypesEnum.WATCHLIST.name().equals(portfolios.get(position).getType()) ? PortfolioTypesEnum.WATCHLIST.getCode() : PortfolioTypesEnum.HOLDINGS.getCode();
        }

        /**
         * Reuses a recycled view and its tagged holder when given one, else inflates a new layout
         * and tags it. Listeners are set on every bind because a recycled row may show a different
         * item. A type code that matches neither case returns convertView untouched.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final int type = getItemViewType(position);
            final PortfolioItem item = portfolios.get(position);

            HoldingsViewHolder holdingsViewHolder;
            WatchlistViewHolder watchlistViewHolder;

            switch (type) {
                case WATCHLIST:

                    if (convertView == null) {
                        convertView = LayoutInflater.from(getContext())
                                .inflate(R.layout.watchlist_list_item, parent, false);

                        watchlistViewHolder = new WatchlistViewHolder(convertView);
                        convertView.setTag(watchlistViewHolder);
                    } else {
                        watchlistViewHolder = (WatchlistViewHolder) convertView.getTag();
                    }

                    // Opens the selection route, then stores this portfolio as the application's
                    // selected portfolio with its id as a string.
                    watchlistViewHolder.mainInfo.setOnClickListener(v -> {
                        openPortfolio(true, item.getId(), item.getName(), false);
                        mApp.setSelectedPortfolio(new SelectedPortfolio(item.getName(), "" + item.getId(), item.getType()));
                    });

                    watchlistViewHolder.watchlistName.setText(item.getName());
                    watchlistViewHolder.symbols.setText(item.getSymbols());

                    // The pro analysis button shows only when the feature is on and this
                    // portfolio's id is in the stock portfolio set.
                    if (portfoliosListViewModel.getValue().isProAnalysisEnabled() && hasStockPortfolio(PortfolioItem.getIdOf(item))) {
                        watchlistViewHolder.proAnalysis.setVisibility(View.VISIBLE);
                        watchlistViewHolder.proAnalysis.setOnClickListener(v -> portfoliosListViewModel.getValue().onProAnalysisClicked(PortfolioItem.getIdOf(item)));
                    } else {
                        watchlistViewHolder.proAnalysis.setVisibility(View.GONE);
                        // Clearing the listener stops a recycled row from keeping the handler of
                        // the item it showed before.
                        watchlistViewHolder.proAnalysis.setOnClickListener(null);
                    }
                    break;
                case HOLDINGS:

                    if (convertView == null) {
                        convertView = LayoutInflater.from(getContext())
                                .inflate(R.layout.holdings_list_item, parent, false);

                        holdingsViewHolder = new HoldingsViewHolder(convertView);
                        convertView.setTag(holdingsViewHolder);
                    } else {
                        holdingsViewHolder = (HoldingsViewHolder) convertView.getTag();
                    }

                    holdingsViewHolder.mainInfo.setOnClickListener(v -> {
                        openPortfolio(false, item.getId(), item.getName(), false);
                        mApp.setSelectedPortfolio(new SelectedPortfolio(item.getName(), "" + item.getId(), item.getType()));
                    });

                    holdingsViewHolder.holdingName.setText(item.getName());
                    holdingsViewHolder.symbols.setText(item.getSymbols());

                    // A failure while binding a holdings row's sums is reported, not thrown. Examples
                    // are null sums or a color string Color.parseColor rejects. In that case the
                    // price and change keep any text set earlier.
                    try {
                        // Html.fromHtml turns an entity-encoded sign such as "&euro;" into its
                        // character before it is joined to the values.
                        String zeroValue = Html.fromHtml(item.getSums().getCurrencySign()).toString();
                        String price = item.getSums().getTotalValue();
                        if (meta.isCurrencyOnRight()) {
                            price = price + zeroValue;
                        } else {
                            price = zeroValue + price;
                        }
                        holdingsViewHolder.overallPrice.setText(price);
                        holdingsViewHolder.dailyChange.setText(getDailyText(item, zeroValue));
                        holdingsViewHolder.dailyChange.setTextColor(Color.parseColor(item.getSums().getDailyChangeColor()));
                    } catch (Exception e) {
                        mExceptionReporter.report(new Exception(e));
                    }
                    break;
            }
            return convertView;
        }

        /**
         * Caches the views of a watchlist row so rebinding skips findViewById.
         */
        class WatchlistViewHolder {

            RelativeLayout mainInfo;
            TextViewExtended watchlistName;
            TextViewExtended symbols;
            View proAnalysis;

            public WatchlistViewHolder(View convertView) {
                mainInfo = convertView.findViewById(R.id.mainInfo);
                watchlistName = convertView.findViewById(R.id.portfolioName);
                symbols = convertView.findViewById(R.id.symbols);
                proAnalysis = convertView.findViewById(R.id.proAnalysisBtn);
            }
        }

        /**
         * Caches the views of a holdings row, including price and daily change, which watchlist
         * rows lack.
         */
        class HoldingsViewHolder {

            RelativeLayout mainInfo;
            TextViewExtended holdingName;
            TextViewExtended overallPrice;
            TextViewExtended symbols;
            TextViewExtended dailyChange;

            public HoldingsViewHolder(View convertView) {
                mainInfo = convertView.findViewById(R.id.mainInfo);
                holdingName = convertView.findViewById(R.id.holding_name);
                overallPrice = convertView.findViewById(R.id.overall_price);
                symbols = convertView.findViewById(R.id.symbols);
                dailyChange = convertView.findViewById(R.id.daily_change);
            }
        }
    }

    /**
     * Maps each instrument to a watchlist instrument and opens the analysis screen with the list;
     * its observer calls this only for a non-empty list.
     */
    private void showWatchlistAnalysisFragment(List<InstrumentImpl> instrumentList) {
        List<WatchlistInstrument> watchlistInstrumentList = instrumentList.stream().map(PortfoliosListFragment::convertInstrument).collect(Collectors.toList());
        WatchlistAnalysisRouter watchlistAnalysisRouter = KoinJavaComponent.get(WatchlistAnalysisRouter.class);
        watchlistAnalysisRouter.open(watchlistInstrumentList);
    }

    /**
     * Keeps only the pair id, pair name and symbol.
     */
    private static WatchlistInstrument convertInstrument(InstrumentImpl instrument) {
        return new WatchlistInstrument(instrument.getPairId(), instrument.getPairName(), instrument.getSymbol());
    }

    /**
     * Adds the GalroZa fragment when enabled and sets the empty-state image's top margin to one of
     * two dimensions depending on that flag.
     */
    private void showGalroZa() {
        // An empty container means the block is not set up yet; once the fragment's view sits in
        // it, later calls skip all of this.
        if (galroZaContainer.getChildCount() == 0) {
            // The cast needs the image's parent to be a ConstraintLayout, or it throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) emptyStarImage.getLayoutParams();

            if (portfoliosListViewModel.getValue().isGalroZaEnabled()) {
                getChildFragmentManager().beginTransaction().replace(galroZaContainer.getId(), new GalroZaFragment()).commit();

                layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.emptyWatchlistTopMarginWithIdeas);
            } else {
                layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.emptyWatchlistTopMarginWithoutIdeas);
            }

            emptyStarImage.setLayoutParams(layoutParams);
        }
    }

    /**
     * Starts the add-portfolio activity for result with a watchlist type and "Main List" as
     * analytics origin, both passed as intent extras.
     */
    private void startAddPortfolioFromPortfolioList() {
        Bundle bundle = new Bundle();
        bundle.putString("PORTFOLIO_TYPE", PortfolioTypesEnum.WATCHLIST.name());
        bundle.putString("ANALYTICS_ORIGIN_PORTFOLIO_TYPE", "Main List");
        Intent intent = new Intent(getActivity(), AddPortfolioActivity.class);
        intent.putExtra("PORTFOLIO_TYPE", PortfolioTypesEnum.WATCHLIST.name());
        intent.putExtra("ANALYTICS_ORIGIN_PORTFOLIO_TYPE", "Main List");
        startActivityForResult(intent, 5512);
    }

    /**
     * Returns true and scrolls smoothly to the first row only when the list has moved past the
     * header; otherwise returns false and leaves the list as it is.
     */
    @Override
    public boolean onScrollToTop() {
        if (isScrolled && listView != null) {
            listView.smoothScrollToPosition(0);
            return true;
        }
        return false;
    }

    /**
     * Lightweight row model copied from repository records; the name is stored raw and decoded on
     * each read.
     */
    public static class PortfolioItem {
        private long lastUpdated;
        private long id;
        private LorleNiaConfig    lorleNia;
        private PortfolioSums     sums;
        private String            name;
        private String            type;
        private String            symbols;
        private int               order;

        public PortfolioItem(long id, String name, String type, String symbols, long lastUpdated, PortfolioSums sums, LorleNiaConfig lorleNia, int order) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.symbols = symbols;
            this.lastUpdated = lastUpdated;
            this.sums = sums;
            this.lorleNia = lorleNia;
            this.order = order;
        }

        /**
         * Static accessors read fields directly, so getNameOf returns the raw name, not the
         * decoded one that getName gives.
         */
        static long getIdOf(PortfolioItem portfolioItem) {
            return portfolioItem.id;
        }

        static String getNameOf(PortfolioItem portfolioItem) {
            return portfolioItem.name;
        }

        /**
         * URL-decodes a name while keeping stray percent and plus characters literal. Example:
         * "a%zz+b" becomes "a%25zz%2Bb" and decodes back to "a%zz+b", while "a%20b" decodes to "a
         * b". If decoding fails, the name with its escapes applied is returned.
         */
        private static String replacer(StringBuffer buf) {
            String str = buf.toString();
            try {
                // Escapes any '%' not followed by two hex digits, so URLDecoder does not reject
                // it.
                str = str.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
                // Escaped so decoding keeps a literal plus instead of turning it into a space.
                str = str.replaceAll("\\+", "%2B");
                str = URLDecoder.decode(str, "utf-8");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return str;
        }

        public long getId() {
            return id;
        }

        public long getLastUpdated() {
            return lastUpdated;
        }

        /**
         * Decodes the name on every call; the same raw name always yields the same result.
         */
        public String getName() {
            return replacer(new StringBuffer(name));
        }

        public int getOrder() {
            return order;
        }

        public PortfolioSums getSums() {
            return sums;
        }

        public String getSymbols() {
            return symbols;
        }

        public LorleNiaConfig getLorlenia() {
            return lorleNia;
        }

        public String getType() {
            return type;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setLastUpdated(long id) {
            this.lastUpdated = id;
        }

        public void setName(String id) {
            this.name = id;
        }

        public void setOrder(int id) {
            this.order = id;
        }

        public void setSymbols(String id) {
            this.symbols = id;
        }

        public void setLorlenia(LorleNiaConfig id) {
            this.lorleNia = id;
        }

        public void setType(String type) {
            this.type = type;
        }

    }
}
