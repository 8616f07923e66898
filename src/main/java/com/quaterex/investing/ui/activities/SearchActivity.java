/*
 * Hosts a search screen that picks one of four fragments from the launching intent and feeds it
 * queries typed into a custom action-bar text field. onCreate reads the extras, sets
 * useMultiSearch and searchType, and attaches the matching fragment into
 * quotes_search_main_container. runSearch sends each query to the fragment picked by those same
 * two fields, so onCreate must run before any text change is handled. Edits are debounced by 300
 * ms before a query goes out. Back and home go to the search fragment's close handling when that
 * fragment exists, and otherwise finish the activity.
 */
package com.quaterex.investing.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import com.quaterex.investing.R;
import com.quaterex.investing.data.enums.SearchOrigin;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.view.components.EditTextExtended;
import com.quaterex.investing.utilities.misc.JavaDI;

import app.edition2.LanguageSettings;

import app.search6.SearchType;

import app.alerts.ui.AuthorSearchFragment;
import app.alerts.ui.BaseVeltaLiaFragment;
import app.alerts.ui.EconomicEventsFragment;
import searchfragments.MultiSearchFragment;

public class SearchActivity extends BaseActivity {

    /**
     * Fragment-manager tags used to find an already attached fragment; the three single-mode
     * fragments are looked up by tag before a new one is created.
     */
    public static String multiSearchTag = "TAG_MULTI_SEARCH_FRAGMENT";
    public static String searchTag = "TAG_SEARCH_FRAGMENT";
    public static String obvaLixTag = "TAG_ECONOMIC_SEARCH_FRAGMENT";
    public static String authorSearchTag = "TAG_AUTHOR_SEARCH_FRAGMENT";

    public MultiSearchFragment multiSearchFragment;
    private BaseVeltaLiaFragment searchFragment;
    private EconomicEventsFragment economicFragment;
    private AuthorSearchFragment authorFragment;
    private ActionBarManager actionBarManager;
    private ImageButton searchButton;

    /**
     * Stays -1 unless the intent carries a "portfolio_id" extra; it is passed to the fragment
     * factory for the generic search fragment.
     */
    protected long portfolioId = -1;
    private SearchOrigin searchOrigin = SearchOrigin.REGULAR;
    private SearchType searchType = SearchType.QUOTES;
    /**
     * Recomputed in onCreate; it is true only for a REGULAR origin that did not come from a
     * notification.
     */
    private boolean useMultiSearch = true;
    boolean fromNotification = false;
    private LanguageSettings inputSettings = JavaDI.get(LanguageSettings.class);

    /**
     * Sets only the type extra, so the origin stays REGULAR and, unless "isFromNotification" is
     * added, the screen opens in multi-search on that type's tab position.
     */
    public static Intent createIntentForSearchType(SearchType searchType, Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("INTENT_SEARCH_TYPE", searchType);
        return intent;
    }

