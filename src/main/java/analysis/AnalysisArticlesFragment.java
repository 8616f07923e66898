/*
 * Shows a paged list of analysis articles for a screen, an author or an instrument, and fills a
 * NewsFeedAdapter with two matching lists: the items and a row type for each. The arguments bundle
 * supplies the screen, the item, the author and a cache key for an initial list. onCreateView
 * builds the view once and may show the cached list straight away. onResume and pull-to-refresh
 * reset paging and ask the view model for page 1, and an endless-scroll listener asks for later
 * pages. Each loaded page goes through handleArticlesData into updateData, which inserts ad
 * placeholders. The paging fields, the accumulated articles and the layout cursor carry over from
 * one page to the next.
 */
package analysis;

import app.analysis.navigation.ArticleNavigationListener;
import app.article2.Article;
import app.ads2.UriPathExtractorKt;
import app.analytics3.PerfTrace;
import app.core2.CachedPrefs;
import app.core2.DateFormatter;
import app.instrument4.InstrumentTab;
import app.market.News;
import app.monitoring.DataState;
import app.news.AnalysisArticleListResponse;
import app.screens2.ScreenNames;
import app.snackbar.SnackbarHost;
import app.ui2.DialogAction;
import app.ui2.LayoutType;
import analytics2.AdViewsFactory;
import common.experiments.StringResourceProvider;
import deeplink.routing.ArticleLinkOpener;
import instrument.holdings2.Instrument;
import instrument.navigation3.InstrumentNavigator;
import instrument.repository3.InstrumentsRepository;
import mapper.InstrumentMappersKt;
import news.feed.FeedItemType;
import news.feed.NewsFeedAdapter;
import news.viewmodel.AnalysisArticleListViewModel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.R;
import com.quaterex.investing.api.article.analysis.router.AnalysisArticleNavigationDataModel;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.services.ads.AdView;
import com.quaterex.investing.services.ads.NoOpAdListener;
import com.quaterex.investing.services.ads.ScreenAnalyticsParams;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.ui.components.RecyclerViewEndlessScrollListener;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.utilities.misc.JavaDI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

import org.jetbrains.annotations.Nullable;
import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

/**
 * Keeps its view in rootView and reuses it, so paging state, the adapter and the accumulated
 * articles survive if the view is requested again.
 */
public class AnalysisArticlesFragment extends BaseFragment {

    private int screenId;
    private int languageId;
    private String activityTitle;
    private String authorId;
    /**
     * -1 means no instrument; any other value is looked up as the author and reported as the
     * analytics instrument pair id.
     */
    private long itemId;
    /**
     * Set only when itemId is not -1; when non-null it supplies the analytics navigation levels
     * and the screen path.
     */
    @Nullable
    private Instrument author;

    /**
     * Articles shown so far, excluding the ad placeholders that updateData adds; an empty or null
     * list means the no-data view is shown.
     */
    private List<Article> articles;
    private boolean shouldResetArticles;
    private NewsFeedAdapter adapter;
    private RecyclerView recyclerView;
    private View rootView;
    /**
     * The repeating slot pattern being walked; once it has been walked through, it is replaced by
     * nextLayout, so the first pass can differ from the passes that follow.
     */
    private LinkedList<FeedItemType> currentLayout = new LinkedList<>();
    private LinkedList<FeedItemType> nextLayout = new LinkedList<>();
    private FrameLayout listContainer;
    private CustomSwipeRefreshLayout swipeRefreshLayout;

    // Pagination state
    private RecyclerViewEndlessScrollListener endlessScrollListener;
    /**
     * Once true, refreshData sends no request until onResume or pull-to-refresh resets it.
     */
    private boolean endReached = false;
    /**
     * Page to request next; value 1 means the adapter's items are replaced rather than appended
     * to, and the server layout is applied.
     */
    private int nextPage = 1;

    /**
     * Position inside currentLayout; it is not reset between pages, so the ad pattern continues
     * across page boundaries.
     */
    private int layoutIndex = 0;

    private final Lazy<AnalysisArticleListViewModel> analysisViewModel = ViewModelCompat.viewModel(this, AnalysisArticleListViewModel.class);

