/*
 * Shows a paged news feed in a two-column grid, loading pages through InstrumentNewsGridViewModel
 * and laying each page out by a server-provided layout template. onResume, pull-to-refresh and the
 * endless scroll listener call refreshData, which asks the view model for the current page. The
 * view model's news state then reaches handleResult, which calls bindPage to turn the news and
 * analysis lists into parallel item and type lists for NewsFeedAdapter, and then stores the page
 * number or marks the end. The fields page, itemIndex, layoutTemplate and endReached carry state
 * from one page to the next, so that a template cycle continues across page boundaries.
 */
package app.news.list;

import kotlin.Lazy;

import common.experiments.StringResourceProvider;

import analytics2.AdViewsFactory;

import app.analytics3.PerfTrace;

import app.article2.Article;

import kotlinx.collections.immutable.ImmutableMap;

import decorations.FeedDividerDecoration;

import app.di70.FragmentScopeKt;

import app.instrument4.InstrumentTab;

import app.market.News;

import app.monitoring.DataState;

import app.news.NewsListResponse;

import app.snackbar.SnackbarHost;

import app.ui2.DialogAction;
import app.ui2.LayoutType;

import app.screens2.ScreenNames;

import logging.Logger;

import deeplink.routing.ArticleLinkOpener;

import instrument.navigation3.InstrumentNavigator;

import mapper.InstrumentMappersKt;

import news.feed.FeedItemType;
import news.feed.NewsFeedAdapter;

import news.navigation.NewsArticleNavigator;

import news.ui.BannerItem;
import news.ui.FeedItem;
import news.ui.LandingTarget;
import news.ui.NewsContentItem;

import welbevio.NorroDorAnalyticsBundle;
import welbevio.ProductFeature;

import norrodor.ProFeatureListener;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.services.ads.ScreenAnalyticsParams;
import com.quaterex.investing.ui.components.RecyclerViewEndlessScrollListener;
import com.quaterex.investing.ui.fragments.base.BaseFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

public class NewsListFragment extends BaseFragment{
    /**
     * Dependencies are resolved lazily on first getValue(), so none is looked up until a lifecycle
     * callback or listener needs it.
     */
    private final Lazy<InstrumentNewsGridViewModel> viewModelProvider = ViewModelCompat.viewModel(this, InstrumentNewsGridViewModel.class);
    private final Lazy<StringResourceProvider> configProvider = KoinJavaComponent.inject(StringResourceProvider.class);
    private final Lazy<NewsArticleNavigator> newsArticleNavigatorProvider = KoinJavaComponent.inject(NewsArticleNavigator.class);
    private final Lazy<ProFeatureListener> bannerRouterProvider = KoinJavaComponent.inject(ProFeatureListener.class);
    private final Lazy<SnackbarHost> snackbarProvider = KoinJavaComponent.inject(SnackbarHost.class);
    private final Lazy<ArticleLinkOpener> settingsProvider = KoinJavaComponent.inject(ArticleLinkOpener.class);
    private final Lazy<InstrumentNavigator> tickerActionsProvider = KoinJavaComponent.inject(InstrumentNavigator.class);

    /**
     * Kept across onCreateView calls, so the inflated hierarchy and its child view fields are
     * built only once per fragment instance.
     */
    private View rootView;

    private RecyclerView recyclerView;
    private NewsFeedAdapter adapter;
    /**
     * Page number sent to loadData; reset to 1 on resume and refresh, then replaced by the page
     * value from each loaded response.
     */
    private int page = 1;

    private int screenId;

    private int itemSpacing;

    /**
     * Set once a response carries a page value of zero or less, and checked by refreshData and by
     * the scroll listener to stop further requests.
     */
    private boolean endReached = false;
    /**
     * Position in layoutTemplate where the next item will be placed, kept between pages so that
     * page two continues the pattern where page one stopped.
     */
    private int itemIndex = 0;

    private View loadingView;
    private View errorView;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Template in use for the current cycle; bindPage may overwrite its analysis slot, and it is
     * replaced by a copy of nextLayoutTemplate each time it is used up.
     */
    private LinkedList<FeedItemType> layoutTemplate = new LinkedList<>();
    private LinkedList<FeedItemType> nextLayoutTemplate = new LinkedList<>();

