/*
 * Hosts the main bottom-tab screen and routes whatever opened it to the right tab and navigator.
 * onCreate restores stored instance state, installs a back handler, attaches or reuses a
 * BottomTabsFragment, and starts update, notification-permission and ads setup. Once the tab
 * fragment's transaction commits, the launch intent is routed either as a deep-link URI or through
 * initNewIntent. initNewIntent maps the "mmt" screen code to a tab selection plus a Koin or JavaDI
 * navigator call. The static flags on DateFormatter are state shared with the alerts service:
 * onResume may start it, while onResumeFragments and onPause stop it and reset the flags.
 */
package com.quaterex.investing.ui.activities;

import app.snackbar.SnackbarHost;
import app.snackbar.SnackbarViewProvider;

import app.drawer.BottomTabsFragment;
import app.drawer.MenuCallbacks;
import app.drawer.MenuNavigator;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;

import com.quaterex.investing.R;
import com.quaterex.investing.api.article.analysis.router.AnalysisArticleNavigationDataModel;
import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel;
import com.quaterex.investing.api.markets.MarketsNavigationData;
import com.quaterex.investing.api.webinar.details.NavigationData;
import com.quaterex.investing.data.enums.AlertsServiceTypesEnum;
import com.quaterex.investing.data.enums.PortfolioTypesEnum;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.data.network.NetworkUtil;
import com.quaterex.investing.data.service.AlertsService;
import com.quaterex.investing.services.ads.AdReadinessCheck;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.ui.fragments.containers.Container;
import com.quaterex.investing.utilities.misc.JavaDI;

import com.google.android.material.snackbar.Snackbar;

import app.core2.DateFormatter;
import app.analytics3.PerfTrace;
import analytics.appsflyer.DeepLinkPage;
import app.analysis.navigation.ArticleNavigationListener;
import app.appupdate.AppUpdateState;
import app.appupdate.AppUpdateManager;
import app.auth.PurchaseOfferHandler;
import subscription.SubscriptionType;
import app.content.categories.ContentCategory;
import app.ads.AdsSdkInitializer;
import app.currency.navigation.CurrencyCalculatorNavigator;
import app.deeplinks.DeepLinkNavigator;
import app.entrypoint.EntryPointListener;
import inappmessaging.InAppMessageManager;
import logging.Logger;
import app.login4.LoginDialogs;
import app.login4.LoginNavigationData;
import markets.IndicesTab;
import app.markets.AnalyticsTracker;
import app.events.names.DataSource;
import app.navigation.host.HostNavigator;
import app.navigation10.SentimentsNavigator;
import app.navigation15.CryptoPagerNavigator;
import app.navigation15.FedRateMonitorNavigator;
import app.navigation15.IcoPagerNavigator;
import app.navigation15.IdDetailNavigator;
import app.navigation15.NotificationCenterNavigator;
import app.navigation15.AlertsFeedNavigator;
import app.navigation4.PortfoliosRouter;
import app.app_router.AppRouter;
import app.saveditems.SavedItemsRouter;
import app.navigation.SearchNavigator;
import app.screen.callbacks.CalendarScreenListener;
import app.screen.callbacks.EventSelectListener;
import app.screen.callbacks.ScreenDismissListener;
import app.state.InstanceStateStore;
import app.tabs.MainTab;
import app.tabs.TabSelectionListener;
import app.toolbar2.MainTabsApi;
import app.webinar2.NavigationListener;
import webinar.container.WebinarFragmentLauncher;
import analysis.container.Screen2;
import analysis.container.ScreenCategory;
import analysis.navigation.PagerNavigationListener;
import calendar2.CalendarEventType;
import instrument.navigation3.InstrumentNavigator;
import news.navigation.NewsArticleNavigator;
import welbevio.NorroDorAnalyticsBundle;
import norrodor.ProFeatureListener;
import ui.permissions.NotificationPermissionRequester;
import watchlist.navigation.WatchlistNavigationData;
import watchlist.navigation.WatchlistNavigator;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

/**
 * Its menu and navigator callbacks forward to the inherited tabManager, so they rely on
 * setUpTabManager having run in onCreate. getView supplies the anchor view for snackbars.
 */
public class LiveActivity extends BaseActivity implements MenuCallbacks, MenuNavigator, SnackbarViewProvider {