    private final Lazy<StringResourceProvider> settings = KoinJavaComponent.inject(StringResourceProvider.class);
    private final InstrumentsRepository dataProvider = JavaDI.get(InstrumentsRepository.class);
    private final CachedPrefs listStorage = JavaDI.get(CachedPrefs.class);
    private final Lazy<ArticleNavigationListener> navigator = KoinJavaComponent.inject(ArticleNavigationListener.class);
    private final Lazy<SnackbarHost> messageShower = KoinJavaComponent.inject(SnackbarHost.class);
    private final Lazy<ArticleLinkOpener> linkOpener = KoinJavaComponent.inject(ArticleLinkOpener.class);
    private final Lazy<InstrumentNavigator> tickerNavigator = KoinJavaComponent.inject(InstrumentNavigator.class);

    /* ───────────────────────────── factory ───────────────────────────── */

    public static AnalysisArticlesFragment newInstance(long itemId, int screenId, String title) {
        // Only item, screen and title are stored here, so the other keys onCreateView reads are
        // absent and their get calls fall back to the defaults given there.
        AnalysisArticlesFragment f = new AnalysisArticlesFragment();
        Bundle b = new Bundle();
        b.putLong("item_id", itemId);
        b.putInt("screen_id", screenId);
        b.putString("activity_title", title);
        f.setArguments(b);
        return f;
    }

