/*
 * Shows the analysis tab of a search screen as one list that mixes header strings with article
 * rows. Queries go out as wakeful work intents tagged with the analysis section. Results come back
 * as local broadcasts, which the receiver handles only between onStart and onStop. The receiver
 * rebuilds the shared items list and then tells the adapter to redraw. With an empty query the
 * list holds recently searched articles from the view model, followed by popular articles from the
 * broadcast; otherwise it holds only the returned articles. Tapping an article reports it to the
 * view model with the current query and then opens it by its id.
 */
package app.alerts.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.commonsware.cwac.wakeful.WakefulIntentService;

import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.R;
import com.quaterex.investing.data.responses.AnalysisSearchResultResponse;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.fragments.base.BaseFragment;

import app.analysis.navigation.ArticleNavigationListener;
import app.analytics3.PerfTrace;
import app.core2.DateFormatter;
import app.search.analysis.AnalysisSearchViewModel;
import app.search6.SearchType;
import kotlin.Lazy;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import scrolling.ScrollListener;
import search.tab.SearchTab;

import java.util.ArrayList;
import java.util.List;

import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

public class AnalysisSearchFragment extends BaseFragment implements SearchTab {
    private View rootView;
    private ListView listView;
    private ProgressBar progressBar;
    private RelativeLayout emptyView;
    private AnalysisAdapter adapter;
    /**
     * Holds header Strings and article objects in display order. The adapter reads this list
     * directly, so every change must be followed by notifyDataSetChanged.
     */
    private List<? super Object> items = new ArrayList<>();
    /**
     * Last query accepted by onQueryChanged. It starts empty, so the first screen is the
     * recent-plus-popular view.
     */
    private String query = "";
    private final Lazy<AnalysisSearchViewModel> viewModel = ViewModelCompat.viewModel(this, AnalysisSearchViewModel.class);

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            Bundle b = intent.getExtras();
            // Other search tabs use the same actions, so only broadcasts whose section extra
            // matches the analysis query param are handled.
            if (b.getString("section").equals(SearchType.ANALYSIS.getQueryParam())) {
                switch (intent.getAction()) {
                    case "com.quaterex.investing.ACTION_SEARCH_SUCCESS": {
                        emptyView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);

                        AnalysisSearchResultResponse response = (AnalysisSearchResultResponse) intent.getSerializableExtra("result");

                        // A fresh list is built on every success, so results from earlier searches
                        // never pile up.
                        items = new ArrayList<>();

                        if (TextUtils.isEmpty(query)) {
                            // populateArticles clears the list and adds recent searches first, so
                            // the popular block appended below always follows them. For example, 2
                            // recent and 3 popular give header, 2 rows, header, 3 rows: 7 entries
                            // in all.
                            populateArticles();
                            if (response.data.articles.size() > 0) {
                                items.add(meta.getTerm(R.string.popular));
                                items.addAll(response.data.articles);
                            }
                        } else {
                            items.addAll(response.data.articles);
                        }

                        // The empty view appears only when there are neither recent nor returned
                        // articles, and the list view stays visible behind it.
                        if (items.size() < 1) {
                            emptyView.setVisibility(View.VISIBLE);
                        }

                        adapter.notifyDataSetChanged();
                        break;
                    }

                    // A failure empties the list but leaves the list view visible, with the empty
                    // view shown over it.
                    case "com.quaterex.investing.ACTION_SEARCH_FAIL":
                        items.clear();
                        adapter.notifyDataSetChanged();
                        progressBar.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    };

    /**
     * Must run after rootView is inflated. It only caches the views and attaches the scroll
     * listener.
     */
    private void initViews() {
        listView = (ListView) rootView.findViewById(R.id.search_results_list);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        emptyView = (RelativeLayout) rootView.findViewById(R.id.search_empty_view);

        listView.setOnScrollListener(new ScrollListener(getActivity()));
    }

    /**
     * Keeps no data of its own and reads the fragment's items list directly, so its count and rows
     * always match that list.
     */
    public class AnalysisAdapter extends BaseAdapter {

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        // Headers are plain strings (type 1), articles are type 0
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
            // Every row reports id 0, so the list gets no distinct row ids.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            AnalysisViewHolder holder;
            final int viewType = getItemViewType(position);
            Object object = items.get(position);

            // With getViewTypeCount at 2, ListView hands back only a recycled view of the same
            // type, so the tag cast below matches the layout.
            if (v == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                if (viewType == 1) {
                    v = inflater.inflate(R.layout.item_search_header, parent, false);
                } else {
                    v = inflater.inflate(R.layout.item_analysis_search_result, parent, false);
                }
                // One holder class serves both layouts. Fields whose id is absent from the
                // inflated layout stay null, so header rows touch only header and article rows
                // touch only the other fields.
                holder = new AnalysisViewHolder(v);
                v.setTag(holder);
            } else {
                holder = (AnalysisViewHolder) v.getTag();
            }