    /**
     * Stays null until the first onPrepareOptionsMenu and is replaced on every later call, which
     * is why updateActionBarVisibility checks it for null.
     */
    private ActionBarManager actionBarManager;
    /**
     * Each Koin Lazy resolves its dependency on the first getValue() call, not when the activity
     * is constructed. The declared type, not the field name, tells what each holds: this one is
     * the notification-permission requester used in onCreate.
     */
    private final Lazy<NotificationPermissionRequester> analyticsTracker = KoinJavaComponent.inject(NotificationPermissionRequester.class);
    private final Lazy<PurchaseOfferHandler> proPurchaseManager = KoinJavaComponent.inject(PurchaseOfferHandler.class);
    private final Lazy<ProFeatureListener> analyticsBundleSender = KoinJavaComponent.inject(ProFeatureListener.class);
    private final Lazy<AdReadinessCheck> userStateProvider = KoinJavaComponent.inject(AdReadinessCheck.class);
    private final Lazy<AppUpdateManager> updateManager = KoinJavaComponent.inject(AppUpdateManager.class);
    private final Lazy<MainTabsApi> refreshManager = KoinJavaComponent.inject(MainTabsApi.class);
    private final Lazy<DeepLinkNavigator> deepLinkHandler = KoinJavaComponent.inject(DeepLinkNavigator.class);
    /**
     * Initialized as the last step of onCreate; protected, so subclasses can reach the same
     * instance.
     */
    protected final Lazy<AdsSdkInitializer> startupManager = KoinJavaComponent.inject(AdsSdkInitializer.class);
    private final Lazy<WebinarFragmentLauncher> buyNavigator = KoinJavaComponent.inject(WebinarFragmentLauncher.class);
    private final Lazy<InAppMessageManager> sessionTracker = KoinJavaComponent.inject(InAppMessageManager.class);

    /**
     * Shows the indefinite "update downloaded" snackbar from handleUpdateState, anchored through
     * getView.
     */
    private final Lazy<SnackbarHost> inAppUpdateManager = KoinJavaComponent.inject(SnackbarHost.class);
    /**
     * The back handler dismisses this popup and sets the field to null, so the next back press
     * falls through to navigateToHome.
     */
    public ListPopupWindow popupWindow;

