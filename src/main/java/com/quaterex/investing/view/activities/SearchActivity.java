/*
 * Picks a search fragment from the launch intent and routes queries to it. onCreate reads origin,
 * type, portfolio id and a notification flag. Only a regular-origin launch that is not from a
 * notification gets the tabbed results fragment. Otherwise the type picks the economic, author or
 * general fragment, and each is reused by tag when the fragment manager already holds it.
 * onCreateOptionsMenu builds a bar with a back item and a search field once. performSearch repeats
 * onCreate's tests to choose a target, so those fields must already be set. Back and home go to
 * the general fragment's goBack when it exists and finish otherwise.
 */
package com.quaterex.investing.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.EditTextExtended;
import com.quaterex.investing.view.components.ActionBarHelper;
import com.quaterex.investing.view.fragments.search.AuthorSearchFragment;
import com.quaterex.investing.view.fragments.search.ObvaLixFragment;
import com.quaterex.investing.view.fragments.search.SearchHintListener;
import com.quaterex.investing.view.fragments.search.SearchFragment;
import com.quaterex.investing.view.fragments.SearchResultsFragment;
import com.quaterex.investing_base.model.Lang;
import com.quaterex.investing_base.model.SearchOrigin;
import com.quaterex.investing_base.model.SearchType;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class SearchActivity extends BaseActivity implements SearchHintListener {

    private EditTextExtended searchEditText;

    /**
     * Stays -1 when the launch has no portfolio_id extra. It is only passed on to SearchFragment.
     */
    protected long portfolioId = -1;
    /**
     * These are the tags each fragment is added under. The economic, author and general branches
     * of onCreate look theirs up before creating a new fragment.
     */
    public static String multiSearchFragmentTag = "TAG_MULTI_SEARCH_FRAGMENT";
    public static String searchFragmentTag = "TAG_SEARCH_FRAGMENT";
    public static String obvaLixFragmentTag = "TAG_ECONOMIC_SEARCH_FRAGMENT";
    public static String authorSearchFragmentTag = "TAG_AUTHOR_SEARCH_FRAGMENT";

    /**
     * Set only on a regular search. When it is null, onCreateOptionsMenu falls back to a fixed
     * hint.
     */
    public SearchResultsFragment multiSearchFragment;
    /**
     * Non-null only on the general branch, and its presence switches back handling from finish to
     * goBack.
     */
    private SearchFragment searchFragment;
    private ObvaLixFragment obvaLixFragment;
    private AuthorSearchFragment authorSearchFragment;
    /**
     * These defaults apply when the intent lacks the extras, so createIntent(Context) opens a
     * regular quotes search.
     */
    private SearchOrigin searchOrigin = SearchOrigin.REGULAR;
    private SearchType searchType = SearchType.QUOTES;
    private boolean isRegularSearch = true;


    /**
     * Created once. Its non-null value stops later onCreateOptionsMenu calls from rebuilding the
     * bar.
     */
    private ActionBarHelper searchMenuHelper;

    ImageButton clearButton;

    boolean isFromNotification = false;


    public static Intent createIntent(Context context) {
        return new Intent(context, SearchActivity.class);
    }

    /**
     * Sets only the origin, so the type stays QUOTES. For example, a non-regular origin with no
     * type goes to the general SearchFragment branch.
     */
    public static Intent createIntent(SearchOrigin origin, Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("INTENT_SEARCH_ORIGIN", origin);

        return intent;
    }

    /**
     * Sets only the type, so the origin stays REGULAR. Without the notification flag this still
     * opens the tabbed results fragment, starting at searchType.getPosition().
     */
    public static Intent createIntent(SearchType type, Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("INTENT_SEARCH_TYPE", type);

        return intent;
    }


    @Override
    protected int getActivityLayout() {
        return R.layout.search_activity;
    }

    @Override
    public boolean displayDrawer() {
        return false;
    }

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void loadFooterAdDFP(PublisherAdRequest.Builder builder) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isFromNotification = getIntent().getBooleanExtra("isFromNotification", false);

        // Each extra is read twice, once for the null check and once for the value. A missing
        // extra keeps the field's default.
        searchOrigin = (SearchOrigin) (getIntent().getSerializableExtra("INTENT_SEARCH_ORIGIN") == null ? searchOrigin : getIntent().getSerializableExtra("INTENT_SEARCH_ORIGIN"));
        searchType = (SearchType) (getIntent().getSerializableExtra("INTENT_SEARCH_TYPE") == null ? searchType : getIntent().getSerializableExtra("INTENT_SEARCH_TYPE"));
        portfolioId = getIntent().getLongExtra("portfolio_id", -1);
        // Example: origin REGULAR with isFromNotification true gives false, so a notification
        // launch always reaches a type-specific fragment.
        isRegularSearch = searchOrigin == SearchOrigin.REGULAR && !isFromNotification;

        if (isRegularSearch) {
            multiSearchFragment = SearchResultsFragment.newInstance(searchType.getPosition());
            FragmentTransaction resultsFragmentTransaction = getSupportFragmentManager().a();
            resultsFragmentTransaction.b(R.id.searchContent, multiSearchFragment,multiSearchFragmentTag);
            resultsFragmentTransaction.a();
        } else {

            if(searchType == SearchType.ECONOMIC){

                // Reuse a fragment the manager already holds under this tag, such as one restored
                // after the activity is recreated, so a second one is not added.
                obvaLixFragment = (ObvaLixFragment) getSupportFragmentManager()
                        .findFragmentByTag(obvaLixFragmentTag);

                if (obvaLixFragment == null) {
                    obvaLixFragment = ObvaLixFragment.newInstance(isFromNotification);

                    FragmentTransaction obvaLixFragmentTransaction = getSupportFragmentManager()
                            .a();
                    obvaLixFragmentTransaction.b(R.id.searchContent,
                            obvaLixFragment,
                            obvaLixFragmentTag);
                    obvaLixFragmentTransaction.a();
                }

            }else if(searchType == SearchType.AUTHOR){//Authors

                authorSearchFragment = (AuthorSearchFragment) getSupportFragmentManager()
                        .findFragmentByTag(authorSearchFragmentTag);

            if (authorSearchFragment == null) {
                authorSearchFragment = AuthorSearchFragment.newInstance(isFromNotification);

                FragmentTransaction obvaLixFragmentTransaction = getSupportFragmentManager()
                        .a();
                obvaLixFragmentTransaction.b(R.id.searchContent,
                        authorSearchFragment,
                        authorSearchFragmentTag);
                obvaLixFragmentTransaction.a();
            }
            } else {//rest of search types

                searchFragment = (SearchFragment) getSupportFragmentManager()
                        .findFragmentByTag(searchFragmentTag);

                if (searchFragment == null) {
                    // Only this branch passes origin and portfolioId on to the fragment.
                    searchFragment = SearchFragment.newInstance(isFromNotification, searchOrigin, portfolioId);

                    FragmentTransaction searchFragmentTransaction = getSupportFragmentManager()
                            .a();
                    searchFragmentTransaction.b(R.id.searchContent,
                            searchFragment,
                            searchFragmentTag);
                    searchFragmentTransaction.a();
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 5512 forwards the child's data and finishes whatever the resultCode is,
        // returning before super is called.
        if (requestCode == 5512) {
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        // For other results, 123 with OK finishes and 12345 with OK forwards data and finishes.
        // Any request whose result code is 543 finishes. All of these still reach super below.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            finish();
        } else if (requestCode == 12345 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        } else if (resultCode == 543) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * System back goes through onHomeActionClick without calling super, so it behaves the same as
     * the bar's back item.
     */
    @Override
    public void onBackPressed() {
        onHomeActionClick();
    }

    @Override
    public void onHomeActionClick() {
        // Only the general branch sets searchFragment, so the regular, economic and author screens
        // finish directly.
        if (searchFragment != null){
            searchFragment.goBack();
        }else {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // create search menu bar
        if (searchMenuHelper == null) {
            searchMenuHelper = new ActionBarHelper(this, mApp);

            if (getSupportActionBar() != null) {
                final View actionBarView = searchMenuHelper.initItems(new int[]{R.drawable.btn_back, R.layout.menu_search});
                // Each time the bar is built, its background is set to R.color.c238.
                actionBarView.setBackgroundResource(R.color.c238);

                searchEditText = (EditTextExtended) searchMenuHelper.getItemViewByResId(R.layout.menu_search).findViewById(R.id.menuSearchEditText);

                // In the regular case the results fragment refreshes the hint; otherwise a fixed
                // localized hint is set here.
                if (multiSearchFragment != null) {
                    multiSearchFragment.updateSearchHint();
                } else {
                    searchEditText.setHint(metaData.getTerm(R.string.search_hint));
                }

                searchEditText.setHintTextColor(getResources().getColor(R.color.c15));
                // For Chinese the input type is replaced with the auto-correct flag alone.
                if (mApp.getLanguageId() == Lang.CHINESE.getId()) {
                    searchEditText.setInputType(InputType.TYPE_TEXT_FLAG_AUTO_CORRECT);
                }

                clearButton = (ImageButton) searchMenuHelper.getItemViewByResId(R.layout.menu_search).findViewById(R.id.menuSearchClear);

                // INVISIBLE hides the clear button but keeps its space in the bar layout.
                clearButton.setOnClickListener(v -> {
                    searchEditText.setText("");
                    clearButton.setVisibility(View.INVISIBLE);
                });

                // Every non-null item gets a listener, but only the item whose resource id is
                // btn_back acts. buttonIndex is a final copy of i so the lambda can capture it.
                for (int i = 0; i < searchMenuHelper.getItemsCount(); i++) {
                    if (searchMenuHelper.getItemView(i) != null) {
                        final int buttonIndex = i;
                        searchMenuHelper.getItemView(i).setOnClickListener(v -> {

                            if (searchMenuHelper.getItemResId(buttonIndex) == R.drawable.btn_back) {
                                onHomeActionClick();
                            }
                        });
                    }
                }
                // The watcher is built with this activity, and the field takes focus as soon as
                // the bar is shown.
                searchEditText.addTextChangedListener(new SearchTextWatcher(this));
                searchEditText.requestFocus();
                // MATCH_PARENT in both directions lets the custom bar view fill the action bar.
                ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
                getSupportActionBar().setCustomView(actionBarView, params);

            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Uses the same isRegularSearch and searchType tests as onCreate, so the fragment field for
     * the chosen branch must already be set. For example, an economic search calls
     * obvaLixFragment.
     */
    final void performSearch(String searchObject) {
        if(isRegularSearch){
            // The query is stored on the tab container first, then passed to its current tab
            // fragment.
            multiSearchFragment.setSearchQuery(searchObject);
            multiSearchFragment.getCurrentSearchFragment().search(searchObject);
        }else if(searchType == SearchType.ECONOMIC){
            obvaLixFragment.search(searchObject);
        }else if(searchType == SearchType.AUTHOR){
            authorSearchFragment.search(searchObject);
        }else{
            searchFragment.search(searchObject);
        }
    }

    @Override
    public void setHintText(String hintTxt) {
        // searchEditText stays null until onCreateOptionsMenu builds the bar, so a hint arriving
        // earlier is dropped.
        if (searchEditText != null) {
            searchEditText.setHint(hintTxt);
        }
    }
}