    @Override
    public int getFragmentLayout() {
        return 2131558646;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        PerfTrace perfTrace = new PerfTrace(this, "onCreateView");
        perfTrace.start();
        // Arguments are read and the UI is built only on the first call; later calls return the
        // same rootView unchanged.
        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), parent, false);

            // 1. Extract arguments
            screenId = getArguments().getInt("screen_id");
            activityTitle = getArguments().getString("activity_title");
            // -1 is the default when the key is absent, and the instrument lookup is skipped in
            // that case.
            itemId = getArguments().getLong("item_id", -1L);
            if (itemId != -1)
                author = dataProvider.findById(itemId);
            authorId = getArguments().getString("AUTHOR_ID");

            // Pull list & paging info
            String cacheKey = getArguments().getString("INTENT_DATA_ANALYSIS_LIST");
            // The initial list comes from the shared prefs cache under a key passed in the
            // arguments, with an empty list when nothing is stored.
            articles = listStorage.get(cacheKey, new ArrayList<>());
            nextPage = getArguments().getInt("INTENT_NEXT_PAGE", -1);
            languageId = getArguments().getInt("language_id", languageManager.getValue().getLangId());

            // An author screen with no next page given (the key is absent, so -1) turns paging
            // off. Otherwise the key is read again with default 1: an absent key gives page 1, and
            // a stored 3 gives 3.
            if (!TextUtils.isEmpty(authorId) && nextPage == -1) {
                endReached = true;
            } else {
                nextPage = getArguments().getInt("INTENT_NEXT_PAGE", 1);
            }

            initUI();
            // An author screen with no cached articles shows the error view right away instead of
            // an empty list.
            if (!TextUtils.isEmpty(authorId) && (articles == null || articles.size() == 0)) {
                listContainer.setVisibility(View.GONE);
                rootView.findViewById(R.id.error).setVisibility(View.VISIBLE);
            }

            // Must be assigned here, because onViewCreated sets the refresh listener on it.
            swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_add_page);
        }
        perfTrace.stop();
        return rootView;
    }

    /* ───────────────────── lifecycle & pagination helpers ───────────────────── */

    @Override
    public void onDestroy() {
        // Removes the cached list under the argument key, so that entry is dropped when the
        // fragment is destroyed.
        super.onDestroy();
        if (getArguments() != null) {
            listStorage.remove(getArguments().getString("INTENT_DATA_ANALYSIS_LIST"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts again from page 1, which also re-enables paging on an author screen
        // where the arguments had ended it.
        nextPage = 1;
        endReached = false;
        refreshData();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pull-to-refresh resets paging the same way onResume does.
        swipeRefreshLayout.setOnRefreshListener(this::reloadFirstPage);

        initObservers();
    }

    private void initObservers() {

        // Observing with the view lifecycle owner stops deliveries once the view is destroyed.
        analysisViewModel.getValue().getArticles().observe(getViewLifecycleOwner(), this::handleArticlesData);
    }

    private void handleArticlesData(DataState<AnalysisArticleListResponse> articles) {
        // Only loaded and error states are handled; any other DataState is ignored.
        if (articles instanceof DataState.LoadedState) {
            AnalysisArticleListResponse read = ((DataState.LoadedState<AnalysisArticleListResponse>) articles).getValue();
            if (read.getAnalysis().size() > 0) {
                LinkedList<Article> articleList = new LinkedList<>(read.getAnalysis());
                // Unless the response asks to keep its order, articles are sorted newest first by
                // time.
                if (!read.isPreserveOrder())
                    articleList.sort(AnalysisArticlesFragment::compareArticleIds);

                // The server layout is passed only with the first page, so later pages continue
                // the slot pattern already in use.
                updateData(articleList, nextPage == 1 ? read.getScreenLayout() : null);
                // A returned page number above the requested one means more pages remain. For
                // example, a request for page 2 that returns 3 sets nextPage to 3, while a return
                // of 2 ends paging. adapter is non-null here because updateData has just created
                // it if needed.
                if (read.getPage() > nextPage) {
                    nextPage = read.getPage();
                } else {
                    endReached = true;
                    adapter.markEndReached();
                }
            } else {
                // An empty page ends paging; the no-data view appears only if nothing has been
                // accumulated, otherwise the existing list stays visible.
                endReached = true;

                if (this.articles == null || this.articles.size() == 0) {
                    showNoData();
                } else {
                    listContainer.setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.error).setVisibility(View.GONE);
                }
            }
            // Stops the refresh spinner for both empty and non-empty pages.
            swipeRefreshLayout.setRefreshing(false);
        } else if (articles instanceof DataState.LoadError) {
            swipeRefreshLayout.setRefreshing(false);
            showError();
        }
    }

    /* ───────────────────── UI helpers ───────────────────── */

    private void initUI() {
        listContainer = rootView.findViewById(R.id.listContainer);
        recyclerView = rootView.findViewById(R.id.list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        // On author screens the cached articles are shown at once, with no server layout and no
        // ads.
        if (!TextUtils.isEmpty(authorId) && articles != null && !articles.isEmpty()) {
            updateData(new LinkedList<>(articles),null);
        }

        // No endless scrolling on the Most Popular screen or when paging has already ended.
        // onLoadMore ignores its page argument because refreshData uses nextPage.
        if (screenId != ScreenType.ANALYSIS_MOST_POPULAR.getScreenId() && !endReached) {

            endlessScrollListener = new RecyclerViewEndlessScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    refreshData();
                }
            };

            recyclerView.addOnScrollListener(endlessScrollListener);
        }
    }

    private void refreshData() {
        // Guards every caller: onResume, pull-to-refresh and the scroll listener.
        if (endReached) return;

        // Both link values are optional arguments and reach loadData as null when absent.
        String smlLink = getArguments() != null ? getArguments().getString("INTENT_DATA_KEY_SML_LINK") : null;
        String entryPoint = getArguments() != null ? getArguments().getString("INTENT_DATA_KEY_ENTRY_POINT") : null;
        analysisViewModel.getValue().loadData(nextPage, screenId, itemId, authorId, smlLink, entryPoint);
    }

    private void showError() {
        // Marks the adapter as ended so it stops offering more rows after a failed load; the
        // message is shown even when a list is already on screen.
        if (adapter != null) {
            adapter.markEndReached();
        }
        if (articles == null || articles.size() == 0) {
            showNoData();
        }
        messageShower.getValue().show(meta.getTerm(2131953204), null, 0, null);
    }

    private void showNoData() {
        listContainer.setVisibility(View.GONE);
        rootView.findViewById(R.id.error).setVisibility(View.VISIBLE);
    }

    private void updateData(LinkedList<Article> list, String screenLayout) {
        // items is what the adapter receives, and may differ from list once ad placeholders are
        // added; types must match items one for one.
        LinkedList<Article> items = list;
        if (list != null) {
            LinkedList<FeedItemType> types = new LinkedList<>();
            LinkedList<Article> listWithAds = new LinkedList<>();

            if (!TextUtils.isEmpty(authorId)) {
                // Author screens get one author row per article and no ad slots.
                for (int index = 0; index < list.size(); index++) {
                    types.add(FeedItemType.ANALYSIS_AUTHOR);
                }
            } else if (ScreenType.ANALYSIS_MOST_POPULAR.getScreenId() == screenId) {
                types.clear();

                // location of ad for "Most Popular" screen
                int adLocation = list.size() < 7 ? list.size() - 1 : 6;
                list.add(adLocation, null); // placeholder for the ad row
                list.add(null); // placeholder for the last ad block

                // Excludes the trailing placeholder, whose type is added after the loop.
                int listSize = list.size() - 1;

                // one article type per slot, with the ad row at adLocation
                for (int index = 0; index < listSize; index++) {
                    if (index == adLocation) {
                        types.add(FeedItemType.AD_ROW);
                    } else {
                        types.add(FeedItemType.ANALYSIS_ARTICLE);
                    }
                }

                // adding last ad block
                types.add(FeedItemType.ANALYSIS_LAST_AD_BLOCK);
            } else {
                // set layout from server if exists and the first page is loading
                if (!TextUtils.isEmpty(screenLayout)) {
                    currentLayout = analysisViewModel.getValue().mapScreenLayout(screenLayout, false);
                    nextLayout = analysisViewModel.getValue().mapScreenLayout(screenLayout, true);
                    layoutIndex = 0;
                }

                // without a layout from the server every slot is a plain article
                if (currentLayout.isEmpty()) {
                    currentLayout.add(FeedItemType.ANALYSIS_ARTICLE);
                    nextLayout = currentLayout;
                    layoutIndex = 0;
                }

                // ad slots take a null placeholder without consuming an article
                for (int i = 0; i < list.size(); ) {
                    if (currentLayout.get(layoutIndex) == FeedItemType.AD_BLOCK ||
                            currentLayout.get(layoutIndex) == FeedItemType.AD_ROW ||
                            currentLayout.get(layoutIndex) == FeedItemType.AD_ROW_SLIM) {
                        listWithAds.add(null);
                    } else {
                        listWithAds.add(list.get(i));
                        i++;
                    }
                    types.add(currentLayout.get(layoutIndex));
                    layoutIndex++;
                    // When the pattern runs out, the cursor wraps and switches to nextLayout, the
                    // second mapping of the server layout.
                    if (layoutIndex >= currentLayout.size()) {
                        layoutIndex = 0;
                        currentLayout = nextLayout;
                    }
                }
                items = listWithAds;
            }
            // The adapter is created once, with analytics parameters computed at that moment;
            // later loads replace or append rows in it.
            if (adapter == null) {
                Map<String, String> analyticsParams = new ScreenAnalyticsParams() {
                    @NonNull
                    @Override
                    protected Map<String, String> getCustomParameters() {
                        return Collections.emptyMap();
                    }

                    @Override
                    protected String getFirstNavigationLevel() {
                        if (author != null)
                            return InstrumentMappersKt.getSourceName(author);
                        // Without an author, the first navigation level is a fixed label and the
                        // second comes from the link argument.
                        return "analysis & opinion";
                    }

                    @Override
                    protected String getSecondNavigationLevel() {
                        if (author != null)
                            return InstrumentMappersKt.getExchangeName(InstrumentTab.ANALYSIS);
                        else if (getArguments() != null) {
                            String deeplink = getArguments().getString("INTENT_DATA_KEY_SML_LINK");
                            // For example, a link "/analysis/commodities" yields "commodities".
                            return deeplink == null ? null : deeplink.replace("/analysis/", "");
                        }
                        return null;
                    }

                    @Nullable
                    @Override
                    protected String getScreenPath() {
                        if (author != null)
                            return UriPathExtractorKt.extractUriPath(author);
                        return getArguments() != null ? getArguments().getString("INTENT_DATA_KEY_SML_LINK") : null;
                    }

                    @NonNull
                    @Override
                    protected String getScreenKey() {
                        return ScreenNames.INSTANCE.getName(screenId);
                    }

                    @Nullable
                    @Override
                    protected Long getInstrumentPairId() {
                        // Turns the -1 sentinel into null.
                        return itemId != -1 ? itemId : null;
                    }
                }.getParameters();

                adapter = new NewsFeedAdapter(getParentFragment(),
                        items,
                        null,
                        types,
                        ScreenType.getByScreenId(screenId),
                        endReached,
                        createAdapterListener(),
                        settings.getValue(),
                        languageManager.getValue(),
                        JavaDI.get(AdViewsFactory.class),
                        analyticsParams
                );

                recyclerView.setAdapter(adapter);
            } else {
                // nextPage still holds the page just requested, because handleArticlesData
                // advances it only after this call returns.
                if (nextPage == 1) {
                    adapter.setAnalysisItems(items, types, endReached);
                } else {
                    adapter.appendAnalysisItems(items, types, endReached);
                }
            }

            // Accumulated articles start over on the first page or when empty, then the incoming
            // list (not listWithAds) is appended.
            if (articles == null || articles.size() == 0 || shouldResetArticles || nextPage == 1) {
                shouldResetArticles = false;
                articles = new ArrayList<>();
            }
            articles.addAll(list);
        }

        // The list container becomes visible even when list is null.
        listContainer.setVisibility(View.VISIBLE);
    }

    /* ───────────────────── misc helpers ───────────────────── */

    private static int compareArticleIds(Article a1, Article a2) {
        // Sorts by time, with y compared before x, so later times come first: times 200 and 100
        // sort as 200, then 100.
        long x = a1.getTime();
        long y = a2.getTime();
        return Long.compare(y, x);
    }

    private void reloadFirstPage() {
        nextPage = 1;
        endReached = false;
        // Same reset as onResume, triggered by a swipe.
        refreshData();
    }

    private NewsFeedAdapter.Listener createAdapterListener() {
        return new NewsFeedAdapter.Listener() {
            /* callbacks that are not used by this screen */
            @Override
            public void onNewsArticleClicked(News article, int position) { /* not used */ }

            @Override
            public void onAdLayoutLoaded(FrameLayout layout) {
                // The screen id and the screen's MMT value are passed as strings; the section name
                // is derived from the MMT value.
                initFooterAd(layout,
                        screenId + "",
                        ScreenType.getByScreenId(screenId).getMMT() + "",
                        DateFormatter.getSectionName(AnalysisArticlesFragment.this.mApp, ScreenType.getByScreenId(screenId).getMMT() + ""));
            }

            @Override
            public void onTickerClicked(long itemId) {
                tickerNavigator.getValue().showInstrument(itemId);
            }

            @Override
            public void onAnalysisSectionClicked(Integer categoryId) { /* not used */ }

            /* core interaction */
            @Override
            public void onAnalysisArticleClicked(Article article, int position) {
                // Articles with a third-party URL open through the link opener; others open in the
                // in-app article screen with this screen's title. The click is tracked in both
                // cases.
                if (!TextUtils.isEmpty(article.getThirdPartyUrl())) {
                    linkOpener.getValue().openLink(getActivity(), meta.getTerm(2131951816), article.getThirdPartyUrl());
                } else {
                    AnalysisArticleNavigationDataModel navigationDataModel =
                            new AnalysisArticleNavigationDataModel(article.getId(), activityTitle, null);
                    navigator.getValue().openArticle(navigationDataModel);
                }
                analysisViewModel.getValue().trackArticleClick(article.getId(), position);
            }

            @Override
            public void onBannerActionTriggered(DialogAction action, LayoutType layoutType) { /* no-op */ }

        };
    }

    private void initFooterAd(FrameLayout container, String screenId,
                              String mmt, String section) {
        // Waits for the container's first layout, so its width is real when the footer ad is
        // sized; returning null satisfies the Kotlin lambda's Unit result.
        ViewKt.doOnLayout(container, view -> {
            AdView ad = adViewsFactory.getValue().createFooterBoxAd(container.getWidth());
            ad.initialize(requireContext());
            View adView = ad.getView();
            // Without an ad view the container is hidden rather than left empty.
            if (adView != null) {
                container.setVisibility(View.VISIBLE);
                container.removeAllViews();
                container.addView(adView);

                Map<String, String> filteredMap = getBottomAdCustomParams(screenId, mmt, section);
                Map<String, String> params = new ScreenAnalyticsParams() {
                    @NonNull
                    @Override
                    protected Map<String, String> getCustomParameters() {
                        return Collections.emptyMap();
                    }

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
                    protected String getScreenPath() {
                        return "";
                    }

                    @NonNull
                    @Override
                    protected String getScreenKey() {
                        // screenId was built from an int in onAdLayoutLoaded, so parsing it back
                        // cannot fail for that caller.
                        return ScreenNames.INSTANCE.getName(Integer.parseInt(screenId));
                    }

                    @Nullable
                    @Override
                    protected Long getInstrumentPairId() {
                        return null;
                    }
                }.getParameters();
                // Screen analytics entries are merged last, replacing any targeting entries with
                // the same keys.
                filteredMap.putAll(params);
                ad.setListener(new NoOpAdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Lays the container out again once the ad content arrives, so it resizes
                        // to fit.
                        container.requestLayout();
                    }
                });

                ad.setCustomParameters(filteredMap);
            } else {
                container.setVisibility(View.GONE);
            }
            return null;
        });
    }

    @NonNull
    private Map<String, String> getBottomAdCustomParams(String screenId, String mmt, String section) {
        // Starts with MMT, screen and section targeting; entries from getCustomTargetingMap are
        // added afterward and replace these on matching keys.
        Map<String, String> fixedMap = new HashMap<>();
        fixedMap.put("MMT_ID", mmt);
        fixedMap.put("Screen_ID", screenId);
        fixedMap.put("Section", section);

        fixedMap.putAll(getCustomTargetingMap());
        return fixedMap;
    }


}
