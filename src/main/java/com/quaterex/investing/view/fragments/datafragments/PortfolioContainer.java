/*
 * Runs the portfolio section as one container fragment that swaps child screens inside a single
 * frame: the portfolio list, watchlists, holdings, position screens, and the add, close and edit
 * screens. showOtherFragment and the two showPreviousFragment methods move through the child back
 * stack, and each one keeps currentFragment and currentFragmentEnum in step with the screen on
 * top. prepareActionBar, handleActionBarClicks and onBackPressed switch on that tag and cast
 * currentFragment to the matching class. lastLoginState lets onResume and onActivityResult rebuild
 * the stack after a sign-in or sign-out. Position deletion goes through WakefulIntentService and a
 * receiver that unregisters itself after one broadcast, and a sort dialog stores each portfolio's
 * sort choice in Realm.
 */
package com.quaterex.investing.view.fragments.datafragments;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.crypto.currency.R;
import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.controller.FragmentCallbacks;
import com.quaterex.investing.view.activities.LiveActivityTablet;
import com.quaterex.investing.view.activities.SearchActivity;
import com.quaterex.investing.view.components.ActionBarButtons;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.view.fragments.AddPortfolioFragment;
import com.quaterex.investing.view.fragments.WatchlistFragment;
import com.quaterex.investing_base.controller.AppUtils;
import com.quaterex.investing_base.controller.IntentExtras;
import com.quaterex.investing_base.controller.Logger;
import com.quaterex.investing_base.controller.SyncManager;
import com.quaterex.investing_base.controller.TimestampManager;
import com.quaterex.investing_base.controller.service.tools.WakefulIntentService;
import com.quaterex.investing_base.model.EntitiesTypesEnum;
import com.quaterex.investing_base.model.Lang;
import com.quaterex.investing_base.model.PortfolioFragmentTagEnum;
import com.quaterex.investing_base.model.PortfolioTypesEnum;
import com.quaterex.investing_base.model.SearchOrigin;
import com.quaterex.investing_base.model.TabletFragmentTagEnum;
import com.quaterex.investing_base.model.realm.RealmManager;
import com.quaterex.investing_base.model.realm.realm_objects.PortfolioSortTypes;
import com.quaterex.investing_base.model.responses.GetPortfoliosResponse;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class PortfolioContainer extends BaseFragment implements FragmentCallbacks.ContainerCallbacks {

    /**
     * The sort-type server names. Each string equals the name of a SortTypeEnum constant, and
     * showSortTypesDialog depends on that when it passes a stored name to SortTypeEnum.valueOf.
     */
    public static final String NONE = "NONE";
    public static final String PERC_PL_DN = "PERC_PL_DN";
    public static final String PERC_PL_UP = "PERC_PL_UP";
    public static final String PL_DN = "PL_DN";
    public static final String PL_UP = "PL_UP";
    public static final String NAME_UP = "NAME_UP";
    /**
     * currentFragmentEnum and currentFragment together describe the child screen on top. Every
     * navigation method sets both, and later code casts currentFragment to the class that belongs
     * to the tag, so the two must always be changed together.
     */
    public PortfolioFragmentTagEnum currentFragmentEnum;
    public Fragment currentFragment;
    /**
     * Built from the runtime class, so a subclass logs under its own simple name.
     */
    public final String LOG_TAG = getClass().getSimpleName();
    /**
     * The add button on a watchlist checks this cap. At 100 or more items it shows a limit
     * snackbar instead of opening search.
     */
    public static final int WATCHLIST_MAX_SIZE = 100;
    /**
     * Kept for the life of the fragment, so the view and the first child screen are built only
     * once. It is also the anchor view for every snackbar shown here.
     */
    public View rootView;
    /**
     * The login state at the time the stack was last built for a state. onResume and
     * onActivityResult compare it with the current state to spot a sign-in or sign-out.
     */
    private boolean lastLoginState = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and pushes a screen. Later calls return the same view, so a
        // recreated view does not push the initial screen a second time.
        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);

            // Order of choice: an explicit SCREEN_TAG argument wins, and the whole argument bundle
            // becomes that screen's arguments. Otherwise the portfolio list is shown to signed-in
            // users and the guest watchlist to everyone else.
            if (getArguments() != null && getArguments().getSerializable("SCREEN_TAG") != null) {
                showOtherFragment((PortfolioFragmentTagEnum) getArguments().getSerializable("SCREEN_TAG"), getArguments());
            } else if (mApp.isLoggedIn()) {
                showOtherFragment(PortfolioFragmentTagEnum.PORTFOLIOS_LIST_FRAGMENT_TAG, null);
            } else {
                showOtherFragment(PortfolioFragmentTagEnum.WATCHLIST_FRAGMENT_TAG, null);
            }
            // Stored after the first screen is chosen, so a later onResume with the same login
            // state leaves the stack alone.
            lastLoginState = mApp.isLoggedIn();
        }
        return rootView;
    }

    @Override
    public int getFragmentLayout() {
        // showOtherFragment places every child screen into R.id.container_framelayout, so this
        // layout has to provide that id.
        return R.layout.empty_activity;
    }

    /**
     * Creates the child for tag and passes it the bundle as arguments when the bundle is non-null.
     * It stores the child as currentFragment and passes the container id, the child and the tag's
     * enum name to b. Then it records the tag, adds a back stack entry named after the tag unless
     * the bundle opts out, calls d and invalidates the activity's options menu. Any exception is
     * sent to Crashlytics and swallowed, so callers get no signal that the switch failed.
     */
    public void showOtherFragment(PortfolioFragmentTagEnum tag, Bundle bundle) {

        try {
            FragmentTransaction transaction;
            // Uses the child manager, so this back stack belongs to the container and is separate
            // from the activity's stack.
            FragmentManager fm = getChildFragmentManager();
            transaction = fm.beginTransaction();

            switch (tag) {
                case HOLDINGS_FRAGMENT_TAG:
                    HoldingsFragment holdingsFragment = new HoldingsFragment();
                    if (bundle != null) {
                        holdingsFragment.setArguments(bundle);
                    }
                    currentFragment = holdingsFragment;
                    transaction.b(R.id.container_framelayout, holdingsFragment, PortfolioFragmentTagEnum.HOLDINGS_FRAGMENT_TAG.name());
                    break;
                case HOLDINGS_POSITION_ITEM_FRAGMENT_TAG:
                    PositionItemFragment positionItemFragment = new PositionItemFragment();
                    if (bundle != null) {
                        positionItemFragment.setArguments(bundle);
                    }
                    currentFragment = positionItemFragment;
                    transaction.b(R.id.container_framelayout, positionItemFragment, PortfolioFragmentTagEnum.HOLDINGS_POSITION_ITEM_FRAGMENT_TAG.name());
                    break;
                case HOLDINGS_POSITION_DETAILS_FRAGMENT_TAG:
                    PositionDetailsFragment positionDetailsFragment = new PositionDetailsFragment();
                    if (bundle != null) {
                        positionDetailsFragment.setArguments(bundle);
                    }
                    currentFragment = positionDetailsFragment;
                    transaction.b(R.id.container_framelayout, positionDetailsFragment, PortfolioFragmentTagEnum.HOLDINGS_POSITION_DETAILS_FRAGMENT_TAG.name());
                    break;
                case PORTFOLIOS_LIST_FRAGMENT_TAG:
                    // The list is created for PortfolioTypesEnum.ALL. A non-null bundle is then
                    // given to setArguments on the instance that newInstance returned.
                    PortfoliosListFragment portfoliosListFragment = PortfoliosListFragment.newInstance(
                            PortfolioTypesEnum.getName(PortfolioTypesEnum.ALL));
                    if (bundle != null) {
                        portfoliosListFragment.setArguments(bundle);
                    }
                    currentFragment = portfoliosListFragment;
                    transaction.b(R.id.container_framelayout, portfoliosListFragment, PortfolioFragmentTagEnum.PORTFOLIOS_LIST_FRAGMENT_TAG.name());
                    // Recording the login state here means every path into the list counts as a
                    // rebuild for the current state. That includes onResume, onActivityResult and
                    // showPortfoliosList.
                    lastLoginState = mApp.isLoggedIn();
                    break;
                case WATCHLIST_FRAGMENT_TAG:
                    WatchlistFragment wathchlistFragment;
                    // A signed-in watchlist reads args_portfolio_id and args_portfolio_name from
                    // the bundle, so callers must pass both. A guest watchlist takes no arguments.
                    if (mApp.isLoggedIn()) {
                        wathchlistFragment = WatchlistFragment.newInstance((bundle.getLong("args_portfolio_id")), bundle.getString("args_portfolio_name"));
                    } else {
                        wathchlistFragment = WatchlistFragment.newInstance();
                    }
                    transaction.b(R.id.container_framelayout, wathchlistFragment, PortfolioFragmentTagEnum.WATCHLIST_FRAGMENT_TAG.name());
                    currentFragment = wathchlistFragment;
                    transaction.b(R.id.container_framelayout, wathchlistFragment, PortfolioFragmentTagEnum.WATCHLIST_FRAGMENT_TAG.name());
                    break;
                case CLOSE_POSITION_FRAGMENT_TAG:
                    ClosePositionFragment closePositionFragment = new ClosePositionFragment();
                    if (bundle != null) {
                        closePositionFragment.setArguments(bundle);
                    }
                    currentFragment = closePositionFragment;
                    transaction.b(R.id.container_framelayout, closePositionFragment, PortfolioFragmentTagEnum.CLOSE_POSITION_FRAGMENT_TAG.name());
                    break;
                case PORTFOLIO_LIST_EDIT_FRAGMENT_TAG:
                    PortfoliosListEditFragment editFragment = new PortfoliosListEditFragment();
                    if (bundle != null) {
                        editFragment.setArguments(bundle);
                    }
                    currentFragment = editFragment;
                    transaction.b(R.id.container_framelayout, editFragment, PortfolioFragmentTagEnum.PORTFOLIO_LIST_EDIT_FRAGMENT_TAG.name());
                    break;
                case ADD_POSITION_FRAGMENT:
                    AddPositionFragment addPositionFragment = new AddPositionFragment();
                    if (bundle != null) {
                        addPositionFragment.setArguments(bundle);
                    }
                    currentFragment = addPositionFragment;
                    transaction.b(R.id.container_framelayout, addPositionFragment, PortfolioFragmentTagEnum.ADD_POSITION_FRAGMENT.name());
                    break;
                case ADD_PORTFOLIO_FRAGMENT:
                    AddPortfolioFragment addPortfolioFragment = new AddPortfolioFragment();
                    if (bundle != null) {
                        addPortfolioFragment.setArguments(bundle);
                    }
                    currentFragment = addPortfolioFragment;
                    transaction.b(R.id.container_framelayout, addPortfolioFragment, PortfolioFragmentTagEnum.ADD_PORTFOLIO_FRAGMENT.name());
                    break;
            }

            // Set after the switch, so getCurrentFragmentTag reports the new screen from here on.
            currentFragmentEnum = tag;
            Logger.debug(LOG_TAG, "showOtherFragment with: " + tag.name() + " tag");

            // The back stack entry is added by default. A bundle with
            // ADD_TRANSACTION_TO_BACK_STACK set to false skips it. For example, a null bundle with
            // HOLDINGS_FRAGMENT_TAG adds an entry named "HOLDINGS_FRAGMENT_TAG", and
            // showPreviousFragment later turns that name back into the tag through getTagByName.
            if (bundle == null || bundle.getBoolean("ADD_TRANSACTION_TO_BACK_STACK", true)) {
                transaction.addToBackStack(tag.name());
            }

            transaction.d();

            // Invalidating the menu lets the activity rebuild its options menu for the screen that
            // was just set.
            getActivity().invalidateOptionsMenu();

        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the back action was handled here. With more than one entry it calls d,
     * then reads the name of the last back stack entry to restore both current fields and
     * invalidates the menu. With one entry or none, a phone returns false so the caller handles
     * back itself. A tablet passes the request to the tablet controller instead.
     */
    public boolean showPreviousFragment() {
        FragmentManager fm = getChildFragmentManager();
        String fragmentTag;

        // The first screen was also pushed with a back stack entry, so a count of 1 means only the
        // root screen is left and it is not removed here.
        if (fm.getBackStackEntryCount() > 1) {
            try {
                fm.d();
            } catch (Exception e) {
                // WITH_TAG is false for this overload, while showPreviousFragment(String) sets it
                // true. That tells the two pop paths apart in crash reports.
                Crashlytics.setBool("WITH_TAG", false);
                Crashlytics.logException(e);
            }

            fragmentTag = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName();
            // The log line below and getCurrentFragmentTag both cope with a null tag from this
            // lookup.
            currentFragmentEnum = PortfolioFragmentTagEnum.getTagByName(fragmentTag);
            currentFragment = fm.findFragmentByTag(fragmentTag);
            getActivity().invalidateOptionsMenu();
            Logger.debug(LOG_TAG, "showPreviousFragment with: " + (currentFragmentEnum != null ?
                    currentFragmentEnum.name() : "null") + " received from findFragmentByTag with tag = " + fragmentTag);
        } else {
            if (!AppUtils.isTablet) {
                return false;
            } else {
                ((LiveActivityTablet) getActivity()).getTabletController().showPreviousFragment();
            }
        }
        return true;
    }

    /**
     * Calls b with the tag and FragmentManager.POP_BACK_STACK_INCLUSIVE, the Android flag that
     * also pops the named entry itself. It then makes the entry now on top the current screen. For
     * example, changePositionItemData pops HOLDINGS_POSITION_DETAILS_FRAGMENT_TAG this way, which
     * leaves the position item screen on top. Unlike the no-argument overload, it never returns a
     * result and never defers to the tablet controller.
     */
    public void showPreviousFragment(String fragmentTag) {
        FragmentManager fm = getChildFragmentManager();

        try {
            fm.b(fragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
            Crashlytics.setBool("WITH_TAG", true);
            Crashlytics.logException(e);
        }

        Logger.debug(LOG_TAG, "showPreviousFragment(String tag) method called");
        Logger.debug(LOG_TAG, "popped fragment: " + fragmentTag);

        // The top entry is read right after the pop, so callers use this only where a screen stays
        // below the popped tag.
        String currentTag = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName();

        currentFragmentEnum = PortfolioFragmentTagEnum.getTagByName(currentTag);
        currentFragment = fm.findFragmentByTag(currentTag);
        getActivity().invalidateOptionsMenu();

        Logger.debug(LOG_TAG, "now the current fragment is: " + (currentFragmentEnum != null ?
                currentFragmentEnum.name() : "null"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only when the login state changed while the container was away. It calls a with a
        // null name and the inclusive flag, then shows the root screen for the new state. For
        // example, with lastLoginState false and isLoggedIn now true, the list is shown and the
        // state is stored as true.
        if (mApp.isLoggedIn() != lastLoginState) {
            getChildFragmentManager().a(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            if (mApp.isLoggedIn()) {
                showOtherFragment(PortfolioFragmentTagEnum.PORTFOLIOS_LIST_FRAGMENT_TAG, null);
            } else {
                showOtherFragment(PortfolioFragmentTagEnum.WATCHLIST_FRAGMENT_TAG, null);
            }
            lastLoginState = mApp.isLoggedIn();
        }
        // Runs on every resume. The widget flag is removed once handled, so the same activity
        // intent opens the watchlist only once.
        isWidgetEntry();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Puts a fixed key and value into the saved state before calling super, so the bundle that
        // gets saved is never empty.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    /**
     * Despite the name, this always pushes the portfolio list edit screen. Leaving that screen
     * goes through endEditTransaction.
     */
    public void toggleEditMode() {
        showOtherFragment(PortfolioFragmentTagEnum.PORTFOLIO_LIST_EDIT_FRAGMENT_TAG, null);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * Never returns null, which matters because the callers switch on the result. When no tag is
     * stored, it reports the state to Crashlytics and picks the list or the watchlist by login
     * state without storing the choice. Only if that step throws does it store and return
     * WATCHLIST_FRAGMENT_TAG.
     */
    public PortfolioFragmentTagEnum getCurrentFragmentTag() {

        if (currentFragmentEnum == null) {
            Logger.debug(LOG_TAG, "portfolio fragment tag is null!");

            if (currentFragment != null) {
                Crashlytics.setString("Portfolio null tag", currentFragment.toString());
            } else {
                Crashlytics.setString("Portfolio currentFragment object", "null");

            }
            // A new Exception is logged as a non-fatal report, so the keys set just above reach
            // Crashlytics along with it.
            Crashlytics.logException(new Exception());

            try {
                // When mApp is null it is fetched again from the activity. The cast requires the
                // application object to be an InvestingApplication.
                if (mApp == null) {
                    mApp = (InvestingApplication) getActivity().getApplication();
                }
                return mApp.isLoggedIn() ? PortfolioFragmentTagEnum.PORTFOLIOS_LIST_FRAGMENT_TAG : PortfolioFragmentTagEnum.WATCHLIST_FRAGMENT_TAG;
            } catch (Exception e) {
                e.printStackTrace();
                Crashlytics.setBool("mApp is null", mApp == null);
                Crashlytics.logException(e);
                currentFragmentEnum = PortfolioFragmentTagEnum.WATCHLIST_FRAGMENT_TAG;
                return currentFragmentEnum;
            }
        } else {
            return currentFragmentEnum;
        }
    }

    /**
     * Opens a signed-in watchlist when the activity intent came from the widget with portfolio
     * type WATCHLIST. A missing portfolio id extra becomes -1 in the bundle. For a guest the
     * condition fails and the flag stays on the intent, so each later resume checks it again and
     * it takes effect once the user has signed in.
     */
    public void isWidgetEntry() {
        Intent intent = getActivity().getIntent();
        if (intent.getBooleanExtra("FROM_WIDGET_KEY", false) && PortfolioTypesEnum.WATCHLIST.name().equals(intent.getStringExtra("ARGS_PORTFOLIO_TYPE")) && mApp.isLoggedIn()) {
            Bundle wathcListBundle = new Bundle();

            wathcListBundle.putLong("args_portfolio_id", (intent.getLongExtra("args_portfolio_id", -1)));
            wathcListBundle.putString("args_portfolio_name", intent.getStringExtra("args_portfolio_name"));
            showOtherFragment(PortfolioFragmentTagEnum.WATCHLIST_FRAGMENT_TAG, wathcListBundle);
            intent.removeExtra("FROM_WIDGET_KEY");
        }
    }

    /**
     * Stores NONE as the sort type for the portfolio of the current signed-in watchlist. Any other
     * screen, or a guest user, leaves the stored sort untouched.
     */
    public void resetSortType() {
        if (currentFragment instanceof WatchlistFragment && mApp.isLoggedIn()) {
            AppUtils.saveSortType(((WatchlistFragment) currentFragment).portfolioId, NONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the container becomes visible again, the child's onStart and onResume are called
        // directly so it can refresh. Hiding the container (hidden true) triggers nothing.
        if (!hidden && currentFragment != null) {
            currentFragment.onStart();
            currentFragment.onResume();
        }
    }

    @Override
    public void onDfpAdRequest(PublisherAdRequest.Builder dfpAdRequest) {
        // Adds MMT_ID set to the portfolio entity's server code, turned into a string by
        // concatenation.
        dfpAdRequest.addCustomTargeting("MMT_ID", "" + EntitiesTypesEnum.PORTFOLIO.getServerCode());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a portfolio is created elsewhere, a changed login state first resets the stack to
        // the list, so the new portfolio opens on top of it. portfolio_id arrives as a decimal
        // string and is parsed to the long the screens expect, for example "42" becomes 42L.
        // portfoliotype then picks holdings or watchlist, and any other code, including the -1
        // default, opens nothing.
        if (data != null && data.getBooleanExtra("STEP_INTO_NEWLY_CREATED_PORTFOLIO", false)) {
            if (mApp.isLoggedIn() != lastLoginState) {
                lastLoginState = mApp.isLoggedIn();
                getChildFragmentManager().a(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                showOtherFragment(PortfolioFragmentTagEnum.PORTFOLIOS_LIST_FRAGMENT_TAG, null);
            }
            Bundle bundle = new Bundle();
            bundle.putLong("args_portfolio_id", Long.parseLong(data.getStringExtra("portfolio_id")));
            bundle.putString("args_portfolio_name", data.getStringExtra("portfolioname"));

            if (data.getIntExtra("portfoliotype", -1) == PortfolioTypesEnum.HOLDINGS.getCode()) {
                showOtherFragment(PortfolioFragmentTagEnum.HOLDINGS_FRAGMENT_TAG, bundle);
            } else if (data.getIntExtra("portfoliotype", -1) == PortfolioTypesEnum.WATCHLIST.getCode()) {
                showOtherFragment(PortfolioFragmentTagEnum.WATCHLIST_FRAGMENT_TAG, bundle);
            }
        }
        // Checked on its own, so one result can run both blocks and push the add position screen
        // on top of the portfolio just opened.
        if (data != null && data.getBooleanExtra("PASS_TO_ADD_POSITION", false)) {
            showOtherFragment(PortfolioFragmentTagEnum.ADD_POSITION_FRAGMENT, data.getBundleExtra("add_position_bundle"));
        }
    }

    /*
        Preparing the Actionbar according to the current state of Portfolio Screen
    */
    public View prepareActionBar(ActionBarButtons actionBar) {
        // Builds the action bar buttons and title for the current screen and returns the layout
        // that setButtons gives back. Tablet arrays begin with the logo and usually set a title,
        // while phone root screens begin with btn_menu and the logo and set no title. Any
        // exception, such as a cast that does not match the tag, is logged, and the layout built
        // so far, possibly null, is returned.
        View eventMenuLayout = null;

        try {

            // Each case casts currentFragment to the class that showOtherFragment creates for that
            // tag.
            switch (getCurrentFragmentTag()) {

                case PORTFOLIOS_LIST_FRAGMENT_TAG:
                    if (AppUtils.isTablet) {
                        eventMenuLayout = actionBar.setButtons(new int[]{R.drawable.logo, -1, -2, R.drawable.btn_edit, R.drawable.btn_add_to_portfolio});
                        actionBar.setTitle(meta.getMmt(R.string.mmt_portfolio));
                    } else {
                        eventMenuLayout = actionBar.setButtons(new int[]{R.drawable.btn_menu, R.drawable.logo, R.drawable.btn_edit, R.drawable.btn_add_to_portfolio});
                    }

                    // INVISIBLE hides the edit button on an empty list but keeps its space in the
                    // layout.
                    actionBar.setButtonVisibility(R.drawable.btn_edit, ((PortfoliosListFragment) currentFragment).isEmpty ? View.INVISIBLE : View.VISIBLE);
                    break;
                case HOLDINGS_FRAGMENT_TAG:
                    // The sort and more buttons both appear when the selected view has items: open
                    // items with a view other than CLOSED, or closed items with the CLOSED view.
                    // Example: hasOpenItems true, hasClosedItems false and selectedItem CLOSED
                    // fails both tests here and also fails the next check, so the result is back,
                    // add and more, with no sort.
                    if ((((HoldingsFragment) currentFragment).hasOpenItems && ((HoldingsFragment) currentFragment).selectedItem != HoldingsFragment.ViewOptions.CLOSED) ||
                            (((HoldingsFragment) currentFragment).hasClosedItems && ((HoldingsFragment) currentFragment).selectedItem == HoldingsFragment.ViewOptions.CLOSED)) {
                        eventMenuLayout = AppUtils.isTablet ? actionBar.setButtons(new int[]{R.drawable.logo, R.drawable.btn_back, -1, R.drawable.sort, R.drawable.btn_add_to_portfolio, R.drawable.icn_more}) :
                                actionBar.setButtons(new int[]{R.drawable.btn_back, -1, R.drawable.sort, R.drawable.btn_add_to_portfolio, R.drawable.icn_more});
                    } else {
                        // With no closed items and a view other than CLOSED, only back and add are
                        // shown. Every other case keeps the more button and drops sort.
                        if ((!((HoldingsFragment) currentFragment).hasClosedItems) && ((HoldingsFragment) currentFragment).selectedItem != HoldingsFragment.ViewOptions.CLOSED) {
                            eventMenuLayout = AppUtils.isTablet ? actionBar.setButtons(new int[]{R.drawable.logo, R.drawable.btn_back, -1, R.drawable.btn_add_to_portfolio}) :
                                    actionBar.setButtons(new int[]{R.drawable.btn_back, -1, R.drawable.btn_add_to_portfolio});
                        } else {
                            eventMenuLayout = AppUtils.isTablet ? actionBar.setButtons(new int[]{R.drawable.logo, R.drawable.btn_back, -1, R.drawable.btn_add_to_portfolio, R.drawable.icn_more}) :
                                    actionBar.setButtons(new int[]{R.drawable.btn_back, -1, R.drawable.btn_add_to_portfolio, R.drawable.icn_more});
                        }
                    }
                    actionBar.setTitle(((HoldingsFragment) currentFragment).portfolioName);
                    break;
                case HOLDINGS_POSITION_ITEM_FRAGMENT_TAG:
                    eventMenuLayout = AppUtils.isTablet ? actionBar.setButtons(new int[]{R.drawable.logo, R.drawable.btn_back, -1, R.drawable.btn_add_to_portfolio}) :
                            actionBar.setButtons(new int[]{R.drawable.btn_back, -1, R.drawable.btn_add_to_portfolio});
                    actionBar.setTitle(((PositionItemFragment) currentFragment).getPositionsName());
                    break;
                case HOLDINGS_POSITION_DETAILS_FRAGMENT_TAG:
                    // The delete button appears only when the details screen has a portfolio id.
                    // Without one, only back is offered.
                    eventMenuLayout = ((PositionDetailsFragment) currentFragment).getPortfolioId() != null ?
                            (AppUtils.isTablet ? actionBar.setButtons(new int[]{R.drawable.logo, R.drawable.btn_back, -1, R.drawable.delete_alert}) :
                                    actionBar.setButtons(new int[]{R.drawable.btn_back, -1, R.drawable.delete_alert}))
                            : (AppUtils.isTablet ? actionBar.setButtons(new int[]{R.drawable.logo, R.drawable.btn_back, -1}) :
                                    actionBar.setButtons(new int[]{R.drawable.btn_back, -1}));
                    actionBar.setTitle(meta.getTerm(R.string.position_details));
                    break;
                case CLOSE_POSITION_FRAGMENT_TAG:
                    eventMenuLayout = AppUtils.isTablet ? actionBar.setButtons(new int[]{R.drawable.logo, R.drawable.btn_back, -1}) :
                            actionBar.setButtons(new int[]{R.drawable.btn_back, -1});
                    actionBar.setTitle(meta.getTerm(R.string.close_position));
                    break;
                case WATCHLIST_FRAGMENT_TAG:
                    // A signed-in watchlist is a pushed screen with back and its portfolio name as
                    // the title, and its buttons depend on the mode: save while editing, add while
                    // adding, otherwise sort, edit and add. A guest watchlist is a root screen:
                    // the phone shows the menu and logo, the tablet shows the portfolio title, and
                    // sort is never offered.
                    if (mApp.isLoggedIn()) {

                        if (((WatchlistFragment) currentFragment).isEditing) {
                            eventMenuLayout = AppUtils.isTablet ? actionBar.setButtons(new int[]{R.drawable.logo, R.drawable.btn_back, -1, R.drawable.btn_save}) :
                                    actionBar.setButtons(new int[]{R.drawable.btn_back, -1, R.drawable.btn_save});
                        } else if (((WatchlistFragment) currentFragment).isAddingToPortfolio) {
                            eventMenuLayout = AppUtils.isTablet ? actionBar.setButtons(new int[]{R.drawable.logo, R.drawable.btn_back, -1, R.drawable.btn_add_to_portfolio}) :
                                    actionBar.setButtons(new int[]{R.drawable.btn_back, -1, R.drawable.btn_add_to_portfolio});
                        } else {
                            eventMenuLayout = AppUtils.isTablet ? actionBar.setButtons(new int[]{R.drawable.logo, R.drawable.btn_back, -1, R.drawable.sort, R.drawable.btn_edit, R.drawable.btn_add_to_portfolio}) :
                                    actionBar.setButtons(new int[]{R.drawable.btn_back, -1, R.drawable.sort, R.drawable.btn_edit, R.drawable.btn_add_to_portfolio});
                        }
                        actionBar.setTitle(((WatchlistFragment) currentFragment).portfolioName);
                    } else {
                        if (((WatchlistFragment) currentFragment).isEditing) {
                            if (AppUtils.isTablet) {
                                eventMenuLayout = actionBar.setButtons(new int[]{R.drawable.logo, R.drawable.btn_back, -1, R.drawable.btn_save});
                                actionBar.setTitle(meta.getMmt(R.string.mmt_portfolio));
                            } else {
                                eventMenuLayout = actionBar.setButtons(new int[]{R.drawable.btn_menu, R.drawable.logo, R.drawable.btn_save});
                            }
                        } else if (((WatchlistFragment) currentFragment).isAddingToPortfolio) {
                            if (AppUtils.isTablet) {
                                eventMenuLayout = actionBar.setButtons(new int[]{R.drawable.logo, -1, -2, R.drawable.btn_add_to_portfolio});
                                actionBar.setTitle(meta.getMmt(R.string.mmt_portfolio));
                            } else {
                                eventMenuLayout = actionBar.setButtons(new int[]{R.drawable.btn_menu, R.drawable.logo, R.drawable.btn_add_to_portfolio});
                            }
                        } else {
                            if (AppUtils.isTablet) {
                                eventMenuLayout = actionBar.setButtons(new int[]{R.drawable.logo, -1, -2, R.drawable.btn_edit, R.drawable.btn_add_to_portfolio});
                                actionBar.setTitle(meta.getMmt(R.string.mmt_portfolio));
                            } else {
                                eventMenuLayout = actionBar.setButtons(new int[]{R.drawable.btn_menu, R.drawable.logo, R.drawable.btn_edit, R.drawable.btn_add_to_portfolio});
                            }
                        }
                    }
                    break;
                case PORTFOLIO_LIST_EDIT_FRAGMENT_TAG:
                    if (AppUtils.isTablet) {
                        eventMenuLayout = actionBar.setButtons(new int[]{R.drawable.logo, -1, -2, R.drawable.btn_save});
                        actionBar.setTitle(meta.getTerm(R.string.portfolios_list));
                    } else {
                        eventMenuLayout = actionBar.setButtons(new int[]{R.drawable.btn_menu, R.drawable.logo, R.drawable.btn_save});
                    }
                    break;
                case ADD_POSITION_FRAGMENT:
                    eventMenuLayout = AppUtils.isTablet ? actionBar.setButtons(new int[]{R.drawable.logo, R.drawable.btn_back, -1}) :
                            actionBar.setButtons(new int[]{R.drawable.btn_back, -1});
                    actionBar.setTitle(meta.getTerm(R.string.add_position_button));
                    break;
                case ADD_PORTFOLIO_FRAGMENT:
                    // The title comes from the fragment's own title when it is set, otherwise from
                    // the generic create-portfolio text.
                    AddPortfolioFragment addPortfolioFragment = (AddPortfolioFragment) getCurrentFragment();
                    eventMenuLayout = AppUtils.isTablet ? actionBar.setButtons(new int[]{R.drawable.logo, R.drawable.btn_back, -1}) :
                            actionBar.setButtons(new int[]{R.drawable.btn_back, -1});
                    actionBar.setTitle(addPortfolioFragment.title != null ? addPortfolioFragment.title :
                            meta.getTerm(R.string.portfolio_create_popup_title));
            }
            return eventMenuLayout;
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.setBool("mApp valid", mApp != null);
            Crashlytics.logException(e);
            return eventMenuLayout;
        }
    }

    /**
     * Routes a click by the current screen and then by the drawable id of the button. Ids that a
     * screen does not handle do nothing.
     */
    public void handleActionBarClicks(int actionClicked) {
        switch (getCurrentFragmentTag()) {

            case WATCHLIST_FRAGMENT_TAG:
                switch (actionClicked) {

                    case R.drawable.btn_add_to_portfolio:
                        // A null item list counts as under the limit. The limit text's "xxx"
                        // placeholder is replaced with an empty string.
                        if (((WatchlistFragment) currentFragment).items != null && ((WatchlistFragment) currentFragment).items.size() >= WATCHLIST_MAX_SIZE) {
                            mApp.showSnackbar(rootView, meta.getTerm(R.string.portfolio_popup_limit_text).replaceFirst("xxx", ""));

                        } else {
                            if (mApp.isLoggedIn()) {
                                long portfolioId = ((WatchlistFragment) currentFragment).portfolioId;

                                // A tablet opens search in place through the tablet controller
                                // with the origin and id in a bundle, while a phone starts
                                // SearchActivity with the id as an extra. Signed-in users search
                                // with SPECIFIC_PORTFOLIO and the portfolio id. Guests use
                                // PORTFOLIO and no id.
                                if (AppUtils.isTablet) {
                                    // starting in-place search for tablet
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("INTENT_SEARCH_ORIGIN", SearchOrigin.SPECIFIC_PORTFOLIO);
                                    bundle.putLong(IntentExtras.PORTFOLIO_ID, portfolioId);
                                    ((LiveActivityTablet) getActivity()).getTabletController().showOtherFragment(TabletFragmentTagEnum.SEARCH_FRAGMENT_TAG, bundle);
                                } else {
                                    Intent intent = SearchActivity.getStartIntent(SearchOrigin.SPECIFIC_PORTFOLIO, getActivity());
                                    intent.putExtra(IntentExtras.PORTFOLIO_ID, portfolioId);
                                    startActivity(intent);
                                }
                            } else {
                                if (AppUtils.isTablet) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("INTENT_SEARCH_ORIGIN", SearchOrigin.PORTFOLIO);
                                    ((LiveActivityTablet) getActivity()).getTabletController().showOtherFragment(TabletFragmentTagEnum.SEARCH_FRAGMENT_TAG, bundle);

                                } else {
                                    startActivity(SearchActivity.getStartIntent(SearchOrigin.PORTFOLIO, getActivity()));
                                }
                            }
                        }
                        break;
                    case R.drawable.sort:
                        // The watchlist's id is a long, so it is turned into a string for the
                        // dialog, which parses it back with Long.valueOf.
                        showSortTypesDialog(true, Long.toString(((WatchlistFragment) currentFragment).portfolioId));
                        break;
                    case R.drawable.btn_edit:
                        ((WatchlistFragment) currentFragment).setEditMode(false);
                        getActivity().invalidateOptionsMenu();
                        mAnalytics.trackEvent(getString(R.string.analytics_event_portfolio), getString(R.string.analytics_event_portfolio_signedin),
                                getString(R.string.analytics_event_portfolio_signedin_portfoliolistediticontab), null);
                        break;

                    case R.drawable.btn_save:
                        // Save stamps the current time into both SyncManager and TimestampManager
                        // before edit mode ends.
                        SyncManager.getInstance(getContext()).updateSyncTime(System.currentTimeMillis(), getContext());
                        TimestampManager.getInstance(getContext()).updateSyncTime(System.currentTimeMillis());
                        ((WatchlistFragment) currentFragment).setEditMode(true);
                        getActivity().invalidateOptionsMenu();
                        break;
                }
                break;

            case HOLDINGS_FRAGMENT_TAG:

                switch (actionClicked) {
                    case R.drawable.sort:
                        showSortTypesDialog(false, ((HoldingsFragment) currentFragment).portfolioId);
                        break;
                    case R.drawable.btn_add_to_portfolio:
                        // The holdings id is held as a string and parsed here. The phone result
                        // arrives in onActivityResult, which reads only the extras and not the
                        // request code 12345.
                        long holdingsId = Long.parseLong(((HoldingsFragment) currentFragment).portfolioId);
                        if (AppUtils.isTablet) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("INTENT_SEARCH_ORIGIN", SearchOrigin.ADD_POSITION);
                            bundle.putLong(IntentExtras.PORTFOLIO_ID, holdingsId);
                            ((LiveActivityTablet) getActivity()).getTabletController().showOtherFragment(TabletFragmentTagEnum.SEARCH_FRAGMENT_TAG, bundle);
                        } else {
                            Intent intent = SearchActivity.getStartIntent(SearchOrigin.ADD_POSITION, getActivity());
                            intent.putExtra(IntentExtras.PORTFOLIO_ID, holdingsId);
                            startActivityForResult(intent, 12345);
                        }
                        break;
                    case R.drawable.icn_more:
                        // Asks holdings for its currencies, then falls into default and breaks.
                        HoldingsFragment holdings = (HoldingsFragment) currentFragment;
                        holdings.getCurrencies();

                    default:
                        break;
                }

                break;

            case HOLDINGS_POSITION_ITEM_FRAGMENT_TAG:
                switch (actionClicked) {
                    case R.drawable.btn_add_to_portfolio:
                        // The pair id is parsed and turned back into a decimal string, for example
                        // "17" becomes 17 and then "17". With the portfolio id and FROM_INSTRUMENT
                        // true, it pushes the add position screen in this container instead of
                        // opening search.
                        long pairId = Long.parseLong(((PositionItemFragment) currentFragment).getPairId());
                        String portfolioId = ((PositionItemFragment) currentFragment).getPortfolioId();
                        Bundle addPositionBundle = new Bundle();
                        addPositionBundle.putString("INTENT_INSTRUMENT_ID", pairId + "");
                        addPositionBundle.putString(IntentExtras.PORTFOLIO_ID, portfolioId);
                        addPositionBundle.putBoolean(IntentExtras.FROM_INSTRUMENT, true);
                        showOtherFragment(PortfolioFragmentTagEnum.ADD_POSITION_FRAGMENT, addPositionBundle);
                        break;
                    default:
                        break;
                }
                break;
            case HOLDINGS_POSITION_DETAILS_FRAGMENT_TAG:
                switch (actionClicked) {
                    case R.drawable.delete_alert:
                        // Starts the delete, then falls into default and breaks. The outcome
                        // arrives later in deletePositionReceiver.
                        deletePosition();
                    default:
                        break;
                }
                break;
            case PORTFOLIOS_LIST_FRAGMENT_TAG:
                switch (actionClicked) {
                    case R.drawable.btn_edit:
                        toggleEditMode();
                        mAnalytics.trackEvent(getString(R.string.analytics_event_portfolio), getString(R.string.analytics_event_portfolio_signedin),
                                getString(R.string.analytics_event_portfolio_signedin_portfoliolistediticontab), null);
                        break;

                    case R.drawable.btn_add_to_portfolio:
                        // Opens the add portfolio screen with PORTFOLIO_TYPE set to "watchlist" in
                        // its bundle.
                        mAnalytics.trackEvent(R.string.analytics_event_portfolio, R.string.analytics_event_holdings, R.string.analytics_event_holdings_add, null);

                        Bundle bundle = new Bundle();
                        bundle.putString("PORTFOLIO_TYPE", "watchlist");

                        showOtherFragment(PortfolioFragmentTagEnum.ADD_PORTFOLIO_FRAGMENT, bundle);
                        break;
                }
                break;
            case PORTFOLIO_LIST_EDIT_FRAGMENT_TAG:
                switch (actionClicked) {
                    case R.drawable.btn_save:
                        SyncManager.getInstance(getContext()).updateSyncTime(System.currentTimeMillis(), getContext());
                        TimestampManager.getInstance(getContext()).updateSyncTime(System.currentTimeMillis());
                        // Commits the list edits through endEditTransaction(true) after the sync
                        // times are updated.
                        endEditTransaction(true);
                        getActivity().invalidateOptionsMenu();
                        break;

                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true when back was handled here and false to let the activity handle it. The list
     * root returns false. The add, position and holdings screens pop one screen, and the edit
     * screen cancels its changes. Unlisted tags and any exception also return false.
     */
    @Override
    public boolean onBackPressed() {
        try {
            switch (getCurrentFragmentTag()) {

                case ADD_PORTFOLIO_FRAGMENT:
                case ADD_POSITION_FRAGMENT:
                    showPreviousFragment();
                    return true;

                case PORTFOLIOS_LIST_FRAGMENT_TAG:
                    return false;

                case WATCHLIST_FRAGMENT_TAG:
                    // in edit mode - the back key will exit edit mode instead of popping back stack
                    if (((WatchlistFragment) getCurrentFragment()).isEditing) {
                        ((WatchlistFragment) getCurrentFragment()).setEditMode(false);
                        getActivity().invalidateOptionsMenu();
                        return true;
                    }
                    // Passing on showPreviousFragment's result means a phone at its root screen
                    // returns false to the activity.
                    return showPreviousFragment();

                case HOLDINGS_FRAGMENT_TAG:
                    // Sets this portfolio's stored sort type to NONE. With no break, it then runs
                    // the pop below.
                    AppUtils.saveSortType(Long.valueOf(((HoldingsFragment) currentFragment).portfolioId), NONE);

                case HOLDINGS_POSITION_ITEM_FRAGMENT_TAG:
                case CLOSE_POSITION_FRAGMENT_TAG:
                case HOLDINGS_POSITION_DETAILS_FRAGMENT_TAG:
                    showPreviousFragment();
                    return true;
                case PORTFOLIO_LIST_EDIT_FRAGMENT_TAG:
                    endEditTransaction(false);

                    getActivity().invalidateOptionsMenu();
                    return true;
                default:
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.setString("currentFragmentEnum", currentFragmentEnum == null ? "null" : currentFragmentEnum.name());
            Crashlytics.logException(e);
        }
        return false;
    }

    /**
     * For a signed-in user, committing calls commitChanges on the edit screen without popping it.
     * Cancelling pops one screen and calls mApp.setEditing(true). The keyboard is hidden either
     * way. For a guest, the flag goes straight to the watchlist's setEditMode. currentFragment
     * must therefore be the edit screen for signed-in users and the watchlist for guests.
     */
    public void endEditTransaction(boolean areChangesCommitted) {
        if (mApp.isLoggedIn()) {
            if (areChangesCommitted) {
                ((PortfoliosListEditFragment) getCurrentFragment()).commitChanges();
            } else {
                showPreviousFragment();
                mApp.setEditing(true);
            }
            AppUtils.hideKeyboard(getActivity(), getView());
        } else {
            ((WatchlistFragment) getCurrentFragment()).setEditMode(areChangesCommitted);
        }
    }

    private void deletePosition() {

        // The receiver is registered before the service starts, so the result broadcast on the
        // same action is not missed.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(deletePositionReceiver, new IntentFilter("com.quaterex.investing.ACTION_DELETE_POSITION"));

        Intent instrumentDeleteIntent = new Intent("com.quaterex.investing.ACTION_DELETE_POSITION");

        // The service receives the portfolio id, "closed" or "open" from isFromClosed, the row id,
        // the leverage, the point value, the lowercased buy or sell label and the pair id.
        instrumentDeleteIntent.putExtra("portfolio_id", ((PositionDetailsFragment) currentFragment).getPortfolioId());
        instrumentDeleteIntent.putExtra("com.quaterex.investing.INTENT_POSITION_TYPE", ((PositionDetailsFragment) currentFragment).isFromClosed ? "closed" : "open");
        instrumentDeleteIntent.putExtra("com.quaterex.investing.INTENT_ROW_ID", ((PositionDetailsFragment) currentFragment).getPositionId());

        instrumentDeleteIntent.putExtra("com.quaterex.investing.INTENT_LEVERAGE", ((PositionDetailsFragment) currentFragment).positionDetails.getPositionLeverage());
        instrumentDeleteIntent.putExtra("com.quaterex.investing.INTENT_POINT_VALUE", ((PositionDetailsFragment) currentFragment).positionDetails.getPositionPointValue());
        instrumentDeleteIntent.putExtra("com.quaterex.investing.INTENT_OPERATION", ((PositionDetailsFragment) currentFragment).positionDetails.getPositionBuySellLabelOriginal().toLowerCase());
        instrumentDeleteIntent.putExtra("com.quaterex.investing.INTENT_PAIR_ID", ((PositionDetailsFragment) currentFragment).pairId);

        WakefulIntentService.startWakefully(getContext(), instrumentDeleteIntent);
    }

    private BroadcastReceiver deletePositionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Unregisters first, so each deletePosition call handles exactly one broadcast,
            // whether or not that broadcast matches the checks below.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);

            // Acts only on a broadcast that carries the success flag while the details screen is
            // still current. Anything else is dropped, because the receiver is already
            // unregistered.
            if ("com.quaterex.investing.ACTION_DELETE_POSITION".equals(intent.getAction()) && intent.hasExtra("com.quaterex.investing.BROADCAST_FINISHED_IS_SUCCESS") && currentFragment instanceof PositionDetailsFragment) {
                GetPortfoliosResponse.GroupSums groupSum = (GetPortfoliosResponse.GroupSums) intent.getSerializableExtra(IntentExtras.GROUP_SUMS);
                if (intent.getBooleanExtra("com.quaterex.investing.BROADCAST_FINISHED_IS_SUCCESS", false)) {
                    // NumberOfPositions is the count still left in the group. Exactly 1 opens that
                    // remaining position's details. More than 1 updates the position item screen
                    // if it is still in the stack and pops back to it. Zero or a missing count
                    // pops one screen. Example: deleting one of 3 positions sends "2", so the item
                    // list is updated.
                    if (groupSum != null && groupSum.NumberOfPositions != null && Integer.parseInt(groupSum.NumberOfPositions) == 1) {
                        openPositionDetailFragment(groupSum);
                    } else if (groupSum != null && groupSum.NumberOfPositions != null && Integer.parseInt(groupSum.NumberOfPositions) > 1) {
                        Fragment positionItemFragment = getChildFragmentManager().findFragmentByTag(PortfolioFragmentTagEnum.HOLDINGS_POSITION_ITEM_FRAGMENT_TAG.name());
                        if (positionItemFragment instanceof PositionItemFragment) {
                            // currentFragment is set first because changePositionItemData updates
                            // the screen only when currentFragment is a PositionItemFragment.
                            currentFragment = positionItemFragment;
                            changePositionItemData(groupSum);
                        } else {
                            showPreviousFragment();
                        }
                    } else {
                        showPreviousFragment();
                    }
                    mAnalytics.trackEvent(R.string.analytics_event_holdings_portfolio_category, R.string.analytics_event_holdings_portfolio_category_action,
                            R.string.analytics_event_holdings_portfolio_category_action_lablel_positionclosedsuccessfully, null);
                    mApp.showSnackbar(rootView, meta.getTerm(R.string.delete_position_confirmation));
                } else {
                    mApp.showSnackbar(rootView, meta.getTerm(R.string.something_went_wrong_text));
                }
            }
        }
    };

    /**
     * Packs the group sums into intent extras for the item screen. HTML values become plain text
     * with the percentage in parentheses, so DailyPL "+1.20" and DailyPLPerc "+0.5%" give
     * "+1.20(+0.5%)", and Amount 10 with AvgPrice 25.3 gives "10 @ 25.3". Null sums produce an
     * empty intent.
     */
    public void changePositionItemData(GetPortfoliosResponse.GroupSums groupSums) {
        if (currentFragment instanceof PositionItemFragment) {

            Intent intent = new Intent();
            if (groupSums != null) {
                String openPLColor = groupSums.OpenPLColor;
                String dailyPLColor = groupSums.DailyPLColor;
                String dailyPL = Html.fromHtml(groupSums.DailyPL).toString() + "(" + groupSums.DailyPLPerc + ")";
                String openPL = Html.fromHtml(groupSums.OpenPL).toString() + "(" + groupSums.OpenPLPerc + ")";
                String marketValue = Html.fromHtml(groupSums.MarketValueShort).toString();
                String amountAvgPrice = groupSums.Amount + " @ " + groupSums.AvgPrice;
                intent.putExtra(IntentExtras.OPEN_PL_COLOR, openPLColor);
                intent.putExtra(IntentExtras.DAILY_PL_COLOR, dailyPLColor);
                intent.putExtra(IntentExtras.DAILY_PL, dailyPL);
                intent.putExtra(IntentExtras.OPEN_PL, openPL);
                intent.putExtra(IntentExtras.MARKET_VALUE, marketValue);
                intent.putExtra(IntentExtras.AMOUNT_AVG_PRICE, amountAvgPrice);

                intent.putExtra(IntentExtras.PAIR_ID, groupSums.pairdId);
                intent.putExtra(IntentExtras.NUMBER_OF_POSITIONS, Integer.parseInt(groupSums.NumberOfPositions));
                intent.putExtra(IntentExtras.ROW_ID, groupSums.rowId);
                intent.putExtra(IntentExtras.PORTFOLIO_ID, groupSums.portfolioID);
            }
            ((PositionItemFragment) currentFragment).changeData(intent);
        }
        // Pops the details screen inclusive whether or not the item screen was updated.
        showPreviousFragment(PortfolioFragmentTagEnum.HOLDINGS_POSITION_DETAILS_FRAGMENT_TAG.name());
    }

    /**
     * Pops back through the item screen, inclusive, then pushes details for the one remaining
     * position with its pair, position and portfolio ids as strings. Back from these details
     * therefore skips the item screen.
     */
    public void openPositionDetailFragment(GetPortfoliosResponse.GroupSums groupSums) {
        Bundle bundle = new Bundle();
        bundle.putString("ARGS_PAIR_ID", groupSums.pairdId);
        bundle.putString("ARGS_POSITION_ID", groupSums.rowId);
        bundle.putString("ARGS_PORTFOLIO_ID", groupSums.portfolioID);
        showPreviousFragment(PortfolioFragmentTagEnum.HOLDINGS_POSITION_ITEM_FRAGMENT_TAG.name());
        showOtherFragment(PortfolioFragmentTagEnum.HOLDINGS_POSITION_DETAILS_FRAGMENT_TAG, bundle);
        getActivity().invalidateOptionsMenu();
    }

    /**
     * serverIndex is both the row position in the sort dialog and the index checked there. Each
     * constant carries separate analytics strings for watchlists and holdings, and the constant
     * names equal the stored server names so valueOf can map them.
     */
    public enum SortTypeEnum {

        NONE (0, R.string.analytics_event_sort_quotes_default, R.string.analytics_event_sort_quotes_default),
        PERC_PL_DN (1, R.string.analytics_event_sort_quotes_high_to_low_by_percentage_watchlist,
                R.string.analytics_event_sort_quotes_high_to_low_by_percentage_holdings),
        PERC_PL_UP (2, R.string.analytics_event_sort_quotes_low_to_high_by_percentage_watchlist,
                R.string.analytics_event_sort_quotes_low_to_high_by_percentage_holdings),
        PL_DN(3, R.string.analytics_event_sort_quotes_high_to_low_watchlist, R.string.analytics_event_sort_quotes_high_to_low_holdings),
        PL_UP(4, R.string.analytics_event_sort_quotes_low_to_high_watchlist, R.string.analytics_event_sort_quotes_low_to_high_holdings),
        NAME_UP(5, R.string.analytics_event_sort_quotes_alphabetical, R.string.analytics_event_sort_quotes_alphabetical);

        int serverIndex;
        int watchlistAnalyticsRes;
        int holdingsAnalyticsRes;

        SortTypeEnum(int index, int watchlistAnalyticRes, int holdingsAnalyticRes) {
            serverIndex = index;
            watchlistAnalyticsRes = watchlistAnalyticRes;
            holdingsAnalyticsRes = holdingsAnalyticRes;
        }
    }

    /**
     * Shows a list of sort types with the current one checked. A click dismisses the dialog,
     * creates or updates the PortfolioSortTypes row keyed by the portfolio id, logs the choice to
     * analytics and refreshes the current screen. portfolioId must be a decimal string, since it
     * is parsed with Long.valueOf.
     */
    private void showSortTypesDialog(final boolean isWatchlist, final String portfolioId) {

        View view = getLayoutInflater().inflate(R.layout.sort_chooser, null);
        TextView cancelButton = (TextView) view.findViewById(R.id.tvCancelButton);
        final ListView sortList = (ListView) view.findViewById(R.id.lvSortsTypes);
        final Dialog dialog = new Dialog(getContext());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        cancelButton.setOnClickListener(v ->
            dialog.dismiss()
        );

        sortList.setOnItemClickListener((parent, view1, position, id) -> {
            dialog.dismiss();

            // executeTransaction on the UI Realm runs the block in one write. A missing row is
            // created with the portfolio id as its primary key, and then its sort_type is set.
            Realm realm = RealmManager.getUIRealm();
            realm.executeTransaction(groupRealm -> {
                PortfolioSortTypes item;
                item = groupRealm.where(PortfolioSortTypes.class).equalTo("portfolio_id", Long.valueOf(portfolioId)).findFirst();

                if (item == null) {
                    item = groupRealm.createObject(PortfolioSortTypes.class, Long.valueOf(portfolioId));
                }
                //noinspection ConstantConditions
                item.realmSet$sort_type(((SortTypesAdapter) sortList.getAdapter()).mValues.get(position).serverName);
            });
            // The choice is read by position from the adapter's own list, which is the same list
            // the rows were built from.
            SortTypeEnum ste = SortTypeEnum.valueOf(((SortTypesAdapter) sortList.getAdapter()).mValues.get(position).serverName);

            int analyticsRes = isWatchlist ? ste.watchlistAnalyticsRes : ste.holdingsAnalyticsRes;
            int sortTypeChosenRes = isWatchlist ? R.string.analytics_event_sort_watchlist_list : R.string.analytics_event_sort_holdings_list;
            mAnalytics.trackEvent(R.string.analytics_event_portfolio, sortTypeChosenRes, analyticsRes, null);

            // The cast is chosen by isWatchlist, so the dialog assumes the screen that opened it
            // is still current.
            if (isWatchlist) {
                ((WatchlistFragment) currentFragment).reloadData();
            } else {
                ((HoldingsFragment) currentFragment).refreshData();
            }
        });

        List<SortType> sortTypes = new ArrayList<>();

        // A stored name maps to its serverIndex, and an empty one maps to 0, which is NONE. For
        // example, "PL_UP" gives 4, so the fifth row is checked.
        String sortTypeName = AppUtils.getSortType(Long.valueOf(portfolioId));

        int mCurrentSort = !TextUtils.isEmpty(sortTypeName) ? SortTypeEnum.valueOf(sortTypeName).serverIndex : 0;

        addItem(sortTypes, meta.getTerm(R.string.earnings_sort_default), (mCurrentSort == 0), NONE);
        addItem(sortTypes, isWatchlist ? meta.getTerm(R.string.sort_by_change_percentage_hl) : meta.getTerm(R.string.sort_by_pl_percentage_hl),
                (mCurrentSort == 1), PERC_PL_DN);
        addItem(sortTypes, isWatchlist ? meta.getTerm(R.string.sort_by_change_percentage_lh) : meta.getTerm(R.string.sort_by_pl_percentage_lh),
                (mCurrentSort == 2), PERC_PL_UP);
        addItem(sortTypes, isWatchlist ? meta.getTerm(R.string.sort_by_change_hl) : meta.getTerm(R.string.sort_by_pl_hl), (mCurrentSort == 3), PL_DN);
        addItem(sortTypes, isWatchlist ? meta.getTerm(R.string.sort_by_change_lh) : meta.getTerm(R.string.sort_by_pl_lh), (mCurrentSort == 4), PL_UP);
        // The alphabetical option is left out for the listed languages. It is the last row, so
        // rows 0 to 4 still line up with serverIndex.
        if (mApp.getLanguageId() != Lang.ARABIC.getId() && mApp.getLanguageId() != Lang.CHINESE.getId() &&
                mApp.getLanguageId() != Lang.RUSSIAN.getId() && mApp.getLanguageId() != Lang.JAPANESE.getId()
                && mApp.getLanguageId() != Lang.KOREAN.getId()) {
            addItem(sortTypes, meta.getTerm(R.string.sort_by_alphabetical), (mCurrentSort == 5), NAME_UP);
        }

        // The layout id passed is 0 because getView inflates sort_item itself.
        sortList.setAdapter(new SortTypesAdapter(getContext(), 0, sortTypes));
        dialog.show();
    }

    /**
     * Both push a root screen with no bundle, so each gets its own back stack entry.
     */
    public void showPortfoliosList(){
        showOtherFragment(PortfolioFragmentTagEnum.PORTFOLIOS_LIST_FRAGMENT_TAG, null);
    }

    public void showWatchList(){
        showOtherFragment(PortfolioFragmentTagEnum.WATCHLIST_FRAGMENT_TAG, null);
    }

    /**
     * One dialog row: its label, whether it is the current sort, and the server name that is
     * stored in Realm when it is chosen.
     */
    public static class SortType {
        private String sortDisplayName;
        private boolean isChecked;
        private final String serverName;

        public SortType(String sortDisplayName, boolean isChecked, String serverName) {
            this.sortDisplayName = sortDisplayName;
            this.isChecked = isChecked;
            this.serverName = serverName;
        }
    }

    /**
     * Keeps its own reference to the row list, which getView and the dialog's click handler both
     * index by position. Rows reuse convertView, with a SortTypeViewHolder kept in the view's tag.
     */
    public static class SortTypesAdapter extends ArrayAdapter<SortType> {

        private List<SortType> mValues;
        private LayoutInflater mInflater;

        public SortTypesAdapter(Context context, int layoutRes, List<SortType> values) {
            super(context, layoutRes, values);
            this.mValues = values;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            if (row == null) {
                row = mInflater.inflate(R.layout.sort_item, parent, false);
                row.setTag(new com.quaterex.investing.view.adapters.holders.SortTypeViewHolder(row));
            }

            com.quaterex.investing.view.adapters.holders.SortTypeViewHolder holder = (com.quaterex.investing.view.adapters.holders.SortTypeViewHolder) row.getTag();

            SortType item = mValues.get(position);

            holder.sortNameText.setText(item.sortDisplayName);
            holder.checkBox.setChecked(item.isChecked);

            return row;
        }
    }

    /**
     * Appends in call order, and that order sets both a row's position and what a click on it
     * stores.
     */
    private void addItem(List<SortType> sortTypes, String displayName, boolean isChecked, String serverName) {

        sortTypes.add(new SortType(displayName, isChecked, serverName));
    }
}
