/*
 * Shows author search results and, while the query is empty, a list of recently searched authors,
 * inside a multi-search host that drives it through the MultiSearchFragment callbacks. An empty
 * query asks the view model to refresh recent authors, which come back through the observer
 * onAuthorsLoaded. A non-empty query is sent as a wakeful search intent, and its answer returns as
 * a local broadcast that searchReceiver handles between onStart and onStop. Both paths rewrite the
 * shared authors list, which mixes one header string with Author objects, and then notify
 * AuthorListAdapter. Tapping an author either returns its data to the calling activity or opens
 * the author profile.
 */
package app.alerts.ui;

import android.app.Activity;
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.analytics3.PerfTrace;
import app.authorprofile.AuthorProfileNavigator;
import app.authorprofile.AuthorProfileTab;
import app.market.Author;
import scrolling.ScrollListener;
import app.search6.SearchType;
import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.R;
import com.quaterex.investing.api.author.profile.AuthorProfileNavigationData;
import com.quaterex.investing.data.responses.AuthorSearchResultResponse;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.fragments.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;
import search.viewmodel.AuthorSearchViewModel;
import searchfragments.MultiSearchFragment;

public class AuthorSearchFragment extends BaseFragment implements MultiSearchFragment.Callbacks {
    private View rootView;
    private ListView listView;
    private ProgressBar progressBar;
    private RelativeLayout emptyView;
    private AuthorListAdapter adapter;
    /**
     * Read from the fragment arguments in onCreateView; it decides whether a tapped author is
     * returned as an activity result or opened through the navigator.
     */
    public boolean fromNotification = false;
    // Holds section header strings and authors
    private List<Object> authors = new ArrayList<>();
    /**
     * Last query this fragment acted on: an empty value means recent-list mode, a repeat of it is
     * skipped in onSearchQueryChanged, and while it is empty searchReceiver drops broadcasts.
     */
    private String query = "";

    /**
     * Both dependencies are resolved through Koin on the first getValue call; the view model is
     * scoped to this fragment.
     */
    private final Lazy<AuthorSearchViewModel> searchViewModel = ViewModelCompat.viewModel(this, AuthorSearchViewModel.class, null, null);
    private final Lazy<AuthorProfileNavigator> navigator = KoinJavaComponent.inject(AuthorProfileNavigator.class);

    /**
     * Called once, when the root view is first built, with this fragment as the lifecycle owner of
     * the observation.
     */
    private void initObservers() {
        searchViewModel.getValue()
                .getAuthorResults()
                .observe(this, this::onAuthorsLoaded);
    }

    private void initViews() {
        listView = (ListView) rootView.findViewById(R.id.searchResultListView);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        emptyView = (RelativeLayout) rootView.findViewById(R.id.emptyView);
        ScrollListener listener = new ScrollListener(getActivity());
        listView.setOnScrollListener(listener);
    }

