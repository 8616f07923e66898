/*
 * Shows a list of related news or analysis rows inside a detail screen. newInstance puts the data
 * in CachedPrefs, so the Bundle carries only a flag and a key. onViewCreated reads them back. It
 * builds news rows at once, or sends a get_article request for the analysis ids. The reply and
 * failure callbacks check the binding, which onDestroyView clears after cancelling the call, so
 * late replies change nothing. Taps on articles and tickers go to navigators injected from Koin.
 */
package com.quaterex.investing.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analysis.navigation.ArticleNavigationListener;
import app.article2.Article;
import app.core2.CachedPrefs;
import app.market.News;
import app.network.retrofit.RetrofitProvider2;
import app.ui2.DialogAction;
import app.ui2.LayoutType;

import analysis.container.Screen2;

import com.google.gson.Gson;
import com.quaterex.investing.R;
import com.quaterex.investing.data.entities.ArticlesData;
import com.quaterex.investing.data.network.retrofit.RequestClient;
import com.quaterex.investing.data.requests.ArticlesRequest;
import com.quaterex.investing.data.responses.GetArticlesResponse;
import com.quaterex.investing.databinding.RelatedArticlePreviewFragmentBinding;
import com.quaterex.investing.ui.fragments.base.BaseFragment;

import common.experiments.StringResourceProvider;

import instrument.navigation3.InstrumentNavigator;

import news.feed.FeedItemType;
import news.feed.NewsFeedAdapter;
import news.navigation.NewsArticleNavigator;
import news.ui.FeedItem;
import news.ui.NewsContentItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The related news or related analysis section of a detail screen: a titled list of article rows.
 * News come in whole; analysis comes as ids stored in CachedPrefs under cacheKey and is loaded here.
 */
public class RelatedArticlePreviewFragment extends BaseFragment {

    /**
     * Argument keys: the kind of rows, and the CachedPrefs key for the news list or the analysis
     * ids.
     */
    private static final String ARG_IS_ANALYSIS = "is_analysis";
    private static final String ARG_CACHE_KEY = "cache_key";

    /**
     * Resolved when the fragment is built, since onViewCreated reads from it at once. The
     * navigators are resolved lazily, on the first tap.
     */
    private final CachedPrefs largeArgumentsRepository = KoinJavaComponent.get(CachedPrefs.class);
    private final Lazy<RetrofitProvider2> retrofitProvider = KoinJavaComponent.inject(RetrofitProvider2.class);
    private final Lazy<NewsArticleNavigator> newsNavigator = KoinJavaComponent.inject(NewsArticleNavigator.class);
    private final Lazy<ArticleNavigationListener> analysisNavigator = KoinJavaComponent.inject(ArticleNavigationListener.class);
    private final Lazy<InstrumentNavigator> tickerNavigator = KoinJavaComponent.inject(InstrumentNavigator.class);

    private RelatedArticlePreviewFragmentBinding binding;
    /**
     * The pending analysis call, kept so onDestroyView can cancel it.
     */
    private Call<GetArticlesResponse> analysisRequest;

