/*
 * Shows a paged news feed in a two-column grid: it asks NewsGridViewModel for a page, observes the
 * news flow, and weaves news items, ad slots, an optional pro banner and an analysis block into
 * parallel lists of item types and feed items. The slot order follows a pattern that the view
 * model maps from the response's screen layout string. The page number, the reachedEnd flag and
 * the position in that pattern are fields shared across calls, so page 1 resets them and later
 * pages continue them. Loads start from onResume, pull to refresh and endless scrolling, and taps
 * reach navigators injected through Koin.
 */
package newslist;

import analytics2.AdViewsFactory;

import welbevio.ProductFeature;
import welbevio.NorroDorAnalyticsBundle;

import app.market.News;

import news.ui.BannerItem;
import news.ui.FeedItem;
import news.ui.LandingTarget;
import news.ui.NewsContentItem;

import news.viewmodel.NewsGridViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.R;
import com.quaterex.investing.api.analysis.pager.AnalysisPagerNavigationData;
import com.quaterex.investing.api.article.analysis.router.AnalysisArticleNavigationDataModel;
import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.data.entities.ScreenMetadata;
import com.quaterex.investing.services.ads.ScreenAnalyticsParams;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.ui.components.RecyclerViewEndlessScrollListener;
import com.quaterex.investing.ui.fragments.InstrumentFragment;
import com.quaterex.investing.ui.fragments.base.BaseFragment;

import news.navigation.NewsArticleNavigator;

import app.analysis.navigation.ArticleNavigationListener;
import analysis.navigation.PagerNavigationListener;
import app.analytics3.PerfTrace;
import app.article2.Article;
import app.di70.FragmentScopeKt;
import app.instrument4.InstrumentTab;
import app.monitoring.DataState;
import app.news.NewsListResponse;
import app.screens2.ScreenNames;
import app.snackbar.SnackbarHost;
import app.ui2.DialogAction;
import app.ui2.LayoutType;
import kotlin.Lazy;
import common.experiments.StringResourceProvider;
import instrument.navigation3.InstrumentNavigator;
import mapper.InstrumentMappersKt;
import news.feed.FeedItemType;
import news.feed.NewsFeedAdapter;
import norrodor.ProFeatureListener;
import logging.Logger;
import decorations.FeedDividerDecoration;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

public class NewsListFragment extends BaseFragment {

    private NewsFeedAdapter adapter;

    /**
     * Slot pattern for the current pass, read at itemIndex and replaced by a copy of nextItems
     * once used up; bindItems may overwrite an ANALYSIS_HEADER slot with ANALYSIS_VIEW_ALL.
     */
    private LinkedList<FeedItemType> items = new LinkedList<>();
    /**
     * Pattern for every pass after the first, mapped with the repeat flag set to true; it is only
     * copied, never modified.
     */
    private LinkedList<FeedItemType> nextItems = new LinkedList<>();
    /**
     * Type the first pattern slot had before it was shown as ROW_IMAGE_FIRST; handed to
     * adapter.removeBanner when the banner is closed.
     */
    private FeedItemType firstRowItem;
    /**
     * Page the next loadNews call asks for and that bindItems treats as the page being bound;
     * onDataState overwrites it with a positive response page, pull to refresh sets it back to 1.
     */
    private int page = 1;

    private int screenId;
    private int dividerSize;
    /**
     * Set when a response carries a page of zero or less; refreshData and the scroll listener then
     * issue no request until pull to refresh clears it.
     */
    private boolean reachedEnd = false;

    /**
     * Next slot in items to fill; it is not reset between later pages, so the pattern resumes
     * where the previous page stopped.
     */
    private int itemIndex = 0;
    /**
     * Kept across onCreateView calls so the layout is inflated and wired only once per fragment
     * instance.
     */
    private View rootView;
    private RecyclerView recyclerView;
    private CustomSwipeRefreshLayout swipeRefreshLayout;
    private View contentView;
    private View headerView;

    private final Lazy<NewsGridViewModel> viewModel = ViewModelCompat.viewModel(this, NewsGridViewModel.class);

