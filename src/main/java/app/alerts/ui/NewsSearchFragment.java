/*
 * Shows the news tab of a search screen as a list of header strings and news rows, driven by the
 * view model's LiveData. An empty query asks the view model to refresh its preloaded items, which
 * showSearchResults lays out as recently searched items, then popular ones, each under a header. A
 * non-empty query calls searchNews, and handleState fills the list from the success state. Both
 * observers are set up once, together with the views, and are tied to the fragment's lifecycle.
 * Tapping a row reports it with the query and opens the article through the injected navigator.
 */
package app.alerts.ui;

import app.market.News;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.R;
import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.fragments.base.BaseFragment;

import app.analytics3.PerfTrace;
import app.core2.DateFormatter;
import app.uistate.NewsState;
import kotlin.Lazy;
import news.navigation.NewsArticleNavigator;
import scrolling.ScrollListener;
import search.tab.SearchTab;
import search.viewmodel.NewsSearchViewModel;

import java.util.ArrayList;
import java.util.List;

import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

public class NewsSearchFragment extends BaseFragment implements SearchTab {
    private View rootView;
    private ListView listView;
    private ProgressBar progressBar;
    private RelativeLayout emptyView;
    private NewsAdapter adapter;
    /**
     * Holds header Strings and News objects in display order. The adapter reads this list
     * directly.
     */
    private List<? super Object> items = new ArrayList<>();
    private String query = "";
    private final Lazy<NewsSearchViewModel> viewModel = ViewModelCompat.viewModel(this, NewsSearchViewModel.class, null, null);
    /**
     * The navigator is resolved from Koin lazily, on first use.
     */
    private final Lazy<NewsArticleNavigator> navigator = KoinJavaComponent.inject(NewsArticleNavigator.class);

    /**
     * Must run after initViews because both callbacks touch the cached views. Observing with the
     * fragment as owner stops delivery once it is destroyed.
     */
    private void initObservers() {
        viewModel.getValue().getPreloadedItems().observe(this, this::showSearchResults);
        viewModel.getValue().getSearchState().observe(this, this::handleState);
    }

    private void initViews() {
        listView = (ListView) rootView.findViewById(R.id.search_results_list);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        emptyView = (RelativeLayout) rootView.findViewById(R.id.search_empty_view);

        listView.setOnScrollListener(new ScrollListener(getActivity()));
    }

    public class NewsAdapter extends BaseAdapter {

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        // Headers are plain strings (type 1), news items are type 0
        @Override
        public int getItemViewType(int position) {
            if (getItem(position) instanceof String) {
                return 1;
            } else {
                return 0;
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            NewsViewHolder holder;
            final int viewType = getItemViewType(position);
            Object object = items.get(position);

            if (v == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                if (viewType == 1) {
                    v = inflater.inflate(R.layout.item_search_header, parent, false);
                } else {
                    v = inflater.inflate(R.layout.item_news_search_result, parent, false);
                }
                holder = new NewsViewHolder(v);
                v.setTag(holder);
            } else {
                holder = (NewsViewHolder) v.getTag();
            }

            if (viewType == 1) {
                String header = (String) object;
                holder.header.setText(header);
            } else {
                News news = (News) object;

                loadImage(holder.image, news.getRelatedImageBig());
                holder.title.setText(news.getHeadline());
                // Unlike the analysis tab, the timestamp is passed through without scaling.
                holder.date.setText(DateFormatter.formatSourceAndTime(getContext(), news.getNewsProviderName(), news.getLastUpdatedUts(), null));


                // Set in both directions because rows are recycled; otherwise a visible pro icon
                // would carry over to a non-pro item.
                holder.icon.setVisibility(news.getProArticle() ? View.VISIBLE : View.GONE);

                // Reset on every bind, so a recycled row opens the item it now shows.
                holder.rootView.setOnClickListener(view -> onItemClick(news, view));
            }
            return v;
        }

        private void onItemClick(News news, View view) {
            viewModel.getValue().onResultClick(news, query);
            navigateToArticle(news);
        }
    }

    /**
     * The parameter shadows the field: this.items is the displayed list, and items is the view
     * model's data. Only an empty query rebuilds the list. With a query present, the method just
     * reveals the views and leaves the current results alone.
     */
    private void showSearchResults(@NonNull NewsSearchViewModel.PreloadedSearchItems items) {
        emptyView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);