    /**
     * A news list is kept in CachedPrefs under a key of its own, so the arguments stay small; with
     * isAnalysis the list is null and cacheKey names the stored analysis ids.
     */
    public static RelatedArticlePreviewFragment newInstance(@Nullable List<News> news, boolean isAnalysis, @Nullable String cacheKey) {
        // For analysis the news list is null, and the caller's key is stored as given.
        String key = cacheKey;
        if (news != null) {
            // A random key for each instance keeps two previews' lists apart in CachedPrefs.
            key = UUID.randomUUID().toString();
            // A new list is stored, so later adds or removes on the caller's list do not show
            // here.
            KoinJavaComponent.<CachedPrefs>get(CachedPrefs.class).put(key, new ArrayList<>(news));
        }
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_ANALYSIS, isAnalysis);
        args.putString(ARG_CACHE_KEY, key);
        RelatedArticlePreviewFragment fragment = new RelatedArticlePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.related_article_preview_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bind wraps the view that was already created instead of inflating a new one.
        binding = RelatedArticlePreviewFragmentBinding.bind(view);
        boolean isAnalysis = requireArguments().getBoolean(ARG_IS_ANALYSIS);
        String cacheKey = requireArguments().getString(ARG_CACHE_KEY);
        binding.category.setCategoryTitle(meta.getTerm(isAnalysis ? R.string.analysis : R.string.news));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Nested scrolling is off, so the rows scroll with the enclosing detail screen.
        binding.recyclerView.setNestedScrollingEnabled(false);
        if (isAnalysis) {
            // A missing key gives an empty list, which loadAnalysis treats as nothing to load.
            List<Long> ids = largeArgumentsRepository.get(cacheKey, Collections.<Long>emptyList());
            loadAnalysis(ids);
        } else {
            // A missing key gives an empty list and shows no rows.
            List<News> news = largeArgumentsRepository.get(cacheKey, Collections.<News>emptyList());
            showNews(news);
        }
    }

    @Override
    public void onDestroyView() {
        if (analysisRequest != null) {
            analysisRequest.cancel();
        }
        // Cleared so that callbacks arriving after the view is gone see null and return.
        binding = null;
        super.onDestroyView();
    }

    private void showNews(List<News> news) {
        LinkedList<FeedItem> contentItems = new LinkedList<>();
        LinkedList<FeedItemType> types = new LinkedList<>();
        // Each news item becomes an image-first row. The article list stays empty and the content
        // list carries the items.
        for (News item : news) {
            contentItems.add(new NewsContentItem(item));
            types.add(FeedItemType.ROW_IMAGE_FIRST);
        }
        showRows(new ArrayList<>(), contentItems, types);
    }

    private void showAnalysis(List<Article> articles) {
        LinkedList<FeedItemType> types = new LinkedList<>();
        // One ANALYSIS_ARTICLE type per article, so types and articles have the same length.
        for (int i = 0; i < articles.size(); i++) {
            types.add(FeedItemType.ANALYSIS_ARTICLE);
        }
        showRows(articles, null, types);
    }

    private void showRows(List<Article> articles, @Nullable List<FeedItem> contentItems, LinkedList<FeedItemType> types) {
        // Both the news path and the analysis path end here, so the spinner is hidden for either.
        binding.progressBar.setVisibility(View.GONE);
        // A new adapter replaces any earlier one each time rows are shown.
        binding.recyclerView.setAdapter(new NewsFeedAdapter(this, articles, contentItems, types, null, true,
                createAdapterListener(), KoinJavaComponent.get(StringResourceProvider.class),
                languageManager.getValue(), adViewsFactory.getValue(), null));
    }

    /**
     * The same get_article request that the detail screen sends for its analysis ids.
     */
    private void loadAnalysis(List<Long> ids) {
        // No ids means no request. The spinner is hidden and the list stays empty.
        if (ids.isEmpty()) {
            binding.progressBar.setVisibility(View.GONE);
            return;
        }
        ArticlesRequest request = new ArticlesRequest();
        // Asks for the analysis screen's data for exactly these ids, sent as strings; for example,
        // id 42 is sent as "42".
        request.mmt_id = Screen2.ANALYSIS.getCode();
        request.itemsIds = new ArrayList<>();
        for (Long id : ids) {
            request.itemsIds.add(String.valueOf(id));
        }
        List<Object> dataList = new ArrayList<>();
        dataList.add(request);
        Map<String, String> requestData = new HashMap<>();
        // The request list is sent as JSON under the form field "data"; one request becomes a
        // one-element JSON array.
        requestData.put("data", new Gson().toJson(dataList));
        analysisRequest = retrofitProvider.getValue().getService(RequestClient.class).getArticleData(requestData);
        analysisRequest.enqueue(new Callback<GetArticlesResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetArticlesResponse> call, @NonNull Response<GetArticlesResponse> response) {
                // The view may be gone by now, and then its binding is null.
                if (binding == null) {
                    return;
                }
                // A missing body or an empty data list only hides the spinner and shows no rows.
                if (response.body() == null || response.body().data == null || response.body().data.isEmpty()) {
                    binding.progressBar.setVisibility(View.GONE);
                    return;
                }
                // Only the first data entry is read. Missing screen_data or analysis shows an
                // empty list.
                ArticlesData data = response.body().data.get(0).screen_data;
                showAnalysis(data != null && data.analysis != null ? data.analysis : new ArrayList<>());
            }

            @Override
            public void onFailure(@NonNull Call<GetArticlesResponse> call, @NonNull Throwable t) {
                // A call cancelled in onDestroyView also lands here, and the null binding then
                // skips the view update.
                t.printStackTrace();
                if (binding != null) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    private NewsFeedAdapter.Listener createAdapterListener() {
        return new NewsFeedAdapter.Listener() {
            @Override
            public void onNewsArticleClicked(News newsItem, int position) {
                // Opens the article by its id alone; the row position is not used.
                newsNavigator.getValue().navigateToArticleById(newsItem.getId());
            }

            @Override
            public void onAnalysisArticleClicked(Article article, int position) {
                analysisNavigator.getValue().openArticleById(article.getId());
            }

            @Override
            public void onTickerClicked(long instrumentId) {
                tickerNavigator.getValue().showInstrument(instrumentId);
            }

            /* the rows here are articles only: no section header, banner or ad rows */
            @Override
            public void onAnalysisSectionClicked(Integer id) { }

            @Override
            public void onBannerActionTriggered(DialogAction action, LayoutType layoutType) { }

            @Override
            public void onAdLayoutLoaded(FrameLayout layout) { }
        };
    }
}