    /**
     * Sets only the origin extra; any origin other than REGULAR selects the single-fragment mode,
     * with searchType left at QUOTES.
     */
    public static Intent createIntentForOrigin(SearchOrigin origin, Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("INTENT_SEARCH_ORIGIN", origin);
        return intent;
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.search_view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When this branch matches, the result is passed back as RESULT_OK and the method returns
        // before super, so the base class handling is skipped. The other two branches fall through
        // to super. For example, requestCode 12345 with resultCode 111 matches none of these and
        // reaches the base class check for that same pair.
        if (requestCode == 5512 || resultCode == 543) {
            setResult(RESULT_OK, data);
            finish();
            return;
        } else if (requestCode == 123 && resultCode == RESULT_OK) {
            finish();
        } else if (requestCode == 12345 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        onHomeActionClick();
    }

    @Override
    public void onHomeActionClick() {
        // In multi-search mode, and for the ECONOMIC and AUTHOR types, searchFragment is never
        // assigned, so back simply finishes.
        if (searchFragment != null) {
            searchFragment.handleCloseRequest();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        fromNotification = intent.getBooleanExtra("isFromNotification", false);

        // A missing extra keeps the field's default (REGULAR, QUOTES), so callers may pass either
        // extra alone.
        searchOrigin = getIntent().getSerializableExtra("INTENT_SEARCH_ORIGIN") == null ? searchOrigin : (SearchOrigin) getIntent().getSerializableExtra("INTENT_SEARCH_ORIGIN");
        searchType = getIntent().getSerializableExtra("INTENT_SEARCH_TYPE") == null ? searchType : (SearchType) getIntent().getSerializableExtra("INTENT_SEARCH_TYPE");
        portfolioId = getIntent().getLongExtra("portfolio_id", -1);
        useMultiSearch = searchOrigin == SearchOrigin.REGULAR && !fromNotification;

        if (useMultiSearch) {
            // The multi-search fragment is always newly created and replaced in; unlike the other
            // branches, there is no lookup by tag first.
            multiSearchFragment = MultiSearchFragment.newInstance(searchType.getPosition());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.quotes_search_main_container, multiSearchFragment, multiSearchTag)
                    .commit();
        } else {
            if (searchType == SearchType.ECONOMIC) {
                // Reusing a fragment found by tag keeps the field pointing at the instance the
                // fragment manager already holds, for example after the activity is recreated.
                economicFragment = (EconomicEventsFragment) getSupportFragmentManager()
                        .findFragmentByTag(SearchActivity.obvaLixTag);
                if (economicFragment == null) {
                    economicFragment = EconomicEventsFragment.newInstance(fromNotification);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.quotes_search_main_container, economicFragment, SearchActivity.obvaLixTag);
                    ft.commit();
                }
            } else if (searchType == SearchType.AUTHOR) {
                authorFragment = (AuthorSearchFragment) getSupportFragmentManager()
                        .findFragmentByTag(SearchActivity.authorSearchTag);
                if (authorFragment == null) {
                    authorFragment = AuthorSearchFragment.newInstance(fromNotification);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.quotes_search_main_container, authorFragment, SearchActivity.authorSearchTag);
                    ft.commit();
                }
            } else {
                searchFragment = (BaseVeltaLiaFragment) getSupportFragmentManager()
                        .findFragmentByTag(SearchActivity.searchTag);
                if (searchFragment == null) {
                    searchFragment = mFragmentFactory.createSearchFragment(searchOrigin, portfolioId);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.quotes_search_main_container, searchFragment, SearchActivity.searchTag);
                    ft.commit();
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The manager is assigned before the action-bar check, so setup runs at most once. If
        // getSupportActionBar() is null, later calls do not retry it.
        if (actionBarManager == null) {

            actionBarManager = new ActionBarManager(this);

            if (getSupportActionBar() != null) {
                // Items are registered by resource id and later fetched by that same id, so both
                // ids here must match the later getItemViewById and getItemResourceId lookups.
                View container = actionBarManager.initItems(new int[]{
                        R.drawable.ic_ab_action_back,
                        R.layout.search_view_new
                });

                container.setBackgroundResource(R.color.searchViewBg);

                View customView = actionBarManager.getItemViewById(R.layout.search_view_new);
                EditTextExtended searchText = customView.findViewById(R.id.searchText);

                searchText.setHint(metaData.getTerm(R.string.search_hint_bar));
                searchText.setHintTextColor(getResources().getColor(R.color.search_hint_bar_font));

                // When this setting is off, the field keeps the input type set by its layout.
                if (inputSettings.isTrackingEnabled()) {
                    searchText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT);
                }

                searchButton = actionBarManager.getItemViewById(R.layout.search_view_new).findViewById(R.id.searchClear);
                searchButton.setOnClickListener(v -> clearSearchText(searchText, v));

                // Each item's click reports its index; onToolbarItemClick maps the index back to a
                // resource id, and only the back drawable has an action.
                for (int i = 0; i < actionBarManager.getItemsCount(); i++) {
                    if (actionBarManager.getItemView(i) != null) {
                        final int finalI = i;
                        actionBarManager.getItemView(i).setOnClickListener(v -> onToolbarItemClick(finalI, v));
                    }
                }

                // Debounces typing so a search runs only after input pauses
                searchText.addTextChangedListener(new TextWatcher() {
                    private final int debounceMs = 300;
                    private Handler handler = new Handler();
                    private Runnable pendingRunnable;

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Each edit cancels the previous pending search and schedules a new one.
                        // Typing "a", "ab", "abc" within 300 ms of each other therefore runs one
                        // search, for "abc".
                        if (pendingRunnable != null) {
                            handler.removeCallbacks(pendingRunnable);
                            pendingRunnable = null;
                        }

                        pendingRunnable = () -> {
                            // Runs on the handler's thread, which is the UI thread here because
                            // the watcher is created in onCreateOptionsMenu. Clearing the text
                            // therefore also ends up calling runSearch with "".
                            searchButton.setVisibility(TextUtils.isEmpty(editable) ? View.INVISIBLE : View.VISIBLE);
                            runSearch(editable != null ? editable.toString() : null);
                        };
                        handler.postDelayed(pendingRunnable, debounceMs);
                    }
                });

                searchText.requestFocus();

                ActionBar.LayoutParams layout = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
                getSupportActionBar().setCustomView(container, layout);
            }
        }

        // The base class returns false, so no options menu is shown; the search UI lives only in
        // the custom action-bar view.
        return super.onCreateOptionsMenu(menu);
    }

    private void clearSearchText(EditTextExtended searchText, View view) {
        searchText.setText("");
        // Hides the button at once, without waiting for the debounced runnable that the text
        // change also schedules.
        searchButton.setVisibility(View.INVISIBLE);
    }

    private void onToolbarItemClick(int index, View view) {
        int itemResourceId = actionBarManager.getItemResourceId(index);

        if (itemResourceId == R.drawable.ic_ab_action_back) {
            onHomeActionClick();
        }
    }

    /**
     * Sends the query to the same fragment that onCreate chose from useMultiSearch and searchType.
     * In multi-search mode the query is stored on the fragment first and then passed to its search
     * controller.
     */
    private void runSearch(String query) {
        if (useMultiSearch) {
            multiSearchFragment.setQuery(query);
            multiSearchFragment.getSearchController().search(query);
        } else {
            if (searchType == SearchType.ECONOMIC) {
                economicFragment.onSearchQueryChanged(query);
            } else if (searchType == SearchType.AUTHOR) {
                authorFragment.onSearchQueryChanged(query);
            } else {
                searchFragment.onSearchQueryChanged(query);
            }
        }
    }

}