    /**
     * Recent results are applied only while the query is empty, so a late recent list cannot
     * overwrite live search results. The header row is added only when there is something under
     * it: three recent authors give four rows, with the header at position 0, and none give an
     * empty list.
     */
    private void onAuthorsLoaded(List<Author> authorList) {
        if (TextUtils.isEmpty(query)) {
            if (authors == null) {
                authors = new ArrayList<>();
            } else {
                authors.clear();
            }
            if (authorList.size() > 0) {
                authors.add(meta.getTerm(R.string.recently_searched));
            }
            authors.addAll(authorList);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The flag goes into the arguments bundle rather than a field so it is still there when the
     * fragment is recreated; onCreateView copies it into fromNotification.
     */
    public static AuthorSearchFragment newInstance(boolean isFromNotification) {
        AuthorSearchFragment fragment = new AuthorSearchFragment();

        Bundle args = new Bundle();
        args.putBoolean("isFromNotification", isFromNotification);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * In notification mode the author id, name and image go back to the host activity in a result
     * intent with RESULT_OK and the activity finishes; the null check covers a detached fragment.
     * The article count and pager position are fixed at 0. In the other branch the bundle is not
     * used and the profile opens on the BIO tab.
     */
    private void navigateToAuthor(Author author) {
        Bundle bundle = new Bundle();

        bundle.putInt("AuthorProfileArticlesNumTag", 0);
        bundle.putString("AUTHOR_ID", author.getId());
        bundle.putString("AuthorProfileImageTag", author.getImage());
        bundle.putString("AuthorProfileNameTag", author.getName());
        bundle.putInt("PAGER_POSITION", 0);

        if (fromNotification) {
            Intent returnIntent = new Intent();
            returnIntent.putExtras(bundle);
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK, returnIntent);
                getActivity().finish();
            }
        } else {
            navigator.getValue()
                    .navigate(new AuthorProfileNavigationData(author.getId(),
                            author.getName(),
                            author.getImage(),
                            AuthorProfileTab.BIO));
        }
    }

    @Override
    public void hideListView() {
        if (listView != null) {
            listView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public String getSearchSection() {
        return "authors";
    }

    /**
     * Returns early when the fragment is not attached. A query equal to the current one only makes
     * the list visible again, for example after hideListView. A new empty query switches back to
     * the recent list, while a new non-empty one shows the spinner and starts a search whose
     * result arrives in searchReceiver.
     */
    @Override
    public void onSearchQueryChanged(String newQuery) {
        if (!isAttached) {
            return;
        }

        // Hides any earlier "no results" state so it does not cover the recent list.
        if (newQuery.isEmpty()) {
            emptyView.setVisibility(View.GONE);
        }

        if (!newQuery.equals(query)) {
            query = newQuery;
            if (TextUtils.isEmpty(newQuery)) {
                progressBar.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                searchViewModel.getValue().refreshRecentlySearchedAuthors();
            } else {
                if (listView != null) {
                    listView.setVisibility(View.INVISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                }

                final Intent intent = new Intent("com.quaterex.investing.ACTION_SEARCH");
                intent.putExtra("section", SearchType.AUTHOR.getQueryParam());
                intent.putExtra("string", newQuery);
                // The search service receives the section and the query text as extras;
                // sendWakefulWork keeps the device awake while that work runs.
                WakefulIntentService.sendWakefulWork(getContext(), intent);
            }
        } else {
            if (listView != null) {
                listView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.search_result_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PerfTrace perfTrace = new PerfTrace(this, "onCreateView");
        perfTrace.start();
        // The root view is kept across view recreation, so the views, observer, adapter and first
        // refresh of recent authors are set up only once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);
            initViews();
            initObservers();

            adapter = new AuthorListAdapter();
            listView.setAdapter(adapter);

            // Load recently searched items
            searchViewModel.getValue().refreshRecentlySearchedAuthors();
        }

        // Arguments are read on every call, so the flag is set even when the cached view is
        // reused.
        if (getArguments() != null) {
            fromNotification = getArguments().getBoolean("isFromNotification", false);
        }

        perfTrace.stop();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The receiver is registered only while the fragment is started, so search results
        // broadcast while it is stopped are not seen.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.quaterex.investing.ACTION_SEARCH_SUCCESS");
        filter.addAction("com.quaterex.investing.ACTION_SEARCH_FAIL");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(searchReceiver, filter);
    }

    @Override
    public void onStop() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(searchReceiver);

        super.onStop();
    }

    private BroadcastReceiver searchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Other search sections share the same actions, so the section extra must match the
            // author section. Results that arrive after the user cleared the query are ignored.
            String section = intent.getExtras().getString("section");
            if (section.equals(SearchType.AUTHOR.getQueryParam()) && !TextUtils.isEmpty(query)) {
                switch (intent.getAction()) {
                    case "com.quaterex.investing.ACTION_SEARCH_SUCCESS":
                        emptyView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        AuthorSearchResultResponse result = (AuthorSearchResultResponse) intent.getSerializableExtra("result");

                        if (result != null) {
                            // A fresh list replaces the old one, so search results carry no header
                            // row. Authors for which toAuthor gives null are skipped, and an empty
                            // outcome shows the empty view.
                            authors = new ArrayList<>();
                            for (AuthorSearchResultResponse.ServerAuthor item : result.data.authors) {
                                Author author = item.toAuthor();
                                if (author != null) {
                                    authors.add(author);
                                }
                            }

                            if (authors.size() < 1) {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // On failure the list is emptied and the empty view is shown in its place.
                    case "com.quaterex.investing.ACTION_SEARCH_FAIL":
                        progressBar.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        authors.clear();
                        adapter.notifyDataSetChanged();
                        emptyView.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Reads the fragment's authors field on every call, so a list assigned to that field is picked
     * up on the next notifyDataSetChanged.
     */
    public class AuthorListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return authors.size();
        }

        @Override
        public Object getItem(int position) {
            return authors.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types let the ListView recycle header rows and author rows separately, so
            // convertView always has the layout that matches the row's type.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Section headers are stored as plain strings
            if (getItem(position) instanceof String) {
                return 1;
            } else {
                return 0;
            }
        }

        /**
         * Each view is tagged with its holder once and reused afterwards. A header row only sets
         * its title. An author row loads the avatar, sets the name, hides the subtitle and rebinds
         * the click listener, so a recycled row always opens the author it now shows.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            AuthorViewHolder holder;
            int type = getItemViewType(position);
            Object object = authors.get(position);

            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                if (type == 1) {
                    view = inflater.inflate(R.layout.search_result_item_group, parent, false);
                } else {
                    view = inflater.inflate(R.layout.search_result_item_author, parent, false);
                }
                holder = new AuthorViewHolder(view);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (AuthorViewHolder) view.getTag();
            }

            if (type == 1) {
                String section = (String) object;
                holder.sectionTitle.setText(section);
                return view;
            }

            Author author = (Author) object;

            loadCircularImage(holder.avatarImage, author.getImage(), 0);
            holder.nameText.setText(author.getName());
            holder.subtitleText.setVisibility(View.GONE);
            holder.itemView.setOnClickListener((v) -> onAuthorClick(author, v));

            return view;
        }

        /**
         * The click is reported to the view model together with the current query before
         * navigation starts.
         */
        private void onAuthorClick(Author author, View v) {
            searchViewModel.getValue().onResultClick(author, query);
            navigateToAuthor(author);
        }
    }

    /**
     * Looks up all four ids whatever the layout; an id that is not in the inflated layout leaves
     * its field null. Header rows use only sectionTitle, and author rows use the other fields.
     */
    public static class AuthorViewHolder {
        public View itemView;

        public ExtendedImageView avatarImage;

        public TextViewExtended nameText;
        public TextViewExtended subtitleText;
        public TextViewExtended sectionTitle;

        public AuthorViewHolder(View itemView) {
            this.itemView = itemView;
            avatarImage = itemView.findViewById(R.id.profile_photo);
            nameText = itemView.findViewById(R.id.authorName);
            subtitleText = itemView.findViewById(R.id.author_articles_count);
            sectionTitle = itemView.findViewById(R.id.section_title);
        }
    }
}