    /**
     * Each Lazy resolves its dependency on the first getValue call, not when the fragment is
     * built.
     */
    private final Lazy<StringResourceProvider> sessionSettings = KoinJavaComponent.inject(StringResourceProvider.class);

    private final Lazy<NewsArticleNavigator> articleNavigator = KoinJavaComponent.inject(NewsArticleNavigator.class);

    private final Lazy<ProFeatureListener> bannerAdsHelper = KoinJavaComponent.inject(ProFeatureListener.class);

    private final Lazy<PagerNavigationListener> analysisPagerNavigator = KoinJavaComponent.inject(PagerNavigationListener.class);

    private final Lazy<InstrumentNavigator> tickerClickHandler = KoinJavaComponent.inject(InstrumentNavigator.class);

    private final Lazy<SnackbarHost> snackbarHandler = KoinJavaComponent.inject(SnackbarHost.class);

    private final Lazy<ArticleNavigationListener> analysisArticleNavigator = KoinJavaComponent.inject(ArticleNavigationListener.class);

    private NewsFeedAdapter.Listener createAdapterListener() {
        return new NewsFeedAdapter.Listener() {
            @Override
            public void onAdLayoutLoaded(FrameLayout frameLayout) {
            }

            @Override
            public void onBannerActionTriggered(DialogAction action, LayoutType type) {
                // Closing removes the banner row locally before the view model sees the action;
                // every other action only reaches the view model.
                if (action == DialogAction.CLOSE) {
                    adapter.removeBanner(firstRowItem);
                }
                viewModel.getValue().handleBannerAction(action, type);
            }

            @Override
            public void onNewsArticleClicked(News newsItem, int itemPosition) {
                viewModel.getValue().trackCurrentItem(newsItem, itemPosition);
                // The link argument may be absent, in which case null is passed on as the path.
                String smlPath = getArguments() != null ? getArguments().getString("INTENT_DATA_KEY_SML_LINK") : null;
                articleNavigator.getValue().navigateToArticle(new NewsArticleNavigationDataModel(newsItem.getId(), newsItem.getHeadline(), smlPath));
            }

            @Override
            public void onAnalysisArticleClicked(Article article, int itemPosition) {
                // Only the latest news screen maps to the latest analysis screen; every other
                // screen opens articles under most popular and tracks with isLatest false.
                boolean isLatest = (screenId == ScreenType.NEWS_LATEST.getScreenId());
                int articleScreenId = isLatest ? ScreenType.ANALYSIS_LATEST_ANALYSIS.getScreenId() : ScreenType.ANALYSIS_MOST_POPULAR.getScreenId();

                viewModel.getValue().trackNewsClick(article.getId(), itemPosition, isLatest);

                // May be null when no screen metadata matches the chosen id.
                String title = getAnalysisTitle(articleScreenId);
                analysisArticleNavigator.getValue().openArticle(new AnalysisArticleNavigationDataModel(article.getId(), title, ScreenType.getByScreenId(articleScreenId).getScreenName()));
            }

            @Override
            public void onAnalysisSectionClicked(Integer type) {
                analysisPagerNavigator.getValue().onNavigate(new AnalysisPagerNavigationData(type, "news"));
            }

            @Override
            public void onTickerClicked(long pairId) {
                tickerClickHandler.getValue().showInstrument(pairId);
            }
        };
    }

    private void initObservers() {
        // Both flows are observed with the view lifecycle owner, so each onCreateView registers
        // fresh observers that end with that view.
        viewModel.getValue().getProLandingFlow().observe(getViewLifecycleOwner(), this::onAction);
        viewModel.getValue().getNewsFlow().observe(getViewLifecycleOwner(), this::onDataState);
    }

    private void refreshData() {
        // No request once the end is reached; the arguments are read on every call, so the
        // instrument id and link always follow the current Bundle.
        if (!reachedEnd) {
            long instrumentPairId = viewModel.getValue().getItemIdFromArguments(getArguments());
            String instrumentName = getArguments() != null ? getArguments().getString("INTENT_DATA_KEY_SML_LINK") : null;

            viewModel.getValue().loadNews(page, screenId, instrumentPairId, instrumentName);
        }
    }