    /**
     * Each back press peels off one layer, in this order: the tooltip blocker, then a showing
     * popup, then tab-level back navigation, which may finish the activity. The callback is
     * enabled from the start, and the trace is stopped on every path.
     */
    private OnBackPressedCallback createBackPressedCallback() {
        return new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Inside the anonymous class, this is the OnBackPressedCallback, not the activity,
                // so the trace receives the callback object.
                PerfTrace trace = new PerfTrace(this, "onBackPressed");
                trace.start();
                // removeTooltipUiBlocker is inherited; a true result means the press was consumed,
                // so nothing further happens.
                if (removeTooltipUiBlocker()) {
                    trace.stop();
                    return;
                } else {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    } else {
                        navigateToHome();
                    }
                }
                trace.stop();
            }
        };
    }

    /**
     * An empty transaction on the tab manager's child fragment manager is used only for its
     * runOnCommit hook. Because transactions run in order, intent routing waits until the child
     * transactions already queued have executed, so the tabs exist before any tab is selected.
     */
    private void handleTabsReady() {
        tabManager.getChildFragmentManager()
                  .beginTransaction()
                  .runOnCommit(this::handleIntentData)
                  .commit();
    }

    /**
     * Passing the activity as lifecycle owner ties the callback to the activity's lifecycle, so it
     * is removed automatically on destroy.
     */
    private void registerBackPressedCallback() {
        getOnBackPressedDispatcher().addCallback(this, createBackPressedCallback());
    }

    /**
     * After a recreation, the fragment manager has already restored the BottomTabsFragment into
     * the container, so reusing it avoids stacking a second copy. Only a freshly added fragment
     * goes through onTabsAdded. Any exception is logged and reported, wrapped in a new Exception,
     * and is not rethrown.
     */
    private void setUpTabManager() {
        try {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.screen_with_bottom_tabs_layout_container);
            if (fragment instanceof BottomTabsFragment) {
                tabManager = (BottomTabsFragment) fragment;
                handleTabsReady();
            } else {
                tabManager = BottomTabsFragment.newInstance();
                getSupportFragmentManager().beginTransaction()
                                           .replace(R.id.screen_with_bottom_tabs_layout_container, tabManager, "TABS_MANAGER")
                                           .runOnCommit(this::onTabsAdded)
                                           .commit();
            }
        } catch (Exception exception) {
            Logger.error(exception);
            mExceptionReporter.withException(new Exception(exception));
        }
    }

    /**
     * A data URI takes precedence: extras are routed through initNewIntent only when the intent
     * has no URI. A URI whose string form is empty is ignored.
     */
    private void handleIntentData() {
        Uri uri = getIntent().getData();

        if (uri != null) {
            String deepLink = uri.toString();
            if (!deepLink.isEmpty()) {
                deepLinkHandler.getValue().openDeepLink(deepLink);
            }
        } else {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                initNewIntent(bundle);
            }
        }
    }

    /**
     * Bundle.getInt returns 0 when "screen_id" is absent, so a missing id matches any tab whose
     * screen id is 0.
     */
    private static boolean matchesScreenId(Bundle bundle, MainTab tab) {
        return tab.getScreenId() == bundle.getInt("screen_id");
    }

    /**
     * Runs only after a fresh BottomTabsFragment is added, so the "start_session_first_content"
     * event is not triggered when a restored tab fragment is reused.
     */
    private void onTabsAdded() {
        handleTabsReady();
        KoinJavaComponent.<InAppMessageManager>get(InAppMessageManager.class).triggerEvent("start_session_first_content");
    }

    /**
     * Snackbar action: tells the update manager to install the update that has already been
     * downloaded.
     */
    private Unit checkForUpdates() {
        updateManager.getValue().completeUpdate();
        return null;
    }

    /**
     * DOWNLOADED shows an update prompt that stays until acted on, with checkForUpdates as its
     * action. A declined immediate update closes the activity. Every other state is ignored.
     */
    private void handleUpdateState(AppUpdateState state) {
        switch (state) {
            case DOWNLOADED:
                inAppUpdateManager.getValue().show(metaData.getTerm("new_update_available_title"),
                                                   metaData.getTerm("version_update_message_button_update"),
                                                   Snackbar.LENGTH_INDEFINITE,
                                                   this::checkForUpdates);
                break;

            case IMMEDIATE_UPDATE_DECLINED:
                finish();
                break;
        }
    }

    /**
     * A null page emitted by the deep-link data is skipped; otherwise its link goes through the
     * same handler used for intent URIs.
     */
    private void handleDeepLinkEvent(DeepLinkPage deepLinkPage) {
        if (deepLinkPage != null) {
            deepLinkHandler.getValue().openDeepLink(deepLinkPage.getDeepLink());
        }
    }

    /**
     * The Flow of update states becomes LiveData observed with this activity's lifecycle, so
     * handleUpdateState runs on the main thread and only while the activity is at least started.
     */
    private void observeUpdateState() {
        FlowLiveDataConversions.asLiveData(updateManager.getValue().getState()).observe(this, this::handleUpdateState);
    }

    /**
     * Reads the serializable under "ANALYTICS_BUNDLE" and passes it, with this activity, to the
     * pro-feature listener. A missing key yields null, which is passed on as it is.
     */
    private void trackAnalyticsBundle(Bundle bundle) {
        NorroDorAnalyticsBundle analyticsBundle = (NorroDorAnalyticsBundle) bundle.getSerializable("ANALYTICS_BUNDLE");
        analyticsBundleSender.getValue().onNorroDorOpened(this, analyticsBundle);
    }

    /**
     * The inherited deep-link LiveData is observed with this activity's lifecycle; each emission
     * goes to handleDeepLinkEvent.
     */
    private void observeAppsFlyerLinks() {
        mAppsFlyerManager.getDeepLinkData().observe(this, this::handleDeepLinkEvent);
    }

    /**
     * Hides four action items by their raw ids. This does nothing until onPrepareOptionsMenu has
     * created actionBarManager.
     */
    public void updateActionBarVisibility() {
        if (actionBarManager != null) {
            actionBarManager.changeVisibilityActionItem(View.GONE, 2131231001, 2131233430, 2131558455, 2131231025);
        }
    }

    /**
     * Asks the tab manager to handle back first; the activity finishes only when the tab manager
     * reports it had nothing to pop.
     */
    @Override
    public void navigateToHome() {
        if (!tabManager.onBackPressed()) {
            finish();
        }
    }

    /**
     * The fragment is shown inside the current tab's container, not in the activity's own fragment
     * manager.
     */
    @Override
    public final void addFragment(Fragment fragment, boolean addToBackStack) {
        tabManager.showFragmentInContainer(fragment, addToBackStack);
    }

    /**
     * The dialog is shown in the tab manager's child fragment manager, tagged with its simple
     * class name, so two dialogs of the same class share a tag.
     */
    @Override
    public final void replaceFragment(DialogFragment dialogFragment) {
        dialogFragment.show(tabManager.getChildFragmentManager(), dialogFragment.getClass().getSimpleName());
    }

    @Override
    public final void selectTab(ScreenCategory screenCategory) {
        tabManager.selectTabByType(screenCategory);
    }

    /**
     * Hides the action bar with animation turned off, and only if it is showing. onMenuHidden
     * mirrors this to show it again.
     */
    @Override
    public void onMenuShown() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && actionBar.isShowing()) {
            actionBar.setShowHideAnimationEnabled(false);
            actionBar.hide();
        }
    }

    @Override
    public View getView() {
        return findViewById(R.id.container_fragment_action_bar);
    }

    @Override
    public void onMenuHidden() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && !actionBar.isShowing()) {
            actionBar.setShowHideAnimationEnabled(false);
            actionBar.show();
        }
    }

    /**
     * This layout contains the container that setUpTabManager looks up and replaces.
     */
    @Override
    protected int getActivityLayout() {
        return R.layout.screen_with_bottom_tabs_layout;
    }

    /**
     * from_push is recorded and the notification center is cleared before the screen code is
     * checked, so even a bundle without "mmt" gets both. A missing code (-1) stops here. An
     * unknown code falls back to QUOTES. Any non-zero item_id selects the single-item path.
     * Example: an absent item_id reads as 0, so the list screen opens, while an item_id of -1
     * still counts as a single item.
     */
    @Override
    public void initNewIntent(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        fromPush = bundle.getBoolean("from_push", false);

        clearNotificationCenter(bundle);

        int screenCode = bundle.getInt("mmt", -1);
        if (screenCode == -1) {
            return;
        }
        Screen2 screen = Screen2.fromCode(screenCode);
        if (screen == null) {
            screen = Screen2.QUOTES;
        }
        boolean needToOpenSingleItem = bundle.getLong("item_id", 0) != 0;

        // Each listed screen goes on to the inner switch. Any other Screen2 value only triggers
        // the inherited handlePurchasePopUp.
        switch (screen) {
            case EVENTS:
            case ALL_CALENDARS:
            case ANALYSIS:
            case NEWS:
            case INSTRUMENTS:
            case QUOTES:
            case MARKETS_CUSTOM_TABS:
            case PORTFOLIO:
            case CRYPTO_CURRENCY:
            case FED_RATE_MONITOR:
            case EARNINGS:
            case CURRENCY_CONVERTER:
            case TRENDING_STOCKS:
            case SENTIMENTS:
            case COMMENT:
            case SEARCH_EXPLORE:
            case BUY_INV_PRO:
            case ALERTS_FEED:
            case SIGN_IN:
            case ALERTS_CENTER:
            case STOCK_SCREENER:
            case ICO_CALENDAR:
            case SAVED_ITEMS:
            case WEBINARS_DIRECTORY:
            case BROKERS_DIRECTORY:
            case PRO_PURCHASE_OFFER:
            case WATCHLIST_IDEAS:
            case BUY:
            case INVITE_FRIENDS:

                switch (screen) {
                    case QUOTES:
                    case INSTRUMENTS:
                    case MARKETS_CUSTOM_TABS:
                        // MARKETS_CUSTOM_TABS opens its own screen with a null argument and
                        // selects no tab.
                        if (screen == Screen2.MARKETS_CUSTOM_TABS) {
                            JavaDI.get(AnalyticsTracker.class).openPelbeTo(null);
                        } else {
                            // The tab is selected before the instrument opens, so the instrument
                            // lands in the markets tab. The -1 default cannot be reached here,
                            // because item_id is already known to be non-zero.
                            if (needToOpenSingleItem) {
                                InstrumentNavigator instrumentNavigator = KoinJavaComponent.get(InstrumentNavigator.class);
                                selectTab(ScreenCategory.MARKETS);
                                instrumentNavigator.showInstrument(bundle.getLong("item_id", -1L));
                            } else {
                                selectTab(ScreenCategory.MARKETS);
                                int screenIdArgument = bundle.getInt("screen_id");
                                IndicesTab tabToOpen = null;
                                // Maps screen_id to a markets tab. An unmatched id, including 0
                                // when the key is absent, leaves tabToOpen null, and that null is
                                // passed to MarketsNavigationData.
                                switch (screenIdArgument) {
                                    case 1:
                                        //Indices screen
                                        tabToOpen = IndicesTab.INDICES;
                                        break;
                                    case 123:
                                        //Funds screen
                                        tabToOpen = IndicesTab.FUNDS;
                                        break;
                                    case 3:
                                        //Stocks screen
                                        tabToOpen = IndicesTab.STOCKS;
                                        break;
                                    case 82:
                                        //Cryptocurrency screen
                                        tabToOpen = IndicesTab.CRYPTOCURRENCY;
                                        break;
                                    case 31:
                                        //ETFs screen
                                        tabToOpen = IndicesTab.ETFS;
                                        break;
                                    case 29:
                                        //Indices futures screen
                                        tabToOpen = IndicesTab.INDICES_FUTURES;
                                        break;
                                    case 4:
                                        //Commodity screen
                                        tabToOpen = IndicesTab.COMMODITIES;
                                        break;
                                    case 5:
                                        //Foreign currency screen
                                        tabToOpen = IndicesTab.CURRENCIES;
                                        break;
                                    case 999:
                                        //Popular screen
                                        tabToOpen = IndicesTab.POPULAR;
                                        break;
                                    case 6:
                                        //Bonds screen
                                        tabToOpen = IndicesTab.BONDS;
                                        break;
                                }
                                DataSource router = JavaDI.get(DataSource.class);
                                router.openMarkets(new MarketsNavigationData(tabToOpen, null));
                            }
                        }
                        break;
                    // Three outcomes. A WATCHLIST type opens that watchlist and then, if item_id
                    // is present, an instrument over it. Otherwise a logged-in user gets the
                    // portfolios list, and anyone else gets watchlist navigation built from the
                    // bundle, defaulting to name "" and id 0.
                    case PORTFOLIO:

                        selectTab(ScreenCategory.PORTFOLIO);
                        String portfolioType = bundle.getString("ARGS_PORTFOLIO_TYPE");
                        if (PortfolioTypesEnum.WATCHLIST.name().equals(portfolioType)) {
                            long itemId = bundle.getLong("item_id", -1L);
                            WatchlistNavigationData watchlistData = new WatchlistNavigationData(
                                    bundle.getString("args_portfolio_name", ""),
                                    bundle.getLong("args_portfolio_id", 0),
                                    null
                            );
                            WatchlistNavigator watchlistNavigator = KoinJavaComponent.get(WatchlistNavigator.class);
                            watchlistNavigator.onWatchlistNavigation(watchlistData);
                            // -1 is the default used above, so this check means item_id was
                            // supplied.
                            if (itemId != -1) {
                                InstrumentNavigator instrumentNavigator = KoinJavaComponent.get(InstrumentNavigator.class);
                                instrumentNavigator.showInstrument(itemId);
                            }
                        } else if (userState.getValue().isLoggedIn()) {
                            PortfoliosRouter portfoliosRouter = KoinJavaComponent.get(PortfoliosRouter.class);
                            portfoliosRouter.openPortfolios();
                        } else {
                            WatchlistNavigationData watchlistData = new WatchlistNavigationData(
                                    bundle.getString("args_portfolio_name", ""),
                                    bundle.getLong("args_portfolio_id", 0),
                                    null
                            );
                            WatchlistNavigator watchlistNavigator = KoinJavaComponent.get(WatchlistNavigator.class);
                            watchlistNavigator.onWatchlistNavigation(watchlistData);
                        }
                        break;
                    // Both calendar codes land in the general tab: the single event by item_id, or
                    // else today's economic calendar.
                    case EVENTS:
                    case ALL_CALENDARS:
                        selectTab(ScreenCategory.GENERAL);
                        if (needToOpenSingleItem) {
                            EventSelectListener eventSelectListener = KoinJavaComponent.get(EventSelectListener.class);
                            eventSelectListener.onEventSelected(bundle.getLong("item_id", 0));
                        } else {
                            CalendarScreenListener screenListener = KoinJavaComponent.get(CalendarScreenListener.class);
                            screenListener.onScreenChanged(CalendarEventType.ECONOMIC_TODAY, false);
                        }
                        break;
                    // Passes EARNINGS_TODAY to the listener's onScreenDismissed after selecting
                    // the general tab.
                    case EARNINGS:
                        selectTab(ScreenCategory.GENERAL);
                        ScreenDismissListener dismissListener = KoinJavaComponent.get(ScreenDismissListener.class);
                        dismissListener.onScreenDismissed(CalendarEventType.EARNINGS_TODAY);
                        break;
                    case NEWS:
                        selectTab(ScreenCategory.NEWS);
                        if (needToOpenSingleItem) {
                            NewsArticleNavigator newsArticleNavigator = KoinJavaComponent.get(NewsArticleNavigator.class);
                            newsArticleNavigator.navigateToArticle(
                                    new NewsArticleNavigationDataModel(
                                            bundle.getLong("item_id", 0),
                                            bundle.getString("activity_title"),
                                            bundle.getString("INTENT_FROM_WHERE")
                                    )
                            );
                        } else {
                            // This local variable shadows the tabManager field and is a
                            // TabSelectionListener. It receives a MainTab whose screen id equals
                            // screen_id, or null when none matches.
                            TabSelectionListener tabManager = KoinJavaComponent.get(TabSelectionListener.class);
                            tabManager.onTabSelected(MainTab.getEntries().stream().filter(it -> matchesScreenId(bundle, it)).findAny().orElse(null));
                        }
                        break;
                    // The whole bundle goes to the launcher, and no tab is selected first.
                    case BUY:
                        buyNavigator.getValue().showWebinarFragment(bundle);
                        break;
                    case WEBINARS_DIRECTORY:
                        selectTab(ScreenCategory.GENERAL);
                        // A single-webinar link first navigates by item id, turned into a string
                        // with source "deep_link" (for example 42 becomes "42"). The webinar list
                        // is then opened in both branches.
                        if (needToOpenSingleItem) {
                            NavigationListener navigationListener = JavaDI.get(NavigationListener.class);
                            navigationListener.onNavigate(
                                    new NavigationData(
                                            String.valueOf(bundle.getLong("item_id", -1)),
                                            "deep_link"));
                        }
                        AppRouter webinarsRouter = JavaDI.get(AppRouter.class);
                        webinarsRouter.openWebinarList();
                        break;
                    case BROKERS_DIRECTORY:
                        // Fully qualified because navigation.AnalyticsTracker is a different type
                        // from the imported app.markets.AnalyticsTracker.
                        navigation.AnalyticsTracker brokersTracker = KoinJavaComponent.get(navigation.AnalyticsTracker.class);
                        brokersTracker.openBrokers();
                        break;
                    case ANALYSIS:
                        selectTab(ScreenCategory.NEWS);
                        if (needToOpenSingleItem) {
                            ArticleNavigationListener articleNavigationListener = KoinJavaComponent.get(ArticleNavigationListener.class);
                            // Analysis articles open in the news tab. The source screen name is
                            // looked up from screen_id through ScreenType rather than read from
                            // INTENT_FROM_WHERE, as the news branch does.
                            articleNavigationListener.openArticle(
                                    new AnalysisArticleNavigationDataModel(
                                            bundle.getLong("item_id", 0),
                                            bundle.getString("activity_title"),
                                            ScreenType.getByScreenId(bundle.getInt("screen_id")).getScreenName()
                                    )
                            );
                        } else {
                            PagerNavigationListener pagerNavigationListener = JavaDI.get(PagerNavigationListener.class);
                            pagerNavigationListener.onNavigate(null);
                        }
                        break;
                    case ALERTS_CENTER:
                        selectTab(ScreenCategory.GENERAL);
                        NotificationCenterNavigator notificationNavigator = KoinJavaComponent.get(NotificationCenterNavigator.class);
                        notificationNavigator.open(ContentCategory.INSTRUMENTS);
                        break;
                    case SIGN_IN:
                        // A logged-in user triggers NetworkUtil.sendOpenId. Anyone else sees the
                        // sign-in dialog with "deep_link" as its source.
                        if (userState.getValue().isLoggedIn()) {
                            NetworkUtil.sendOpenId();
                        } else {
                            LoginDialogs loginDialogs = KoinJavaComponent.get(LoginDialogs.class);
                            loginDialogs.showSignIn(new LoginNavigationData("deep_link", null, null));
                        }
                        break;
                    case ALERTS_FEED:
                        selectTab(ScreenCategory.GENERAL);
                        AlertsFeedNavigator xeScreenNavigator = KoinJavaComponent.get(AlertsFeedNavigator.class);
                        xeScreenNavigator.open();
                        break;
                    case COMMENT:
                        selectTab(ScreenCategory.GENERAL);
                        // item_id and language_id are passed through unchanged, including their -1
                        // defaults when absent.
                        long id = bundle.getLong("item_id", -1);
                        int langId = bundle.getInt("language_id", -1);
                        IdDetailNavigator idDetailNavigator = KoinJavaComponent.get(IdDetailNavigator.class);
                        idDetailNavigator.openInstrument(id, langId);
                        break;
                    case CURRENCY_CONVERTER:
                        selectTab(ScreenCategory.GENERAL);
                        CurrencyCalculatorNavigator converterNavigator = KoinJavaComponent.get(CurrencyCalculatorNavigator.class);
                        converterNavigator.openCalculator();
                        break;
                    case TRENDING_STOCKS:
                        selectTab(ScreenCategory.GENERAL);
                        JavaDI.get(HostNavigator.class).openDefaultScreen();
                        break;
                    case SAVED_ITEMS:
                        selectTab(ScreenCategory.GENERAL);
                        SavedItemsRouter router = KoinJavaComponent.get(SavedItemsRouter.class);
                        router.openSavedItems();
                        break;
                    case SENTIMENTS:
                        selectTab(ScreenCategory.MARKETS);
                        SentimentsNavigator sentimentsNavigator = KoinJavaComponent.get(SentimentsNavigator.class);
                        sentimentsNavigator.dismissSentimentsPager();
                        break;
                    case FED_RATE_MONITOR:
                        selectTab(ScreenCategory.GENERAL);
                        FedRateMonitorNavigator monitorNavigator = KoinJavaComponent.get(FedRateMonitorNavigator.class);
                        monitorNavigator.open();
                        break;
                    case CRYPTO_CURRENCY:
                        selectTab(ScreenCategory.MARKETS);
                        CryptoPagerNavigator cryptoPagerNavigator = KoinJavaComponent.get(CryptoPagerNavigator.class);
                        cryptoPagerNavigator.open(null);
                        break;
                    case STOCK_SCREENER:
                        selectTab(ScreenCategory.GENERAL);
                        // Fully qualified for the same reason: analytics.AnalyticsTracker is
                        // distinct from the imported markets tracker.
                        analytics.AnalyticsTracker screenerAnalytics = JavaDI.get(analytics.AnalyticsTracker.class);
                        screenerAnalytics.open(null);
                        break;
                    case ICO_CALENDAR:
                        selectTab(ScreenCategory.GENERAL);
                        IcoPagerNavigator icoNavigator = KoinJavaComponent.get(IcoPagerNavigator.class);
                        icoNavigator.open();
                        break;
                    case BUY_INV_PRO:
                        // Needs no tab: the serialized analytics bundle goes straight to the
                        // pro-feature listener.
                        trackAnalyticsBundle(bundle);
                        break;
                    case PRO_PURCHASE_OFFER:
                        // The plan id may be null when the extra is missing; it is passed to the
                        // purchase handler as it is.
                        String planId = bundle.getString("PRO_OFFER_PLAN_ID", null);
                        proPurchaseManager.getValue().purchase(this, planId, SubscriptionType.PRO_SUBSCRIPTION);
                        break;
                    case SEARCH_EXPLORE:
                        selectTab(ScreenCategory.SEARCH_EXPLORE);
                        SearchNavigator searchNavigator = KoinJavaComponent.get(SearchNavigator.class);
                        searchNavigator.openMinoNix(null);
                        break;
                    case WATCHLIST_IDEAS:
                        selectTab(ScreenCategory.SEARCH_EXPLORE);
                        EntryPointListener entryPointListener = KoinJavaComponent.get(EntryPointListener.class);
                        entryPointListener.onEntryPoint("deep_link");
                        break;
                    case INVITE_FRIENDS:
                        // shareManager is inherited; sharing starts from this activity without
                        // changing tabs.
                        shareManager.getValue().share(this);
                        break;
                }
                break;
            default:
                handlePurchasePopUp();
                break;
        }
    }

    /**
     * Does nothing for this activity.
     */
    @Override
    public void onHomeActionClick() {
    }

    /**
     * Only request code 12346 is forwarded, and only to the tab manager's current fragment when
     * one exists. All other codes stop at super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Fragment fragment = tabManager.getCurrentFragment();
        if (requestCode == 12346 && fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Stored instance state is restored before super.onCreate, under the class name as key,
     * matching onSaveInstanceState. The back callback is registered before the tabs are set up.
     * The update state is observed before startUpdate, so the observer is in place when the update
     * flow begins.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        PerfTrace trace = new PerfTrace(this, "onCreate");
        trace.start();
        sessionTracker.getValue().resume();
        Logger.debug("Locale is: " + Locale.getDefault()
                                           .getDisplayLanguage());

        InstanceStateStore.restoreState(this.getClass()
                                            .getName(), savedInstanceState);

        super.onCreate(savedInstanceState);
        registerBackPressedCallback();
        setUpTabManager();
        showHideActionBarBackground(View.GONE);

        handlePushRegistrationFailed();
        initSplashLayout();
        observeAppsFlyerLinks();
        analyticsTracker.getValue().requestNotificationPermission(this);
        observeUpdateState();
        updateManager.getValue().startUpdate(this);
        startupManager.getValue().initialize();

        trace.stop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the ads readiness check fails, the main tabs are refreshed before the new intent is
        // handled.
        if (!userStateProvider.getValue().isReady()) {
            refreshManager.getValue().refresh();
        }
        // Only the new intent's data URI is routed here. Its extras do not reach initNewIntent,
        // and an empty URI string is passed on unfiltered.
        Uri uri = intent.getData();

        if (uri != null) {
            String deepLink = uri.toString();
            deepLinkHandler.getValue().openDeepLink(deepLink);
        }
    }

    @Override
    protected void onPause() {
        PerfTrace trace = new PerfTrace(this, "onPause");
        trace.start();
        try {
            // The service is stopped only when both flags are set, and all three flags are then
            // reset so onResume can start it again. A NullPointerException here is printed and
            // swallowed, and super.onPause still runs.
            if (DateFormatter.alertsServiceStarted && DateFormatter.economicAlertsRefreshEnabled) {
                stopService(new Intent(this, AlertsService.class));
                DateFormatter.alertsServiceStarted = false;
                DateFormatter.economicAlertsRefreshEnabled = false;
                DateFormatter.authorsAlertsRefreshEnabled = false;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        super.onPause();
        trace.stop();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // A new ActionBarManager is created on every menu preparation, replacing the previous one.
        actionBarManager = new ActionBarManager(this);
        if (getSupportActionBar() != null && tabManager != null) {
            Fragment fragment = tabManager.getCurrentFragment();
            Container container = fragment instanceof Container ? (Container) fragment : null;

            // Returning false keeps the menu hidden. That happens only when the current tab is a
            // Container whose current child exists but is not a BaseFragment; every other case
            // returns true.
            if (container != null && container.getCurrentFragment() != null) {
                return container.getCurrentFragment() instanceof BaseFragment;
            }
        }

        return true;
    }

    @Override
    protected void onResume() {
        PerfTrace trace = new PerfTrace(this, "onResume");
        trace.start();
        super.onResume();

        try {

            // Invalidating the menu causes onPrepareOptionsMenu to run again, which rebuilds
            // actionBarManager.
            invalidateOptionsMenu();

            // start the alerts service for a logged-in user when it isn't running
            if (tabManager != null && !DateFormatter.alertsServiceStarted && !DateFormatter.economicAlertsRefreshEnabled && userState.getValue().isLoggedIn()) {
                mApp.startAlertsService(AlertsServiceTypesEnum.ECONOMIC_CALENDAR);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        trace.stop();
    }

    @Override
    protected void onResumeFragments() {
        PerfTrace trace = new PerfTrace(this, "onResumeFragments");
        trace.start();
        try {
            super.onResumeFragments();

            try {
                // Repeats the stop-and-reset step from onPause, but only once tabManager exists. A
                // NullPointerException inside is printed separately from other failures.
                if (tabManager != null && DateFormatter.alertsServiceStarted && DateFormatter.economicAlertsRefreshEnabled) {
                    final Intent intent = new Intent(this, AlertsService.class);
                    stopService(intent);
                    DateFormatter.alertsServiceStarted = false;
                    DateFormatter.economicAlertsRefreshEnabled = false;
                    DateFormatter.authorsAlertsRefreshEnabled = false;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        trace.stop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The saved state is copied into a new Bundle and stored under the class name, the same
        // key onCreate restores from. outState is then cleared, so the bundle the system keeps
        // carries no entries.
        final Bundle newBundle = new Bundle();
        newBundle.putAll(outState);
        InstanceStateStore.saveState(this.getClass()
                                         .getName(), newBundle);
        outState.clear();
    }
}