        if ((TextUtils.isEmpty(query))) {

            if (this.items == null) {
                this.items = new ArrayList<>();
            } else {
                this.items.clear();
            }

            // Each header is added only when its group is non-empty. Recent searches always come
            // before popular ones.
            if (items.getRecentlySearched().size() > 0) {
                this.items.add(meta.getTerm(R.string.recently_searched));
                this.items.addAll(items.getRecentlySearched());
            }

            if (items.getPopular().size() > 0) {
                this.items.add(meta.getTerm(R.string.popular));
                this.items.addAll(items.getPopular());
            }

            // If both groups are empty, the list is empty and the empty view shows.
            if (this.items.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Loading (the view model's answer to a failed search) clears the list, ends the progress bar
     * and shows the empty view. Success replaces the list. Any other state
     * is ignored.
     */
    private void handleState(NewsState newsState) {
        if (newsState instanceof NewsState.Loading) {
            items.clear();
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } else if (newsState instanceof NewsState.Success) {
            emptyView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);

            // For an empty query, the list is refilled from the latest preloaded value, not from
            // this state's news. If none has arrived yet, the list stays empty and the empty view
            // shows.
            items = new ArrayList<>();

            if (TextUtils.isEmpty(query)) {
                NewsSearchViewModel.PreloadedSearchItems preloadedItems = viewModel.getValue().getPreloadedItems().getValue();
                if (preloadedItems != null) {
                    showSearchResults(preloadedItems);
                }
            } else {
                items.addAll(((NewsState.Success) newsState).getNews());
            }

            if (items.size() < 1) {
                emptyView.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void navigateToArticle(News news) {
        // Opens the article by id, passing the localized news menu term and a fixed label string.
        navigator.getValue().navigateToArticle(new NewsArticleNavigationDataModel(news.getId(), meta.getTerm(R.string.nav_menu_news), "From Instrument - Article"));
    }

    /**
     * Static, unlike the analysis holder. One holder serves both layouts, and fields whose id is
     * absent from a layout stay null.
     */
    public static class NewsViewHolder {
        public View rootView;
        public ExtendedImageView image;
        public TextViewExtended title;
        public TextViewExtended subtitle;
        public TextViewExtended date;
        public TextViewExtended header;
        public ImageView icon;

        public NewsViewHolder(View rootView){
            this.rootView = rootView;
            image = rootView.findViewById(R.id.image);
            title = rootView.findViewById(R.id.headline);
            subtitle = rootView.findViewById(R.id.smallItem);
            date = rootView.findViewById(R.id.date);
            header = rootView.findViewById(R.id.header);
            icon = rootView.findViewById(R.id.pro_icon);
        }
    }

    @Override
    public void hideContent() {
        if (listView != null) {
            listView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public String getTabName() {
        return "news";
    }

    @Override
    public void onQueryChanged(String query) {
        if (!isAttached) {
            return;
        }

        // A changed query starts a new load. The same query only reshows a list hidden by
        // hideContent.
        if (!query.equals(this.query)) {
            this.query = query;
            if (TextUtils.isEmpty(query)) {
                // An empty query reloads recent and popular items, and the preloaded observer then
                // redraws the list.
                viewModel.getValue().refreshPreloadedSearchItems();
            } else {
                if (listView != null) {
                    listView.setVisibility(View.INVISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                }

                viewModel.getValue().searchNews(query);
            }
        } else {
            if (listView != null) {
                listView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_search_result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PerfTrace trace = new PerfTrace(this, "onCreateView");
        trace.start();

        // rootView is kept when the view is recreated, so the observers are registered only once
        // per instance and never duplicated.
        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);
            initViews();
            initObservers();

            adapter = new NewsAdapter();
            listView.setAdapter(adapter);
            // The first load fills the list with recent and popular items before any query is
            // typed.
            viewModel.getValue().refreshPreloadedSearchItems();
        }

        trace.stop();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.quaterex.investing.ACTION_SEARCH_SUCCESS");
        filter.addAction("com.quaterex.investing.ACTION_SEARCH_FAIL");
    }
}