    private void showError() {
        swipeRefreshLayout.stopRefreshing();
        contentView.setVisibility(View.VISIBLE);
        headerView.setVisibility(View.GONE);
        // Only a failed first page swaps the list for the no-data view; later pages keep the items
        // already shown and only get the snackbar.
        if (page == 1) {
            showNoData();
        }
        snackbarHandler.getValue().show(meta.getTerm(2131953204), null, 0, null);
    }

    private void showNoData() {
        rootView.findViewById(R.id.no_data).setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Turns one page into parallel lists where itemTypes[i] describes feedItems[i]. Example with
     * items [BOX, AD_ROW, BOX] and 3 news: slot 0 takes news 0, slot 1 adds a null ad placeholder,
     * slot 2 takes news 1, the pattern wraps to nextItems and its slot 0 takes news 2. Only news
     * slots advance index, so the pattern must contain at least one; an empty pattern makes
     * items.get throw, which onDataState turns into showError.
     */
    private void bindItems(List<News> news, List<Article> articles, String layout) {
        swipeRefreshLayout.stopRefreshing();
        // Page 1 restarts the pattern from the new layout and decides between the list and the
        // no-data view.
        if (page == 1) {
            items = viewModel.getValue().mapScreenLayout(layout, false);
            nextItems = viewModel.getValue().mapScreenLayout(layout, true);
            itemIndex = 0;
            contentView.setVisibility(View.VISIBLE);
            headerView.setVisibility(View.GONE);
            boolean hasNewsData = news != null && news.size() != 0;
            if (hasNewsData) {
                recyclerView.setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.no_data).setVisibility(View.GONE);
            } else {
                showNoData();
            }
        }

        LinkedList<FeedItemType> itemTypes = new LinkedList<FeedItemType>();
        LinkedList<FeedItem> feedItems = new LinkedList<FeedItem>();
        int index = 0;
        // The pro banner leads only the first page of the latest news screen, and showing it also
        // records a refresh.
        if (page == 1 && viewModel.getValue().isProBannerVisible() && ScreenType.getByScreenId(screenId) == ScreenType.NEWS_LATEST) {// this is the first item in first page
            itemTypes.add(FeedItemType.NEWS_BANNER);
            feedItems.add(new BannerItem(LayoutType.PAGER));
            viewModel.getValue().trackRefresh();
        }
        while (news != null && index < news.size()) {
            if (items.get(itemIndex) == FeedItemType.AD_BLOCK || items.get(itemIndex) == FeedItemType.AD_ROW || items.get(itemIndex) == FeedItemType.AD_ROW_SLIM) {
                feedItems.add(null);
            } else if ((items.get(itemIndex) == FeedItemType.ANALYSIS_HEADER)) {
                itemTypes.add(FeedItemType.ANALYSIS_HEADER);
                feedItems.add(null);
                for (Article article : articles) {
                    itemTypes.add(FeedItemType.ANALYSIS_ARTICLE);
                    feedItems.add(null);
                }
                //add empty feed item as marker for view all button
                feedItems.add(null);
                items.set(itemIndex, FeedItemType.ANALYSIS_VIEW_ALL);
            } else {
                feedItems.add(new NewsContentItem(news.get(index)));
                index++;
            }
            // Fires whenever the first news item of a call lands on pattern slot 0 while the pro
            // banner is visible, not only on page 1.
            if (itemIndex == 0 && index == 1 && viewModel.getValue().isProBannerVisible()) { // put dynamic banner type if necessary
                itemTypes.add(FeedItemType.ROW_IMAGE_FIRST);
                firstRowItem = items.get(itemIndex);
            } else {
                itemTypes.add(items.get(itemIndex));
            }
            itemIndex++;
            // Copying nextItems at the wrap keeps it untouched, so a rewritten analysis slot does
            // not leak into later passes.
            if (itemIndex >= items.size()) {
                itemIndex = 0;
                items = new LinkedList<>(nextItems);
            }
        }
        // The adapter is built with the first data and the grid is set up once; after that page 1
        // replaces the items and later pages append.
        if (adapter == null) {
            // These overrides are read by params.getParameters() when the adapter is built, so the
            // values are those current at that moment.
            ScreenAnalyticsParams params = new ScreenAnalyticsParams() {
                @Override
                @NonNull
                protected String getScreenKey() {
                    return ScreenNames.INSTANCE.getName(screenId);
                }

                @Override
                protected String getFirstNavigationLevel() {
                    return viewModel.getValue().getAnalyticsScreenName();
                }

                @Override
                protected String getSecondNavigationLevel() {
                    long instrumentPairId = viewModel.getValue().getItemIdFromArguments(getArguments());
                    if (instrumentPairId > 0) {
                        return InstrumentMappersKt.getExchangeName(InstrumentTab.NEWS);
                    } else if (getArguments() != null) {
                        String smlLink = getArguments().getString("INTENT_DATA_KEY_SML_LINK");
                        return smlLink != null ? smlLink.replace("-", " ").replace("/news/", "") : null;
                    }
                    return null;
                }

                @Override
                protected Long getInstrumentPairId() {
                    long pairId = viewModel.getValue().getItemIdFromArguments(getArguments());
                    // Only -1 is mapped to null; any other id, including 0, is reported as is.
                    return pairId != -1 ? pairId : null;
                }

                @Override
                protected String getScreenPath() {
                    return viewModel.getValue().resolveSmlPath(getArguments() != null ? getArguments().getString("INTENT_DATA_KEY_SML_LINK") : null);
                }

                @Override
                protected @NonNull
                Map<String, String> getCustomParameters() {
                    return Collections.emptyMap();
                }
            };

            adapter = new NewsFeedAdapter(this, articles, feedItems, itemTypes, ScreenType.getByScreenId(screenId), reachedEnd, createAdapterListener(), sessionSettings.getValue(), languageManager.getValue(), KoinJavaComponent.get(AdViewsFactory.class), params.getParameters());
            setupRecyclerView();
        } else {
            if (page == 1) {
                adapter.setNewsItems(feedItems, itemTypes, reachedEnd);
            } else {
                adapter.appendNewsItems(feedItems, itemTypes, reachedEnd);
            }
        }
        Logger.log("screen -> " + ScreenType.getByScreenId(screenId) + " received page -> " + page + " news size: " + (news != null ? news.size() : 0));
    }

