/*
 * Hosts the stock screener's child screens in fragment_container and connects them to background
 * work that is started through WakefulIntentService.sendWakefulWork. Requests go out for defines,
 * searches, histograms and saved or top screens. Replies arrive as local broadcasts to three
 * receivers, which are registered in onResume and unregistered in onPause. The receivers update
 * shared state (zennoTecDefines, the aggregator count maps, savedScreens and static pending-dialog
 * flags) and forward results to the reused ZennoTecFragment. Startup runs through onCreateView and
 * getZennoTecDefines: cached defines lead straight to a search, while missing ones trigger
 * GET_DEFAULT, whose reply starts the search. Dialogs and a popup menu pick a sort order, apply a
 * top or saved screen, clear criteria or create a watchlist from the shown quotes.
 */
package com.quaterex.investing.ui.fragments;

import zennotec.repository.ZennoTecDefinesRepository;

import utils.DateTimeProvider;

import app.listadapters.ItemListAdapter;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.ListPopupWindow;
import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.PerfTrace;
import app.core.AppSettings;
import app.edition2.LanguageSettings;
import app.login4.LoginDialogs;
import app.login4.LoginNavigationData;
import app.maintabs.LastTabPreferences;
import app.snackbar.SnackbarHost;
import analysis.container.LegacyScreenTag;
import analysis.container.Screen2;
import criteria.CriteriaItem;
import zennotec.ScreenerCriterion;
import zennotec.ScreenerDefines;
import user.UserState;
import watchlist7.WatchlistNavigator;

import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.R;
import com.quaterex.investing.api.createwatchlist.router.CreateWatchlistNavigationData;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;
import com.quaterex.investing.data.enums.CriteriaType;
import com.quaterex.investing.data.responses.a_stock_screener.Aggregator;
import com.quaterex.investing.data.responses.a_stock_screener.AggregatorWithKeyValue;
import com.quaterex.investing.data.responses.a_stock_screener.KeyValue;
import com.quaterex.investing.data.responses.a_stock_screener.ZennoTecData;
import com.quaterex.investing.data.responses.a_stock_screener.ZennoTecScreenToApply;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.components.SortDialog;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.utilities.misc.JavaDI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

/**
 * Container for the stock screener fragments
 *
 */
public class ZennoTecScreenFragment extends BaseFragment {

    /**
     * Picks which branch of showSingleChoiceDialog's click handler runs and which remembered
     * position is preselected. TOP_SCREENS and SAVED_SCREENS use their stored positions, while
     * SORT keeps the index the caller passes.
     */
    public enum DialogType {
        SORT,
        TOP_SCREENS,
        SAVED_SCREENS
    }

    /**
     * Holds the label of the last chosen sort. When ZennoTecQuotes is the current child, the
     * search receiver puts it in place of %PARAMETER% in the sorted snackbar message.
     */
    public String sortName = "";
    /**
     * Is assigned only when rootView is first inflated, and is hidden after each non-null search
     * response.
     */
    public RelativeLayout loadingLayout;
    /**
     * Is created lazily by showOtherFragment for STOCK_SCREENER_MAIN and then reused, so the main
     * screen keeps its state across re-shows.
     */
    public ZennoTecFragment zennoTecFragment;
    /**
     * Is kept across onCreateView calls. A later call returns the same view and only re-shows the
     * main screen instead of reloading defines.
     */
    private View rootView;
    protected InvestingApplication mApp;
    /**
     * Is set to true when a top or saved screen is picked in the single-choice dialog.
     */
    public boolean showToast = false;
    /**
     * Marks where the htc_save_a_screen term is split into the two lines of the no-saved-screens
     * alert.
     */
    public static final String TAP_TO_SAVE_SEPARATOR = "%X%";
    /**
     * Holds the app's screener country id, read in getZennoTecDefines and on each GET_DEFAULT
     * reply. getTopScreens sends it as a string extra.
     */
    private int country;
    /**
     * Is copied from the scrollToBottom argument of searchByCriterias. When it is true, the next
     * search reply reloads the defines for the reply's country and clears the flag.
     */
    private boolean isCountryChanged = false;
    /**
     * Holds a country id as a string. reloadDefinesData and the search receiver parse it with
     * Integer.parseInt, so it must be numeric there or a NumberFormatException is thrown.
     */
    public String selectedCountry;

    /**
     * Looks up defines by country id. Every caller here treats a null result as defines that are
     * not cached yet.
     */
    private final ZennoTecDefinesRepository zennoTecDefinesRepository = JavaDI.get(ZennoTecDefinesRepository.class);

    /**
     * These Koin lazies resolve on the first getValue() call, so the injected objects are not
     * needed until a method here uses them.
     */
    private final Lazy<LastTabPreferences> lastNavigationStateRepository = KoinJavaComponent.inject(LastTabPreferences.class);
    private final Lazy<UserState> userState = KoinJavaComponent.inject(UserState.class);
    /**
     * Supplies localized terms. The popup click handler compares item titles with these same
     * terms, so the menu and the handler must use the same string ids.
     */
    private MetaDataHelper meta = JavaDI.get(MetaDataHelper.class);
    private final Lazy<LanguageSettings> languageManager = KoinJavaComponent.inject(LanguageSettings.class);
    private final Lazy<WatchlistNavigator> createWatchlistRouter = KoinJavaComponent.inject(WatchlistNavigator.class);
    private final Lazy<AppSettings> appSettings = KoinJavaComponent.inject(AppSettings.class);
    private final Lazy<SnackbarHost> investingSnackbar = KoinJavaComponent.inject(SnackbarHost.class);