            if (viewType == 1) {
                String header = (String) object;
                holder.header.setText(header);
            } else {
                AnalysisSearchResultResponse.Articles analysis = (AnalysisSearchResultResponse.Articles) object;

                loadCircularImage(holder.image, analysis.image, 0);
                holder.title.setText(analysis.name);
                // dateTimestamp is treated as seconds and multiplied by 1000L in long arithmetic
                // to get milliseconds. For example, 90 becomes 90000, with no int overflow for
                // large values.
                holder.subtitle.setText(DateFormatter.formatSourceAndTime(getContext(), analysis.authorName, analysis.dateTimestamp * 1000L, null));

                // The listener is set again on every bind, so a recycled row always opens the
                // article it now shows.
                holder.rootView.setOnClickListener(view -> onArticleClick(analysis, view));
            }

            return v;
        }

        /**
         * Reports the click together with the query that produced it, then navigates.
         */
        private void onArticleClick(AnalysisSearchResultResponse.Articles article, View view) {
            viewModel.getValue().onAnalysisClicked(article, query);
            openArticle(article);
        }
    }

    public class AnalysisViewHolder {
        public View rootView;
        public ExtendedImageView image;
        public TextViewExtended title;
        public TextViewExtended subtitle;
        public TextViewExtended header;

        public AnalysisViewHolder(View rootView){
            this.rootView = rootView;
            image = rootView.findViewById(R.id.analysis_image);
            title = rootView.findViewById(R.id.title);
            subtitle = rootView.findViewById(R.id.subtitle);
            header = rootView.findViewById(R.id.header);
        }
    }

    /**
     * Does nothing unless the query is empty. It rebuilds items from the view model's recently
     * searched articles and adds the header only when at least one exists.
     */
    private void populateArticles() {
        if ((TextUtils.isEmpty(query))) {

            if (items == null) {
                items = new ArrayList<>();
            } else {
                items.clear();
            }

            List<AnalysisSearchResultResponse.Articles> recentlySearched = viewModel.getValue().getRecentlySearched();

            if (!recentlySearched.isEmpty()) {
                items.add(meta.getTerm(R.string.recently_searched));
            }
            items.addAll(recentlySearched);
            // Guards against a call made before onCreateView creates the adapter.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void openArticle(AnalysisSearchResultResponse.Articles item) {
        // The navigation listener is looked up from Koin on each click rather than stored.
        ArticleNavigationListener articleNavigationListener = KoinJavaComponent.get(ArticleNavigationListener.class);
        articleNavigationListener.openArticleById(item.dataID);
    }

    /**
     * Asks the background work for popular analysis articles. The receiver waits for success or
     * fail broadcasts tagged with the analysis section.
     */
    private void requestPopularArticles() {
        Intent requestPopularItems = new Intent("com.quaterex.investing.ACTION_SEARCH_POPULAR");
        requestPopularItems.putExtra("section", SearchType.ANALYSIS.getQueryParam());
        WakefulIntentService.sendWakefulWork(getContext(), requestPopularItems);
    }

    @Override
    public void hideContent() {
        if (listView != null) {
            listView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public String getTabName() {
        return "analysis";
    }

    @Override
    public void onQueryChanged(String query) {
        // Queries that arrive before attachment are dropped without updating the stored query.
        if (!isAttached) {
            return;
        }

        // A changed query sends a new request. The same query only reshows a list hidden by
        // hideContent. An empty query asks for popular articles instead of searching.
        if (!query.equals(this.query)) {
            this.query = query;
            if (TextUtils.isEmpty(query)) {
                requestPopularArticles();
            } else {
                // Views exist only after onCreateView. The search request is sent whether or not
                // they exist yet.
                if (listView != null) {
                    listView.setVisibility(View.INVISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                }

                Intent search = new Intent("com.quaterex.investing.ACTION_SEARCH");
                search.putExtra("section", SearchType.ANALYSIS.getQueryParam());
                search.putExtra("string", query);
                WakefulIntentService.sendWakefulWork(getContext(), search);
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

        // rootView is kept when the view is recreated, so inflation, adapter setup and the first
        // requests happen only once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);
            initViews();

            adapter = new AnalysisAdapter();
            listView.setAdapter(adapter);
            // Recent searches show at once; popular articles are added when the success broadcast
            // arrives.
            populateArticles();
            requestPopularArticles();
        }

        trace.stop();
        return rootView;
    }

    @Override
    public void onStart() {
        PerfTrace trace = new PerfTrace(this, "onStart");
        trace.start();
        super.onStart();

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.quaterex.investing.ACTION_SEARCH_SUCCESS");
        filter.addAction("com.quaterex.investing.ACTION_SEARCH_FAIL");

        // Registered here and removed in onStop, so broadcasts sent while the fragment is stopped
        // are not seen.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, filter);

        trace.stop();
    }

    @Override
    public void onStop() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        super.onStop();
    }
}