    /**
     * Template type of the slot that was displayed as ROW_IMAGE_FIRST, handed to
     * adapter.removeBanner when the banner is closed.
     */
    private FeedItemType firstItemType;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_news_list;
    }

    @Override
    public int getScreenId() {
        return screenId;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // The scope is fetched or created before the base class attach runs.
        createAnalyticsScope();
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set, as newInstance does, because getArguments() is not null-checked
        // here; a missing "screen_id" gives 0.
        screenId = getArguments().getInt("screen_id");
        itemSpacing = getResources().getDimensionPixelSize(R.dimen.news_list_item_space);
        endReached = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume reloads from the first page, which makes bindPage rebuild the templates and
        // replace the adapter's items.
        endReached = false;
        page = 1;

        refreshData();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PerfTrace perfTrace = new PerfTrace(this, "onCreateView");
        perfTrace.start();

        // On a view recreated from the back stack, the cached hierarchy is returned and only the
        // observers are registered again.
        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);

            recyclerView = rootView.findViewById(R.id.recycler_view);
            loadingView = rootView.findViewById(R.id.loading_view);

            errorView = rootView.findViewById(R.id.error_view);
            errorView.findViewById(R.id.try_again_btn).setVisibility(View.VISIBLE);

            swipeRefreshLayout = rootView.findViewById(R.id.refresh_layout);
            swipeRefreshLayout.setOnRefreshListener(() -> {
                endReached = false;
                page = 1;
                refreshData();
            });
        }

        // Observers are bound to the view lifecycle owner, so registering them on every
        // onCreateView does not leave the observers of a destroyed view active.
        initObservers();

        perfTrace.stop();
        return rootView;
    }

    /**
     * initiate observers to news viewModel
     */
    private void initObservers() {
        viewModelProvider.getValue().observeProLanding().observe(getViewLifecycleOwner(), this::handlePageChange);
        viewModelProvider.getValue().observeNewsState().observe(getViewLifecycleOwner(), this::handleResult);
    }

    private NewsFeedAdapter.Listener createAdapterListener() {
        return new NewsFeedAdapter.Listener() {
            @Override
            public void onNewsArticleClicked(News content, int position) {
                // The click is reported to the view model before navigation, and the article is
                // opened with its id, headline and the optional link argument.
                viewModelProvider.getValue().onItemClick(content, position);
                String smlLink = getArguments() != null ? getArguments().getString("INTENT_DATA_KEY_SML_LINK") : null;
                newsArticleNavigatorProvider.getValue().navigateToArticle(
                        new NewsArticleNavigationDataModel(
                                content.getId(),
                                content.getHeadline(),
                                smlLink
                        )
                );
            }

            @Override
            public void onBannerActionTriggered(DialogAction action, LayoutType layoutType) {
                // Only CLOSE removes the banner row locally; every action, CLOSE included, is
                // still passed to the view model.
                if (action == DialogAction.CLOSE) {
                    adapter.removeBanner(firstItemType);
                }

                viewModelProvider.getValue().handleBannerAction(action, layoutType);
            }

            @Override
            public void onTickerClicked(long instrumentId) {
                tickerActionsProvider.getValue().showInstrument(instrumentId);
            }

            @Override
            public void onAnalysisArticleClicked(Article item, int position) {
            }

            @Override
            public void onAnalysisSectionClicked(Integer item) {
            }

            @Override
            public void onAdLayoutLoaded(FrameLayout view) {

            }
        };
    }

    /**
     * Refresh data upon scroll request
     */
    private void refreshData() {
        // The request is asynchronous; the result arrives later through handleResult, which
        // updates page.
        if (!endReached) {
            long instrumentId = viewModelProvider.getValue().getItemIdFromArguments(getArguments());
            String smlLink = getArguments() != null ? getArguments().getString("INTENT_DATA_KEY_SML_LINK") : null;
            viewModelProvider.getValue().loadData(page, screenId, instrumentId, smlLink);
        }
    }

    /**
     * prepare list data for a received page
     * @param featuredImages news items of the page
     * @param tickers analysis articles
     * @param screenLayout layout template to emulate
     */
    private void bindPage(List<News> featuredImages, List<Article> tickers, String screenLayout) {
        if (featuredImages == null) {
            featuredImages = Collections.emptyList();
        }
        if (page == 1) {
            // On the first page both templates are rebuilt from the response's layout string, with
            // the second argument selecting the variant used after the first cycle, and the slot
            // cursor restarts at 0.
            this.layoutTemplate = viewModelProvider.getValue().getScreenLayout(screenLayout, false);
            this.nextLayoutTemplate = viewModelProvider.getValue().getScreenLayout(screenLayout, true);
            itemIndex = 0;
            loadingView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);

            if (featuredImages == null || featuredImages.size() == 0) {
                showNoData();
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.empty_view).setVisibility(View.GONE);
            }
        }

        LinkedList<FeedItemType> newsTypes = new LinkedList<>();
        LinkedList<FeedItem> newsItems = new LinkedList<>();

        //add single banner
        if (page == 1 && viewModelProvider.getValue().isProBannerSingle()) {
            newsTypes.add(FeedItemType.NEWS_BANNER);
            newsItems.add(new BannerItem(LayoutType.SINGLE));
            viewModelProvider.getValue().onRefresh();
        }

        int imageIndex = 0;
        // Only news slots consume an element of featuredImages, so the loop walks template slots
        // until every news item is placed. For example, with template [ROW, AD_ROW, BOX, BOX] and
        // three news items n0 to n2, the items become [n0, null, n1, n2], the types become [ROW,
        // AD_ROW, BOX, BOX], and the cursor wraps to 0 with the next template.
        while (imageIndex < featuredImages.size()) {
            //check if there's an ad on given position
            if (layoutTemplate.get(itemIndex) == FeedItemType.AD_BLOCK || layoutTemplate.get(itemIndex) == FeedItemType.AD_ROW || layoutTemplate.get(itemIndex) == FeedItemType.AD_ROW_SLIM) {
                // Ad slots get a null item; the adapter fills them by their type, which is
                // appended after this branch.
                newsItems.add(null);
            } else if (layoutTemplate.get(itemIndex) == FeedItemType.ANALYSIS_HEADER) { //check if there's an analysis section going on
                //add analysis items to the end to items list
                newsTypes.add(FeedItemType.ANALYSIS_HEADER);
                // The analysis section adds one header, one row for each element of tickers and a
                // closing view-all row, all as null items paired with their types.
                newsItems.add(null);
                for (Article ignored : tickers) {
                    newsTypes.add(FeedItemType.ANALYSIS_ARTICLE);
                    newsItems.add(null);
                }
                //add view all item
                newsItems.add(null);

                // Overwriting the slot makes the shared type append below record ANALYSIS_VIEW_ALL
                // for the trailing null item, which keeps newsItems and newsTypes the same length;
                // the slot keeps this value until the template is replaced.
                layoutTemplate.set(itemIndex, FeedItemType.ANALYSIS_VIEW_ALL);
            } else {
                newsItems.add(new NewsContentItem(featuredImages.get(imageIndex)));
                imageIndex++;
            }

            // the first news row uses the image-first layout when the pro banner pager is on
            if (itemIndex == 0 && imageIndex == 1 && viewModelProvider.getValue().isProBannerPager()) {
                // This applies when the first news of this page lands on slot 0 of a template
                // cycle and the view model reports the pro banner pager; the slot's template type
                // is saved for a later banner removal.
                newsTypes.add(FeedItemType.ROW_IMAGE_FIRST);
                firstItemType = layoutTemplate.get(itemIndex);
            } else {
                // if not - follow the scheme
                newsTypes.add(layoutTemplate.get(itemIndex));
            }

            // When the cursor passes the last slot, it wraps to 0 and continues with a fresh copy
            // of nextLayoutTemplate, so the edits made to the current template are not carried
            // forward.
            itemIndex++;

            if (itemIndex >= layoutTemplate.size()) {
                itemIndex = 0;
                layoutTemplate = new LinkedList<>(nextLayoutTemplate);
            }
        }

        // The adapter is created on the first bound page only; after that, page 1 replaces its
        // contents and later pages append to them.
        if (adapter == null) {
            ScreenAnalyticsParams screenAnalyticsParams = new ScreenAnalyticsParams() {
                @Override
                protected Long getInstrumentPairId() {
                    long pairID = viewModelProvider.getValue().getItemIdFromArguments(getArguments());
                    // An id of -1 is reported as no instrument.
                    return pairID != -1 ? pairID : null;
                }

                @Override
                @NonNull
                protected String getScreenKey() {
                    return ScreenNames.INSTANCE.getName(screenId);
                }

                @Override
                protected String getFirstNavigationLevel() {
                    return viewModelProvider.getValue().getNewsAnalyticsScreen();
                }

                @Override
                protected String getSecondNavigationLevel() {
                    // With no positive id, the link argument is made readable: for example,
                    // "/news/stock-market" becomes "/news/stock market" and then "stock market".
                    if (viewModelProvider.getValue().getItemIdFromArguments(getArguments()) > 0) {
                        return InstrumentMappersKt.getExchangeName(InstrumentTab.NEWS);
                    } else if (getArguments() != null) {
                        String smlLink = getArguments().getString("INTENT_DATA_KEY_SML_LINK");
                        return smlLink == null ? null : smlLink.replace("-", " ").replace("/news/", "");
                    } else {
                        return null;
                    }
                }

                @Override
                protected String getScreenPath() {
                    return viewModelProvider.getValue().getNewsLinkPath(getArguments() != null ? getArguments().getString("INTENT_DATA_KEY_SML_LINK") : null);
                }

                @NonNull
                @Override
                protected Map<String, String> getCustomParameters() {
                    return Collections.emptyMap();
                }
            };
            // These parameters are computed once, when the adapter is created, and are not
            // recomputed on later pages.
            ImmutableMap<String, String> parameters = screenAnalyticsParams.getParameters();

            adapter = new NewsFeedAdapter(
                    this,
                    tickers,
                    newsItems,
                    newsTypes,
                    ScreenType.getByScreenId(screenId),
                    endReached,
                    createAdapterListener(),
                    configProvider.getValue(),
                    languageManager.getValue(),
                    KoinJavaComponent.get(AdViewsFactory.class),
                    parameters);
            setupRecyclerView();
        } else {
            if (page == 1) {
                adapter.setNewsItems(newsItems, newsTypes, endReached);
            } else {
                adapter.appendNewsItems(newsItems, newsTypes, endReached);
            }
        }

        Logger.debug("screen -> " + ScreenType.getByScreenId(screenId) + " received page -> " + page + " news size: " + featuredImages.size());
    }

    /**
     * setup views to display adapter data
     */
    private void setupRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        // each article points to the ViewType that defines the span size
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // In a grid of two spans, BOX items take one column, so two adjacent BOX items
                // share a row; every other type takes the full width.
                return adapter.getItemViewType(position) == FeedItemType.BOX.ordinal() ? 1 : 2;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new FeedDividerDecoration(adapter, itemSpacing));

        // The most-popular screen gets no scroll listener, so it loads further pages only through
        // a resume or a pull-to-refresh.
        if (screenId != ScreenType.NEWS_MOST_POPULAR.getScreenId()) {
            recyclerView.addOnScrollListener(new RecyclerViewEndlessScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int current_page, int totalItemCount, RecyclerView view) {
                    if (!endReached) {
                        refreshData();
                        Logger.debug("onLoadMore called on page: %s", current_page);
                    }
                }
            });
        }
    }

    /**
     * show error screen
     */
    private void showError() {
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);

        // A failure on the first page also hides the list and shows the empty view, while a
        // failure on a later page keeps the items already shown.
        if (page == 1) {
            showNoData();
        }
        snackbarProvider.getValue().show(meta.getTerm(R.string.error_general_noData), null, 0, null);
    }

    /**
     * show blank screen
     */
    private void showNoData() {
        rootView.findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * handle page events
     * @param target target type
     */
    private void handlePageChange(LandingTarget target) {
        // Any other landing target is ignored.
        if (target == LandingTarget.OPEN_PRO_LANDING) {
            showProLandingBanner();
        }
    }

    /**
     * handle data updates
     * @param dataState status of the response
     */
    private void handleResult(DataState dataState) {
        if (dataState instanceof DataState.LoadedState) {
            try {
                NewsListResponse returnedValue = (NewsListResponse) ((DataState.LoadedState) dataState).getValue();

                // The page is bound before page is updated, so bindPage still sees the page that
                // was requested, and page == 1 identifies a first load.
                bindPage(returnedValue.getNews(), returnedValue.getAnalysis(), returnedValue.getScreenLayout());

                // A page value of zero or less from the server marks the end of the feed;
                // otherwise that value is requested by the next refreshData call.
                if (returnedValue.getPage() > 0) {
                    page = returnedValue.getPage();
                } else {
                    endReached = true;
                    adapter.markEndReached();
                }
            } catch (Exception e) {
                showError();
            }

            // The refresh spinner is stopped for loaded and error states; other states leave it
            // unchanged.
            swipeRefreshLayout.setRefreshing(false);
        } else if (dataState instanceof DataState.LoadError) {
            swipeRefreshLayout.setRefreshing(false);
            showError();
        }
    }

    /**
     *  create instance
     *  @param itemId instrument or currency id
     * @param screenId screen type
     * @param screenTitle fragment title
     */
    public static NewsListFragment newInstance(long itemId, int screenId, String screenTitle) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle bundle = new Bundle();

        // "screen_id" is read in onCreate; "item_id" and the title are not read in this class.
        bundle.putLong("item_id", itemId);
        bundle.putInt("screen_id", screenId);
        bundle.putString("activity_title", screenTitle);

        fragment.setArguments(bundle);

        return fragment;
    }

    private void showProLandingBanner(){
        FragmentActivity context = getActivity();
        // The bundle sends the product feature and the "content_list_banner" source, with every
        // other field left null.
        NorroDorAnalyticsBundle analyticsData =  new NorroDorAnalyticsBundle(
                null,
                ProductFeature.STREET_INSIDER,
                "content_list_banner",
                null,
                null,
                null,
                null
        );

        bannerRouterProvider.getValue().onNorroDorOpened(context, analyticsData);
    }

    public void createAnalyticsScope() {
        FragmentScopeKt.getOrCreateScope(this, "ANALYTICS_DATA_SCOPE_ID");
    }
}