    /**
     * Static pending-dialog flags that outlive any single instance. A dialog method sets its flag
     * when savedScreens has not loaded yet. savedItemsReceiver or the dialog method clears the
     * flag once the list is shown.
     */
    public static boolean showMySavedScreens = false;
    public static boolean showTopScreens = false;
    /**
     * Holds the last search response, stored by initAggregators.
     */
    public ZennoTecData lastResultData;
    /**
     * Holds the most recent reply from both the saved-screens and top-screens requests, because
     * both share this field. It is cleared before each popup action and after a screen is applied,
     * so the next dialog fetches a fresh list.
     */
    public ZennoTecScreenToApply savedScreens;

    // Criteria Constants
    public static final String CHOOSEN_CRITERIA_TYPE = "CHOOSEN_CRITERIA_TYPE";
    public static final String CHOOSEN_CRITERIA_KEY = "CHOOSEN_CRITERIA_KEY";
    public static final String CHOOSEN_CRITERIA_NAME = "CHOOSEN_CRITERIA_NAME";
    public static final String CHOOSEN_CRITERIA_TITLE = "CHOOSEN_CRITERIA_TITLE";
    public static final String CHOOSEN_CRITERIA_DATA = "CHOOSEN_CRITERIA_DATA";
    public static final String CHOOSEN_CRITERIA_POPULAR_DATA = "CHOOSEN_CRITERIA_POPULAR_DATA";
    public static final String CHOOSEN_CRITERIA_DATA_TO_REMOVE = "CHOOSEN_CRITERIA_DATA_TO_REMOVE";

    public Bundle returnBundle = null;

    /**
     * These maps go from aggregator key to doc_count and are rebuilt from each search response by
     * initAggregators.
     */
    public HashMap<String, Integer> exchanges = new HashMap<>();
    public HashMap<String, Integer> sectors = new HashMap<>();
    public HashMap<String, Integer> industries = new HashMap<>();
    public HashMap<String, Integer> equityTypes = new HashMap<>();
    /**
     * Holds totalHits from the last search response, which is also pushed to the main screen's
     * count.
     */
    public long totalMatches = 0;

    /**
     * Holds the last instance made by newInstance. The sort dialog's listener reaches
     * zennoTecFragment through this reference.
     */
    public static ZennoTecScreenFragment screenerContainer;

    /**
     * Each call replaces the static reference with a new fragment.
     */
    public static ZennoTecScreenFragment newInstance() {
        screenerContainer = new ZennoTecScreenFragment();
        return screenerContainer;
    }

    /**
     * Returns the static instance, creating a new, unattached fragment only when none exists.
     */
    public static ZennoTecScreenFragment getInstance() {
        if (screenerContainer == null) {
            ZennoTecScreenFragment.newInstance();
        }
        return screenerContainer;
    }


    // ========================================
    // Section: Lifecycle
    //

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // PerfTrace brackets the whole method. start and stop are paired around both branches.
        PerfTrace hidden_screen_name = new PerfTrace(this, "onCreateView");
        hidden_screen_name.start();
        // Only the first creation inflates the layout and loads defines. Later calls, such as when
        // the view is recreated, reuse rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.screen_stock_screener, container, false);
            loadingLayout = rootView.findViewById(R.id.loadingLayout);

