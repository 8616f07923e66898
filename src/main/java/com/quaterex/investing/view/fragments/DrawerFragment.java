/*
 * Hosts a sliding drawer of recent quotes and relays its open, partial-open, close and opacity
 * events to the host activity through DrawerListener, which onAttach requires the context to
 * implement. The view is inflated and wired once, then cached in rootView, so later onCreateView
 * calls reuse it. Opening the drawer queues a recent-quotes refresh as wakeful work, enables the
 * import button when Realm holds recent quotes, and turns on the child list fragment's event bus;
 * closing turns that bus off. The connection receiver is registered only between onResume and
 * onPause, and onPause also closes any drawer that is not fully closed.
 */
package com.quaterex.investing.view.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.CustomSlidingDrawer;
import com.quaterex.investing.view.components.DrawerCategory;
import com.quaterex.investing.view.components.ImportQuotesDialog;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.view.fragments.datafragments.RecentQuotesListFragment;
import com.quaterex.investing_base.util.analytics.AnalyticsTracker;
import com.quaterex.investing_base.util.AppUtils;
import com.quaterex.investing_base.model.realm.RealmManager;
import com.quaterex.investing_base.model.realm.realm_objects.RecentlyQuotes;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class DrawerFragment extends BaseFragment {

    private ImageView drawerArrow;
    DrawerCategory quotesCategory;
    DrawerCategory noConnectionCategory;
    CustomSlidingDrawer slidingDrawer;
    public DrawerListener listener;
    private RecentQuotesListFragment recentQuotesFragment;
    private View rootView;

    /**
     * Built with this fragment; registered for "connection_status" in onResume and unregistered in
     * onPause.
     */
    private BroadcastReceiver connectionReceiver = new ConnectionStatusReceiver(this);

    /**
     * Host callbacks: onAttach casts the context to this type, and each drawer listener set in
     * onCreateView forwards to it.
     */
    public interface DrawerListener {
        void onDrawerClosed();

        void onDrawerPartiallyOpened();

        void onDrawerOpened();

        void onDarkScreenOpacityChanged(int opacity);
    }

    /**
     * Does nothing before the drawer exists or when it already has the requested visibility.
     */
    public void setDrawerVisibility(int visibility) {
        if (slidingDrawer != null) {
            if (slidingDrawer.getVisibility() != visibility) {
                slidingDrawer.setVisibility(visibility);
            }
        }
    }

    public void closeDrawer() {
        if (slidingDrawer != null) {
            slidingDrawer.animateClose();
        }
    }

    /**
     * A missing drawer counts as closed; onPause uses this with isDrawerOpen so that a partly open
     * drawer is closed too.
     */
    private boolean isSlidingDrawerClosed() {
        return slidingDrawer == null || slidingDrawer.isClosed();
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.drawer_fragment;
    }

    /**
     * Returns the cached root, which stays set once built.
     */
    @Override
    public View getView() {
        return rootView;
    }

    public boolean isDrawerOpen() {
        return slidingDrawer != null && slidingDrawer.isOpened();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Rethrown with a message naming the context so the failing host is identifiable.
        try {
            listener = (DrawerListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement IDrawer interfaces");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All lookups and listener wiring run only on the first call; later calls return the same
        // view without adding listeners again.
        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);

            drawerArrow = (ImageView) rootView.findViewById(R.id.drawerArrow);
            slidingDrawer = (CustomSlidingDrawer) rootView.findViewById(R.id.drawer);
            quotesCategory = (DrawerCategory) rootView.findViewById(R.id.quotesTitle);
            noConnectionCategory = (DrawerCategory) rootView.findViewById(R.id.noConnection);
            quotesCategory.setVisibleImportBtn(View.VISIBLE);

            // Found by tag with no null check, yet the open and close listeners call it directly,
            // so a child with this tag must be present.
            recentQuotesFragment = (RecentQuotesListFragment) getChildFragmentManager().findFragmentByTag("RecentQuotesListFragment");

            // Refresh is requested at creation and again on every open.
            requestUserRecentUpdate();

            quotesCategory.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));

            drawerArrow.setSelected(false);

            // Without this argument the drawer keeps its own default top offset.
            if (getArguments() != null && getArguments().containsKey("ARG_DRAWER_OFFSET")) {
                slidingDrawer.setTopOffset(getArguments().getInt("ARG_DRAWER_OFFSET", 0));
            }

            // On open: refresh request, arrow state, action bar background shown, import button
            // state, child event bus on, then the host callback last.
            slidingDrawer.setOnDrawerOpenListener(() -> {
                requestUserRecentUpdate();
                drawerArrow.setSelected(true);

                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).showHideActionBarBackground(View.VISIBLE);
                }

                // Enabled only when Realm holds at least one RecentlyQuotes row.
                quotesCategory.setEnableImportBtn(hasRecentQuotes());
                recentQuotesFragment.registerEventBus(true);

                listener.onDrawerOpened();
            });

            slidingDrawer.setOnDrawerOpacityChanged(opacity -> listener.onDarkScreenOpacityChanged(opacity));

            slidingDrawer.setOnDrawerCloseListener(() -> {
                drawerArrow.setSelected(false);

                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).showHideActionBarBackground(View.GONE);
                }

                recentQuotesFragment.registerEventBus(false);

                listener.onDrawerClosed();
            });

            slidingDrawer.setOnDrawerPartiallyOpenedListener(() -> {
                drawerArrow.setSelected(true);
                listener.onDrawerPartiallyOpened();
            });

            // The analytics event and clearing the import hint happen on every tap, whether or not
            // the user is logged in.
            quotesCategory.setOnImportListener(v -> {
                AnalyticsTracker analyticsTracker = new AnalyticsTracker(getActivity());
                analyticsTracker.setCategory(getString(R.string.analytics_event_contentengagement));
                analyticsTracker.setAction(getString(R.string.analytics_event_contentengagement_open));
                analyticsTracker.setLabel(getString(R.string.analytics_event_contentengagement_drawer_import_watchlist));
                analyticsTracker.sendEvent();
                mApp.setShowDrawerImportHint(false);
                if (mApp.isLoggedIn()) {
                    // Logged in with no recent quotes: nothing is shown.
                    if (hasRecentQuotes()) {
                        ImportQuotesDialog importQuotesDialog = new ImportQuotesDialog(getActivity(), mApp.isDarkTheme());
                        importQuotesDialog.setListener(new ImportQuotesCallback(this));
                        importQuotesDialog.show();
                    }
                } else {
                    // show sign in dialog
                    ImportQuotesDialog importQuotesDialog = new ImportQuotesDialog(getActivity(), mApp.isDarkTheme());

                    // On tablets the drawer closes before the sign-in dialog opens.
                    if (AppUtils.isTablet) {
                        slidingDrawer.animateClose();
                    }

                    // open sign in dialog
                    AppUtils.setSignInSource(mApp, getResources().getString(R.string.analytics_sign_in_source_add_watchlist_in_drawer));
                    mApp.showSignInDialog(getActivity(), meta, false, "SHOW_IMPORT_QUOTES_DIALOG", null,
                            R.string.portfolio_sign_in_popup_title, R.string.portfolio_sign_in_popup_button, "",
                            new int[]{R.string.advanced_portfolio_text_b, R.string.advanced_portfolio_text_c, R.string.advanced_portfolio_text_d});
                }
            });
        }

        return rootView;
    }

    /**
     * Reads every RecentlyQuotes row from the UI Realm and collects its quote id as a string; a
     * null or empty result leaves the list empty, so the method returns false.
     */
    private boolean hasRecentQuotes() {
        ArrayList<String> recentQuoteList = new ArrayList<>();

        Realm realm = RealmManager.getUIRealm();
        RealmResults<RecentlyQuotes> recentlyQuoteList = realm.where(RecentlyQuotes.class).findAll();
        if (recentlyQuoteList != null && !recentlyQuoteList.isEmpty()) {
            for (RecentlyQuotes recentlyQuotes : recentlyQuoteList) {
                recentQuoteList.add("" + recentlyQuotes.getQuoteId());
            }
        }

        return recentQuoteList.size() > 0;
    }

    /**
     * Queues the update as wakeful work and returns at once; this fragment does not wait for or
     * handle a result.
     */
    private void requestUserRecentUpdate() {
        Intent i = new Intent("com.quaterex.investing.ACTION_GET_UPDATE_USER_RECENT");
        WakefulIntentService.sendWakefulWork(getContext(), i);
    }

    /**
     * The receiver is unregistered before super.onPause; the drawer is then closed if it is open
     * or still moving.
     */
    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(connectionReceiver);
        super.onPause();

        if (isDrawerOpen() || !isSlidingDrawerClosed()) {
            closeDrawer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(connectionReceiver, new IntentFilter("connection_status"));
    }

    /**
     * Refreshes the import button each time the fragment starts, not only when the drawer opens.
     */
    @Override
    public void onStart() {
        super.onStart();

        quotesCategory.setEnableImportBtn(hasRecentQuotes());
    }
}