    private void setupRecyclerView() {
        //setup RecyclerView
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int pos) {
                // BOX rows take one of the two spans so two boxes share a row; every other type
                // fills the width.
                return adapter.getItemViewType(pos) == FeedItemType.BOX.ordinal() ? 1 : 2;
            }
        });
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new FeedDividerDecoration(adapter, dividerSize));
        // The most popular screen only ever shows what arrives for the first page request.
        if (screenId != ScreenType.NEWS_MOST_POPULAR.getScreenId()) {// no endless scroll on the most popular screen
            recyclerView.addOnScrollListener(new RecyclerViewEndlessScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    if (!reachedEnd) {
                        refreshData();
                        Logger.log("onLoadMore called on page: %s", page);
                    }
                }
            });
        }
    }

    private void onAction(LandingTarget action) {
        if (action == LandingTarget.OPEN_PRO_LANDING) {
            showProLandingBanner();
        }
    }

    /**
     * bindItems runs before page is updated, so it still sees the page that was requested. A
     * failed cast or any exception while binding shows the error state, and states other than
     * loaded or error are ignored.
     */
    private void onDataState(DataState dataState) {
        if (dataState instanceof DataState.LoadedState) {
            try {
                NewsListResponse data = (NewsListResponse) ((DataState.LoadedState) dataState).getValue();
                bindItems(data.getNews(), data.getAnalysis(), data.getScreenLayout());
                if (data.getPage() > 0) {
                    page = data.getPage();
                } else {
                    // Reached only after bindItems succeeded, so the adapter exists by then.
                    reachedEnd = true;
                    adapter.markEndReached();
                }
            } catch (Exception e) {
                showError();
            }
        } else if (dataState instanceof DataState.LoadError) {
            showError();
        }
    }

    /**
     * Stores the arguments that onCreate, refreshData and the analytics parameters read back under
     * these keys.
     */
    public static NewsListFragment newInstance(int screenId, String title, String smlLink) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putInt("screen_id", screenId);
        args.putString("activity_title", title);
        args.putString("INTENT_DATA_KEY_SML_LINK", smlLink);
        fragment.setArguments(args);
        return fragment;
    }

    private void showProLandingBanner() {
        FragmentActivity activity = getActivity();
        NorroDorAnalyticsBundle bundle = new NorroDorAnalyticsBundle(null, ProductFeature.STREET_INSIDER, "content_list_banner", null, null, null, null);
        bannerAdsHelper.getValue().onNorroDorOpened(activity, bundle);
    }

    public void createAnalyticsScope() {
        FragmentScopeKt.getOrCreateScope(this, "ANALYTICS_DATA_SCOPE_ID");
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // The analytics scope is requested before super.onAttach and again in onCreateView.
        createAnalyticsScope();
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments were set, as newInstance does; without them this line throws.
        screenId = getArguments().getInt("screen_id");
        dividerSize = getResources().getDimensionPixelSize(2131165776);
        // Each new creation starts with loading allowed again.
        reachedEnd = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        PerfTrace trace = new PerfTrace(this, "onCreateView");
        trace.start();

        createAnalyticsScope();
        long instrumentPairId = viewModel.getValue().getItemIdFromArguments(getArguments());
        // On a reused fragment the existing views and listeners stay; only the observers are
        // registered again.
        if (rootView == null) {
            // Inflate the layout for this fragment
            rootView = inflater.inflate(getFragmentLayout(), container, false);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
            swipeRefreshLayout = (CustomSwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
            contentView = rootView.findViewById(R.id.recycler_view_container);
            headerView = rootView.findViewById(R.id.loading_progress_header);

            swipeRefreshLayout.setOnRefreshListener(() -> {
                // Pull to refresh clears the end flag and goes back to page 1 so bindItems
                // rebuilds the pattern and replaces the adapter items.
                reachedEnd = false;
                page = 1;
                refreshData();
            });

            // Only the instrument case hands scroll-up handling to the grandparent fragment; if
            // that fragment is missing or of another type the error is printed and the refresh
            // layout keeps its default.
            if (instrumentPairId > 0) {
                try {
                    swipeRefreshLayout.setScrollUpHandler((InstrumentFragment) getParentFragment().getParentFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                headerView.findViewById(R.id.skeleton_2_small_elements).setVisibility(View.VISIBLE);
            } else {
                headerView.findViewById(R.id.skeleton_header_home_news).setVisibility(View.VISIBLE);
            }
        }
        initObservers();
        trace.stop();
        return rootView;

    }

    @Override
    public int getFragmentLayout() {
        return 2131558571;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume requests the current page again unless the end was reached.
        refreshData();
    }

    @Override
    public int getScreenId() {
        return screenId;
    }

    /**
     * Returns true only when it started a scroll; the grid layout manager is a
     * LinearLayoutManager, and any exception gives false.
     */
    public boolean scrollToTop() {
        try {
            if (recyclerView != null && ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() > 0) {
                recyclerView.smoothScrollToPosition(0);
                return true;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }

    /**
     * The title the screens metadata gives the analysis screen with this id, null when it has none.
     */
    private String getAnalysisTitle(int screenId) {
        // Looks through the metadata screens of the same type as the given id and returns the
        // first whose id matches.
        for (ScreenMetadata screen : meta.getEntityScreens(ScreenType.getByScreenId(screenId).getMMT())) {
            if (screen.getScreenId() == screenId) {
                return screen.getDisplayText();
            }
        }
        return null;
    }
}