            // Loads the defines or requests them. When the defines are cached, getZennoTecDefines
            // already shows the main screen, so it is shown here only when they are missing.
            getZennoTecDefines();
            if (zennoTecDefines == null) {
                showDefault();
            }
        } else {

            // Re-shows the main screen with the current arguments. showOtherFragment adds a back
            // stack entry on every call, this one included.
            showOtherFragment(LegacyScreenTag.STOCK_SCREENER_MAIN, getArguments());
            getActivity().invalidateOptionsMenu();
        }
        hidden_screen_name.stop();
        return rootView;
    }

    /**
     * Unregisters all three receivers that onResume registered, so replies that arrive while
     * paused are not delivered here.
     */
    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(zennoTecReceiver);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(zennoTecSearchReceiver);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(savedItemsReceiver);

        super.onPause();
    }

    public ScreenerDefines zennoTecDefines;

    /**
     * Records the screener as the last bottom tab and registers the receivers again, after
     * resuming a saved-screens request that was left waiting on sign-in.
     */
    @Override
    public void onResume() {
        PerfTrace hidden_screen_name = new PerfTrace(this, "onResume");
        hidden_screen_name.start();
        super.onResume();

        lastNavigationStateRepository.getValue().setLastBottomTab(Screen2.STOCK_SCREENER.getCode());

        // Both flags are needed. waitingForSignIn is set by the popup's sign-in path, and
        // showMySavedScreens is set only by showMySavedScreensDialog. The dialog opens here only
        // when both are set and the user is now logged in.
        if (waitingForSignIn && userState.getValue().isLoggedIn() && showMySavedScreens) {
            showMySavedScreensDialog();
        }

        // zennoTecReceiver handles both the histogram and the defaults replies and tells them
        // apart by action.
        IntentFilter filter = new IntentFilter("com.quaterex.investing.ACTION_STOCK_SCREENER_GET_HISTOGRAMS");
        filter.addAction("com.quaterex.investing.ACTION_STOCK_SCREENER_GET_DEFAULT");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(zennoTecReceiver, filter);

        // Search replies go to their own receiver.
        filter = new IntentFilter("com.quaterex.investing.ACTION_STOCK_SCREENER_GET_SEARCH");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(zennoTecSearchReceiver, filter);

        // Saved-screens and top-screens replies share one receiver and the savedScreens field.
        filter = new IntentFilter("com.quaterex.investing.ACTION_STOCK_SCREENER_GET_SAVED_SCREENS");
        filter.addAction("com.quaterex.investing.ACTION_STOCK_SCREENER_GET_TOP_SCREENS");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(savedItemsReceiver, filter);
        hidden_screen_name.stop();

    }

    /**
     * An open popup menu is closed first and consumes the back press. Otherwise the child back
     * stack is popped.
     */
    @Override
    public boolean onBackPressed() {
        if (listPopupWindow != null && listPopupWindow.isShowing()) {
            listPopupWindow.dismiss();
            listPopupWindow = null;
            return true;
        } else {
            // Otherwise, try to remove previous fragment
            return showPreviousFragment();
        }
    }

    /**
     * onCreateView inflates screen_stock_screener itself, and this override returns 0.
     */
    @Override
    public int getFragmentLayout() {

        return 0;
    }

    /**
     * mApp is cached before super.onAttach, so it is set before onCreateView calls
     * getZennoTecDefines, which reads the country id from it.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        PerfTrace hidden_screen_name = new PerfTrace(this, "onAttach");
        hidden_screen_name.start();
        mApp = (InvestingApplication) context.getApplicationContext();
        super.onAttach(context);
        hidden_screen_name.stop();
    }


    /**
     * Sends the request only for a logged-in user. Otherwise nothing is sent, and a
     * showMySavedScreens flag that was set stays pending.
     */
    public void getSavedScreens() {
        if (userState.getValue().isLoggedIn()) {
            Intent intent = new Intent("com.quaterex.investing.ACTION_STOCK_SCREENER_GET_SAVED_SCREENS");
            WakefulIntentService.sendWakefulWork(getContext(), intent);
        }
    }

    /**
     * Requests defaults and shows the main screen's refresh indicator. zennoTecReceiver stops the
     * indicator when the reply comes.
     */
    private void getDefaults() {
        Intent intent = new Intent("com.quaterex.investing.ACTION_STOCK_SCREENER_GET_DEFAULT");
        WakefulIntentService.sendWakefulWork(getContext(), intent);
        if (zennoTecFragment != null) {
            zennoTecFragment.startRefreshing();
        }
    }

    /**
     * Appending country to "" turns the int into its decimal string, for example 5 becomes "5".
     */
    public void getTopScreens() {
        Intent intent = new Intent("com.quaterex.investing.ACTION_STOCK_SCREENER_GET_TOP_SCREENS");
        intent.putExtra("STOCK_SCREENER_TOP_SCREENS_COUNTRY", country + "");
        WakefulIntentService.sendWakefulWork(getContext(), intent);
    }

    /**
     * Loads the defines for the current country. Cached defines show the main screen and run a
     * search; missing defines request defaults instead.
     */
    public void getZennoTecDefines() {
        // country is stored here so getTopScreens sends the same id that the lookup used.
        country = mApp.getZennoTecCountryId();
        zennoTecDefines = zennoTecDefinesRepository.find(mApp.getZennoTecCountryId());
        if (zennoTecDefines != null) {
            showDefault();

            // criteriaItems is static on ZennoTecFragment. Existing criteria are re-run
            // through a refresh, otherwise a search with an empty criteria list loads the default
            // results.
            if(ZennoTecFragment.criteriaItems != null && ZennoTecFragment.criteriaItems.size()>0){
                // The refresh only happens when the main fragment already exists. Otherwise
                // nothing is re-run on this path.
                if(zennoTecFragment !=null)
                    zennoTecFragment.refresh(null, true, null);
            }
            else{
                // An empty criteria list asks the search for default results.
                ArrayList<KeyValue> defaultCriteria = new ArrayList<>();
                searchByCriterias(defaultCriteria, true, false, null);
            }
        } else {
            // Without cached defines, defaults are requested. zennoTecReceiver continues the
            // flow when they arrive.
            getDefaults();
        }
    }

    /**
     * Returns the child now in fragment_container, or null when it is empty.
     */
    private Fragment getCurrentFragment() {
        return getChildFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Re-reads the defines for the app's current country. reloadDefinesData instead uses
     * selectedCountry.
     */
    public void resetDefines() {
        zennoTecDefines = zennoTecDefinesRepository.find(mApp.getZennoTecCountryId());
    }

    /**
     * Skips the transaction when the main screen is already current, so no duplicate back stack
     * entry is added.
     */
    public void showDefault() {
        if (!(getCurrentFragment() instanceof ZennoTecFragment)) {
            showOtherFragment(LegacyScreenTag.STOCK_SCREENER_MAIN, getArguments());
        }
    }

    /**
     * Works in two passes. If savedScreens is null, it sets showTopScreens and sends a request,
     * and savedItemsReceiver calls this method again when the reply lands. An empty or null list
     * shows nothing.
     */
    public void showTopScreensDialog() {
        topScreens = true;
        showTopScreens = true;
        if (savedScreens != null) {
            showTopScreens = false;
            ArrayList<ZennoTecScreenToApply.ZennoTecSavedItem> items = savedScreens.screens;
            if (items != null && items.size() > 0) {
                List<String> names = new ArrayList<>();
                for (ZennoTecScreenToApply.ZennoTecSavedItem item : savedScreens.screens) {
                    names.add(item.screen_name);
                }


                // The 0 passed here is ignored, because showSingleChoiceDialog replaces it with
                // selectedTopScreenPosition for TOP_SCREENS.
                showSingleChoiceDialog(meta.getTerm(R.string.query_option_top_searches), meta.getTerm(R.string.got_it), 0, names, DialogType.TOP_SCREENS);
            }

        } else {
            getTopScreens();
        }

    }

    /**
     * Has the same two-pass flow as showTopScreensDialog, with topScreens false. An empty or null
     * list shows the no-saved-screens alert instead of a dialog.
     */
    public void showMySavedScreensDialog() {
        topScreens = false;
        showMySavedScreens = true;
        if (savedScreens != null) {
            showMySavedScreens = false;
            ArrayList<ZennoTecScreenToApply.ZennoTecSavedItem> items = savedScreens.screens;
            if (items != null && items.size() > 0) {
                List<String> names = new ArrayList<>();
                for (ZennoTecScreenToApply.ZennoTecSavedItem item : savedScreens.screens) {
                    // Html.fromHtml turns any markup or entities in a saved name into plain text
                    // before it is listed.
                    names.add(Html.fromHtml(item.screen_name).toString());
                }

                showSingleChoiceDialog(meta.getTerm(R.string.query_option_my_screens), meta.getTerm(R.string.got_it), 0, names, DialogType.SAVED_SCREENS);
            } else {
                showNoSavedItemsAlert();
            }

        } else {
            // Logged-out users send no request, so the flag stays set until a later attempt.
            getSavedScreens();
        }

    }


    /**
     * Stores the response, pushes totalHits to the main screen if it is current, and rebuilds the
     * four count maps. A null aggregators object leaves every map empty. A repeated key keeps the
     * last doc_count.
     */
    public void initAggregators(ZennoTecData data) {
        lastResultData = data;
        totalMatches = data.totalHits;

        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof ZennoTecFragment) {
            ((ZennoTecFragment) currentFragment).updateTotalCount(totalMatches);
        }
        // The maps are cleared first so keys missing from the new response do not carry over from
        // the previous one.
        exchanges.clear();
        sectors.clear();
        industries.clear();
        equityTypes.clear();

        if (data.aggregators != null) {
            if (data.aggregators.exchanges != null)
                for (AggregatorWithKeyValue aggregator : data.aggregators.exchanges) {
                    exchanges.put(aggregator.key, aggregator.doc_count);
                }
            if (data.aggregators.sectors != null)
                for (AggregatorWithKeyValue aggregator : data.aggregators.sectors) {
                    sectors.put(aggregator.key, aggregator.doc_count);
                }
            if (data.aggregators.industries != null)
                for (AggregatorWithKeyValue aggregator : data.aggregators.industries) {
                    industries.put(aggregator.key, aggregator.doc_count);
                }
            if (data.aggregators.equityTypes != null)
                for (Aggregator aggregator : data.aggregators.equityTypes) {
                    equityTypes.put(aggregator.key, aggregator.doc_count);
                }
        }


    }

    /**
     * Adds the screener's screen code to the caller's ad parameter map under MMT_ID, changing that
     * map in place.
     */
    public void onDfpAdRequest(Map<String, String> customParam) {

        customParam.put("MMT_ID", String.valueOf(Screen2.STOCK_SCREENER.getCode()));
    }


    /**
     * Index 0 preselects the first sort option the next time a sort dialog opens.
     */
    public void resetSelectedOrder() {
        selectedOrder = 0;
    }

    /**
     * A position of -1 leaves no item checked in the next single-choice list.
     */
    public void resetSelectedPositions() {
        selectedTopScreenPosition = -1;
        selectedSavedScreenPosition = -1;
    }


    // list popup
    ListPopupWindow listPopupWindow;

    /**
     * Is set when My Screens is tapped while logged out. onResume reads it together with
     * showMySavedScreens.
     */
    public boolean waitingForSignIn = false;

    /**
     * Remembers which of the main fragment's two histogram handlers the next histogram reply goes
     * to.
     */
    private boolean reinitHistFromSavedScreen = false;
    /**
     * Tells savedItemsReceiver which dialog the shared savedScreens reply belongs to. True means
     * top screens and false means saved screens.
     */
    private boolean topScreens = false;
    /**
     * Remembered choices that preselect the matching dialog. -1 means no item is checked.
     */
    private int selectedTopScreenPosition = -1;
    private int selectedSavedScreenPosition = -1;


    /**
     * Replaces the container's child with the chosen screen, tags it and adds it to the back stack
     * under the enum name. commitAllowingStateLoss lets the transaction run after state is saved.
     * Any exception is printed and swallowed, so a failed switch leaves the current child in
     * place.
     */
    public void showOtherFragment(LegacyScreenTag screen, Bundle bundle) {
        FragmentTransaction ft;
        Fragment frag = null;
        try {
            FragmentManager manager = getChildFragmentManager();
            ft = manager.beginTransaction();
            switch (screen) {
                case STOCK_SCREENER_SEARCH_TAG:
                    frag = ZennoTecSearch.newInstance();
                    if (bundle != null) {
                        frag.setArguments(bundle);
                    }
                    break;
                case STOCK_SCREENER_MAIN:

                    // Reusing one instance keeps the main screen's criteria and results when it is
                    // shown again.
                    if (zennoTecFragment == null) {
                        zennoTecFragment = ZennoTecFragment.newInstance();
                    }
                    frag = zennoTecFragment;
                    if (bundle != null) {
                        frag.setArguments(bundle);
                    }

                    break;
                case STOCK_SCREENER_QUOTES_TAG:


                    frag = ZennoTecQuotes.newInstance();
                    if (bundle != null) {
                        frag.setArguments(bundle);
                    }

                    break;

                case STOCK_SCREENER_SAVE_SCREEN:


                    frag = ZennoTecSaveScreen.newInstance();
                    if (bundle != null) {
                        frag.setArguments(bundle);
                    }
                    break;

                case STOCK_SCREENER_CHOOSE_CRITERIA:
                    frag = ZennoTecChooseCriteria.newInstance(bundle);
                    if (bundle != null) {
                        frag.setArguments(bundle);
                    }
                    break;
            }


            // replace removes whatever child is showing, and the tag lets the child be found by
            // screen name.
            ft.replace(R.id.fragment_container, frag, screen.name());

            // With this entry, a back press returns to the previous child through
            // showPreviousFragment.
            ft.addToBackStack(screen.name());

            ft.commitAllowingStateLoss();

            getActivity().invalidateOptionsMenu();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Pops the last child fragment when more than one is on the back stack.
     *
     * @return true if a fragment was popped, false otherwise
     */
    public boolean showPreviousFragment() {
        // More than one entry is required, so the first screen is never popped and back falls
        // through to the host. Popping is skipped after state is saved, because that would throw.
        FragmentManager manager = getChildFragmentManager();
        if (manager.getBackStackEntryCount() > 1 && !manager.isStateSaved()) {
            try {
                manager.popBackStack();
            } catch (IllegalStateException e) {
                // A failed pop is reported, and the method still returns true, so the back press
                // counts as handled.
                mExceptionReporter.withCustomKey("WITH_TAG", false).withException(new Exception(e));
            }
            getActivity().invalidateOptionsMenu();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException when selectedCountry is null or not numeric.
     */
    public void reloadDefinesData() {
        zennoTecDefines = zennoTecDefinesRepository.find(Integer.parseInt(selectedCountry));
    }

    /**
     * Starts a search with the given criteria. The order extra is added only when order is
     * non-null. Passing scrollToBottom true sets isCountryChanged, so the reply reloads defines
     * for the reply's country. Clicks stay locked until a reply arrives.
     */
    public void searchByCriterias(ArrayList<KeyValue> list, boolean scrollTop, boolean scrollToBottom, String order) {

        isCountryChanged = scrollToBottom;
        Intent intent = new Intent("com.quaterex.investing.ACTION_STOCK_SCREENER_GET_SEARCH");
        if (order != null)
            intent.putExtra("STOCK_SCREENER_CRITERIAS_ORDER", order);
        intent.putExtra("STOCK_SCREENER_CRITERIAS_LIST", list);
        WakefulIntentService.sendWakefulWork(getContext(), intent);

        if (zennoTecFragment != null) {
            zennoTecFragment.lockClicks = true;
            zennoTecFragment.startRefreshing();
        }
    }

    /**
     * Stores fromSavedScreen so the histogram reply knows which of the two main-fragment handlers
     * to call.
     */
    public void reinitRangesHistograms(String country, String names, boolean fromSavedScreen) {
        reinitHistFromSavedScreen = fromSavedScreen;
        Intent intent = new Intent("com.quaterex.investing.ACTION_STOCK_SCREENER_GET_HISTOGRAMS");
        intent.putExtra("STOCK_SCREENER_COUNTRY", country);
        intent.putExtra("STOCK_SCREENER_HISTOGRAM_NAMES_LIST", names);
        WakefulIntentService.sendWakefulWork(getContext(), intent);
    }


    /**
     * BroadcastReceiver to receive response from the service
     */
    private BroadcastReceiver zennoTecSearchReceiver = new BroadcastReceiver() {
        // Handles a search reply: it fills the main screen if that screen is empty, applies a
        // country change, re-sorts the quotes list, updates counts and unlocks the UI.
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.quaterex.investing.ACTION_STOCK_SCREENER_GET_SEARCH".equals(intent.getAction())) {
                // received intent with response to fetch stock screener search request

                final ZennoTecData data = (ZennoTecData) intent.getSerializableExtra("STOCK_SCREENER_SEARCH_RESPONSE");

                if (data != null) {
                    Fragment fragment = getCurrentFragment();
                    if (fragment instanceof ZennoTecFragment) {

                        ZennoTecFragment fragment1 = ((ZennoTecFragment) fragment);
                        // initData runs only when the adapter is missing or empty, so existing
                        // rows are not rebuilt on every search.
                        if (fragment1.adapter == null || fragment1.adapter.getCount() < 1) {
                            fragment1.initData();
                        }
                    }
                    if (isCountryChanged) {
                        isCountryChanged = false;
                        // The reply's forCountry is used, falling back to defaultCountryID when
                        // forCountry is null.
                        selectedCountry = data.primaryFilters.countries.forCountry == null ? data.primaryFilters.countries.defaultCountryID : data.primaryFilters.countries.forCountry;
                        zennoTecDefines = zennoTecDefinesRepository.find(Integer.parseInt(selectedCountry));
                        zennoTecFragment.updateStockDefines();

                        zennoTecFragment.changeExchangeOnCountryChange();
                    }

                    // A search while the quotes screen is showing re-sorts that list and confirms
                    // the sort with a snackbar.
                    if (fragment instanceof ZennoTecQuotes) {
                        ZennoTecQuotes fragment2 = ((ZennoTecQuotes) fragment);
                        fragment2.prepareOnSortChange(data);
                        fragment2.prepareData();

                        if (getContext() != null && meta != null && sortName != null) {

                            investingSnackbar.getValue().show(meta.getTerm(R.string.htc_stock_screener_sorted_msg).replace("%PARAMETER%", sortName), null, 0, null);
                        }

                    }

                    // Counts are updated on every non-null reply, whichever child is showing.
                    initAggregators(data);

                    loadingLayout.setVisibility(View.GONE);
                    // A screen queued on the main fragment is applied once the search results have
                    // arrived.
                    if (zennoTecFragment.needToApplyScreen)
                        zennoTecFragment.applyScreen(-1, true);
                }

                // This runs even when the reply has no data, so a failed search still stops
                // refreshing and unlocks clicks.
                if (zennoTecFragment != null) {
                    zennoTecFragment.stopRefreshing();
                    zennoTecFragment.lockClicks = false;
                }


            }
        }
    };

    /**
     * Handles the defaults and histogram replies. Both end by stopping the refresh indicator and
     * unlocking clicks.
     */
    private BroadcastReceiver zennoTecReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Refreshed defaults are read back from the repository for the current country. If
            // they are still missing, getZennoTecDefines sends GET_DEFAULT again, so the
            // request repeats until defines exist.
            if ("com.quaterex.investing.ACTION_STOCK_SCREENER_GET_DEFAULT".equals(intent.getAction())) {

                country = mApp.getZennoTecCountryId();

                zennoTecDefines = zennoTecDefinesRepository.find(country);
                // updateStockDefines is called before the null check, so the main fragment sees
                // the lookup result even when it is null.
                zennoTecFragment.updateStockDefines();
                if (zennoTecDefines != null) {
                    // The cast expects the main screen to be the current child when defaults
                    // arrive.
                    ZennoTecFragment currentfragment = ((ZennoTecFragment) getCurrentFragment());
                    currentfragment.initData();
                    // A null criteria list from prepareCriterias becomes an empty list, which runs
                    // the default search.
                    ArrayList<KeyValue> defaultSearchList = currentfragment.prepareCriterias();
                    if (defaultSearchList == null) {
                        defaultSearchList = new ArrayList<>();
                    }
                    searchByCriterias(defaultSearchList, true, false, null);

                } else {
                    getZennoTecDefines();
                }
            } else if ("com.quaterex.investing.ACTION_STOCK_SCREENER_GET_HISTOGRAMS".equals(intent.getAction())) {

                // The histogram reply is passed on as a raw ArrayList. The flag set in
                // reinitRangesHistograms chooses the handler.
                ArrayList data = (ArrayList) intent.getSerializableExtra("STOCK_SCREENER_HISTOGRAMS_RESPONSE");
                if (reinitHistFromSavedScreen) {
                    zennoTecFragment.addHistogramsFromSavedScreen(data);
                } else {
                    zennoTecFragment.updateRangesData(data);
                }

            }

            if (zennoTecFragment != null) {
                zennoTecFragment.stopRefreshing();
                zennoTecFragment.lockClicks = false;
            }
        }
    };


    /**
     * BroadcastReceiver to receive response from the service
     */
    private BroadcastReceiver savedItemsReceiver = new BroadcastReceiver() {
        // Both actions read the same extra key. The reply reopens only the dialog whose pending
        // flag matches topScreens; otherwise the list is just stored for the next dialog.
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.quaterex.investing.ACTION_STOCK_SCREENER_GET_SAVED_SCREENS".equals(intent.getAction())
                    || "com.quaterex.investing.ACTION_STOCK_SCREENER_GET_TOP_SCREENS".equals(intent.getAction())
            ) {

                savedScreens = (ZennoTecScreenToApply) intent.getSerializableExtra("STOCK_SCREENER_HISTOGRAMS_RESPONSE");
                if (showMySavedScreens && !topScreens) {
                    showMySavedScreens = false;
                    showMySavedScreensDialog();
                } else if (showTopScreens && topScreens) {
                    showTopScreens = false;
                    showTopScreensDialog();
                }

            }
        }
    };

    /**
     * These parallel lists share one index for a sort's label and its API value. showSortOptions
     * rebuilds them each time and the SORT branch reads them.
     */
    private List<String> sortByNames = new ArrayList<>();
    private List<String> sortByValues = new ArrayList<>();
    /**
     * The index of the last chosen sort, preselected in the sort dialogs.
     */
    private int selectedOrder = 0;


    /**
     * Shows a themed single-choice list. For TOP_SCREENS and SAVED_SCREENS the selected argument
     * is replaced with the remembered position. The click handler acts by type, records the choice
     * and then dismisses the dialog.
     */
    public void showSingleChoiceDialog(String title, String okButton, int selected, final List<String> values, final DialogType type) {
        if (type == DialogType.TOP_SCREENS) {
            selected = selectedTopScreenPosition;
        } else if (type == DialogType.SAVED_SCREENS) {
            selected = selectedSavedScreenPosition;
        }

        // The dialog theme follows the theme setting, Holo dark when it is dark and Holo light
        // otherwise.
        int theme;
        if (appSettings.getValue().isDarkTheme()) {
            theme = android.R.style.Theme_Holo_Dialog;
        } else {
            theme = android.R.style.Theme_Holo_Light_Dialog;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), theme));
        builder.setTitle(title);
        builder.setCancelable(true);
        final Fragment currentFragment = getCurrentFragment();

        // The labels become a CharSequence array in list order, so the index the handler receives
        // matches the position in values.
        builder.setSingleChoiceItems(values.toArray(new CharSequence[values.size()]), selected,
                (dialog, which) -> {

                    switch (type) {
                        case SORT:
                            // The SORT branch indexes sortByNames and sortByValues, so those lists
                            // must still match the labels that were shown.
                            selectedOrder = which;
                            if (currentFragment instanceof ZennoTecQuotes) {
                                ((ZennoTecQuotes) currentFragment).loadingData(true);
                            }
                            new AnalyticsEventBuilder(getContext()).setCategory("Stock Screener").setAction("Sort Screener By").setLabel(sortByNames.get(which)).sendEvent();

                            // send sort by values to UI
                            sortName = sortByNames.get(which);

                            zennoTecFragment.refresh(null, true, sortByValues.get(which));
                            break;
                        case TOP_SCREENS:
                            showToast = true;

                            new AnalyticsEventBuilder(getActivity()).setCategory("Stock Screener").setAction("Top Screens").setLabel("Screen Changed").sendEvent();
                            zennoTecFragment.applyScreen(which, false);
                            // After a screen is applied, the cached list is dropped so the next
                            // dialog requests it again.
                            savedScreens = null;
                            selectedTopScreenPosition = which;

                              break;
                        case SAVED_SCREENS:
                            showToast = true;
                            new AnalyticsEventBuilder(getActivity()).setCategory("Stock Screener").setAction("My Saved Screens").setLabel("Screen Changed").sendEvent();
                            zennoTecFragment.applyScreen(which, true);
                            savedScreens = null;

                            selectedSavedScreenPosition = which;
                            break;
                    }
                    dialog.dismiss();
                });
        builder.setNegativeButton(okButton, (dialog, id) -> {
            dialog.dismiss();
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Builds the sort options from the defines' default sort columns and adds each selected range
     * criterion. It then opens SortDialog with selectedOrder preselected and refreshes the main
     * screen with the chosen value.
     */
    public void showSortOptions() {


        sortByValues.clear();
        sortByNames.clear();

        for (ScreenerCriterion criterion : zennoTecDefines.getDefaultSortColumns()) {
            int langId = languageManager.getValue().getLangId();
             // For the five listed language ids, criteria whose key contains name_trans are left
             // out.
             if ((langId == 3 || langId == 6 || langId == 7 || langId == 11 || langId == 18)
                    && criterion.getKey().contains("name_trans"))
                continue;
            sortByValues.add(criterion.getKey());
            sortByNames.add(criterion.getName());
        }
        // Finds where range sorts are inserted: right after exchange:d if it is present, otherwise
        // at the end. Example: for [a, exchange:d, b], indexOf gives 1 and the insertion index
        // becomes 2.
        int i = -1;
        if (sortByValues != null && sortByValues.size() > 0) {
            i = sortByValues.indexOf("exchange:d");
            if (i < 0) {
                i = sortByValues.size();
            } else if (i < sortByValues.size()) {
                i++;
            }
        }

        // Each range is inserted at the same index i, so each new one pushes the earlier ones
        // right and ranges appear in reverse of criteriaItems order. Names already listed are
        // skipped, and the value is the sortKey followed by "d".
        for (CriteriaItem data : ZennoTecFragment.criteriaItems) {
            if (data.type == CriteriaType.SELECTED_RANGE && !sortByNames.contains(data.name)) {
                sortByNames.add(i, data.name);
                sortByValues.add(i, data.sortKey + "d");
            }
        }


        SortDialog sortListDialog = new SortDialog(getActivity(), sortByNames, selectedOrder);
        final Fragment currentFragment = getCurrentFragment();

        sortListDialog.addOnChooseSortItemListener(selected -> {
            // The refresh goes through the static container's zennoTecFragment, not through
            // this instance's field.
            final ZennoTecScreenFragment parentScreenerFragment = ZennoTecScreenFragment.getInstance();
            if (currentFragment instanceof ZennoTecQuotes) {
                ((ZennoTecQuotes) currentFragment).loadingData(true);
            }
            // The analytics label is an English name for the API value, or "" for values not
            // mapped.
            String order = getEnglishSortingCriteriaForAnalytics(sortByValues.get(selected));
            new AnalyticsEventBuilder(getActivity()).setCategory("Stock Screener").setAction("Sort Screener By").setLabel(order).sendEvent();

            // send sort by value to UI
            parentScreenerFragment.sortName = sortByNames.get(selected);

            parentScreenerFragment.zennoTecFragment.refresh(null, true, sortByValues.get(selected));
            selectedOrder = selected;
        });
        sortListDialog.show();
    }

    /**
     * Maps known descending or ascending sort keys to fixed English labels, so analytics do not
     * depend on the UI language. Any other key, including range sorts, gives "".
     */
    private String getEnglishSortingCriteriaForAnalytics(String apiValue) {
        if (apiValue.equals("eq_market_cap:d")) {
            return "Market Cap";

        } else if (apiValue.equals("turnover_volume:d")) {
            return "Volume";

        } else if (apiValue.equals("pair_change_percent:d")) {
            return "Change %";

        } else if (apiValue.equals("eq_pe_ratio:d")) {
            return "P/E Ratio";

        } else if (apiValue.equals("last:d")) {
            return "Last Price";

        } else if (apiValue.equals("avg_volume:d")) {
            return "Average Vol. (3m)";

        } else if (apiValue.equals("exchange:d")) {
            return "Exchange";

        } else if (apiValue.equals("name_trans:a")) {
            return "Alphabetical";

        } else {
            return "";
        }
    }

    public void createPortfolio() {
        // The cast expects ZennoTecQuotes to be the current child. Ids that do not parse as a
        // long are dropped, so the watchlist can hold fewer ids than quotes shown.
        ArrayList<String> ids = new ArrayList<>(((ZennoTecQuotes) getCurrentFragment()).getQuotesIds());
        List<Long> portfolioIds = ids.stream()
                .map(stringId -> {
                    try {
                        return Long.parseLong(stringId);
                    } catch (NumberFormatException e) {
                        return null;
                    }
                })
                .filter(Objects::nonNull)
                .toList();

        createWatchlistRouter.getValue().openCreateWatchlistScreen(
                new CreateWatchlistNavigationData(
                        "stock screener",
                        "",
                        portfolioIds,
                    true,
                    false
                ),
                () -> null
        );
    }


    /**
     * Shows the popup menu with the screener actions.
     * @param originView - the view from which we open the popup menu.
     */
    public void showMoreList(View originView, boolean signedIn) {
        // listPopupWindow is non-null only while the popup is open. The click handler, the dismiss
        // listener and onBackPressed each set it back to null.
        listPopupWindow = new ListPopupWindow(originView.getContext());
        ArrayList<ItemListAdapter.Item> items = new ArrayList<>();
        // prepareData fills items in place, and the click handler uses that same list to map a
        // position to its title.
        ItemListAdapter adapter = new ItemListAdapter(originView.getContext(), prepareData(signedIn, items), mApp);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setAnchorView(originView);
        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            savedScreens = null;
            // Clicks are matched by comparing titles with localized terms, so two entries must
            // never share a title.
            if (
                    items.get(position).title.equals(meta.getTerm(R.string.query_option_top_searches))
            ) {
                showTopScreensDialog();

            } else if (
                    items.get(position).title.equals(meta.getTerm(R.string.query_option_my_screens))
            ) {
                if (userState.getValue().isLoggedIn()) {
                    showMySavedScreensDialog();

                } else {
                    // Sets the flag that onResume checks once the user returns logged in.
                    waitingForSignIn = true;

                    JavaDI.get(LoginDialogs.class).showSignIn(new LoginNavigationData(
                            "stock_screener", null, null));
                }

            } else if (
                    items.get(position).title.equals(meta.getTerm(R.string.add_to_watchlist))
            ) {

                createPortfolio();

            } else if (
                    items.get(position).title.equals(meta.getTerm(R.string.clear_all))
            ) {
                zennoTecFragment.clearAll();
            }
            listPopupWindow.dismiss();
            listPopupWindow = null;
        });
        listPopupWindow.setOnDismissListener(() -> {
            listPopupWindow = null;
        });
        // Finds the longest title by character count to size the popup width.
        String title = "";
        for (ItemListAdapter.Item item : items) {
            if (item.title.length() > title.length()) {
                title = item.title;
            }
        }
        Paint paint = new Paint();
        paint.setTextSize(17);

        // DateTimeProvider is initialized before measuring. The measured width is scaled by 1.45
        // and then converted with dpToPx; for example, 100 becomes 145 before conversion.
        DateTimeProvider.init(mApp);
        float width = DateTimeProvider.measureText(paint, title);
        width *= 1.45;

        float w = DateTimeProvider.dpToPx(width);

        listPopupWindow.setContentWidth((int) w);

        listPopupWindow.show();
    }


    /**
     * Signed-in callers get three entries: top screens, my screens and clear all. Others get only
     * add to watchlist. Items are added to the passed list, which is also returned.
     */
    private List<ItemListAdapter.Item> prepareData(boolean signedIn, ArrayList<ItemListAdapter.Item> items) {
        if (signedIn) {
            ItemListAdapter.Item item = new ItemListAdapter.Item();
            item.imageName = null;
            item.title = meta.getTerm(R.string.query_option_top_searches);
            items.add(item);

            item = new ItemListAdapter.Item();
            item.imageName = null;
            item.title = meta.getTerm(R.string.query_option_my_screens);
            items.add(item);

            item = new ItemListAdapter.Item();
            item.imageName = null;
            item.title = meta.getTerm(R.string.clear_all);
            items.add(item);
        } else {

            ItemListAdapter.Item item = new ItemListAdapter.Item();
            item.imageName = "icn_add_watchlist";
            item.title = meta.getTerm(R.string.add_to_watchlist);
            items.add(item);
        }


        return items;
    }

    /**
     * Shows the My Screens alert with the save-a-screen hint, themed like the single-choice
     * dialog.
     */
    private void showNoSavedItemsAlert() {
        int theme;
        if (appSettings.getValue().isDarkTheme()) {
            theme = android.R.style.Theme_Holo_Dialog;
        } else {
            theme = android.R.style.Theme_Holo_Light_Dialog;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), theme));
        builder.setTitle(meta.getTerm(R.string.query_option_my_screens));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.no_saved_items_alert_dialog, null);

        // The term is expected to hold TAP_TO_SAVE_SEPARATOR between two lines of text.
        String text = meta.getTerm(R.string.htc_save_a_screen);

        // The separator holds no regex metacharacters, so split treats it literally. With two
        // parts their order is swapped when isRtlEdition is true. With one part only title2 is
        // set.
        String[] texts = text.split(TAP_TO_SAVE_SEPARATOR);
        // With three or more parts, neither title is set.
        if (texts.length == 2) {
            if ( languageManager.getValue().isRtlEdition()) {
                ((TextViewExtended) view.findViewById(R.id.title2)).setText(texts[1]);
                ((TextViewExtended) view.findViewById(R.id.title3)).setText(texts[0]);
            } else {
                ((TextViewExtended) view.findViewById(R.id.title2)).setText(texts[0]);
                ((TextViewExtended) view.findViewById(R.id.title3)).setText(texts[1]);
            }
        } else if (texts.length == 1) {
            ((TextViewExtended) view.findViewById(R.id.title2)).setText(texts[0]);
        }

        // The inflated layout carries the hint text, and the only button dismisses the alert.
        builder.setView(view);
        builder.setCancelable(true);
        builder.setNegativeButton(meta.getTerm(R.string.ok), (dialog, id) -> dialog.dismiss());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();


    }

}
