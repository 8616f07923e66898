/*
 * Builds and runs the "More" menu screen. onCreateView inflates the layout once. MenuItemViews
 * looks up every row and sends its clicks to onClick, and initUI sets each row's icon, title and
 * visibility from the build type, remote-config flags and login state. Every click in onClick
 * first asks for a menu interstitial ad, then logs an analytics event and opens a destination
 * chosen by view id. onStart registers with EventBus and hides the support action bar, and onStop
 * undoes both. onResume resends the screen view and refreshes the sign-out row, the alerts badge
 * and the remove-ads rows; the badge is also updated by sticky NotificationEvent delivery.
 */
package app.drawer;

import ads.interstitial.InterstitialBehavior;
import ads.interstitial.InterstitialCallback;
import ads.interstitial.InterstitialSource;
import ad.interstitial.InterstitialAd2;
import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.PerfTrace;
import app.analytics3.UrlPathBuilder;
import app.analytics10.MoreMenuAnalytics;
import app.currency.navigation.CurrencyCalculatorNavigator;
import app.events.names.DataSource;
import app.insights3.InsightType;
import app.menu.DrawerItem;
import app.navigation.host.HostNavigator;
import app.navigation10.SentimentsNavigator;
import app.navigation15.CryptoPagerNavigator;
import app.navigation15.FedRateMonitorNavigator;
import app.navigation15.IcoPagerNavigator;
import app.navigation15.AlertsFeedNavigator;
import app.navigation2.NavigationListener;
import app.notifications.navigation.NotificationSettingsLauncher;
import app.screen.callbacks.CalendarScreenListener;
import app.search.DynamicRemoveAdsInMenuData;
import app.styles.ImageViewKt;
import app.toolbar2.MainTabsApi;
import analysis.navigation.AnalysisCryptoAppRouter;
import analysis.navigation.PagerNavigationListener;
import calendar2.CalendarEventType;
import common.settings.RemoteConfigKey;
import common.settings.SettingValueReader;
import maintabs.MenuViewModel;
import user.User;
import user.UserProfileStateManager;
import user.UserPurchaseSettings;
import user.UserType;
import ui.activity.ActivityCallback;
import ui.navigation.FragmentNavigator;
import ui.typed.TypeCallback;
import webinar.container.WebinarFragmentLauncher;
import app.core2.ZendeskHelpCenter;
import billing.BillingService;
import app.app_router.AppRouter;
import app.saveditems.SavedItemsRouter;
import portfolio.BindingType;
import analytics.AnalyticsTracker;
import brokers.EvtaToNavigator;
import legal.LegalScreensRouter;

import coil.request.ImageRequest;

import com.quaterex.investing.R;
import com.quaterex.investing.services.ads.AdReadinessCheck;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.quaterex.investing.data.content_provider.InvestingContract;
import com.quaterex.investing.data.entities.NotificationEvent;
import com.quaterex.investing.databinding.MenuFragmentBinding;
import com.quaterex.investing.feature.more.menu.banner.ui.BannerMenuView;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.FeedBackActivity;
import com.quaterex.investing.ui.activities.LiveActivity;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner;
import com.quaterex.investing.utilities.misc.HexColorValidator;
import com.quaterex.investing.utilities.misc.JavaDI;

import kotlin.Lazy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;
import org.koin.java.KoinJavaComponent;

/**
 * The fragment is itself the View.OnClickListener passed to MenuItemViews, so every row click
 * arrives in onClick. Fields such as buildData, userState, mApp, meta and mPrefsManager are not
 * declared here and are used as given.
 */
public class MoreMenuFragment extends MenuFragment implements ContainerCallback, LegacyAppBarOwner {
    /**
     * Resolved eagerly with KoinJavaComponent.get when the fragment is constructed, unlike the
     * Lazy fields below. It is read in onResume and initUI for the AI menu flag, the webinars
     * design flag and the top-brokers color string.
     */
    private final SettingValueReader featureToggles = (SettingValueReader) KoinJavaComponent.get(SettingValueReader.class);
    /**
     * Injected lazily. onClick uses it to request a menu interstitial on every tap, and onStop
     * calls reset on it so a request still pending is not carried past the stop.
     */
    private final Lazy<InterstitialBehavior> appAdManager = KoinJavaComponent.inject(InterstitialBehavior.class);

    /**
     * Despite its name this holds a UserPurchaseSettings. refreshSubscriptionState calls refresh
     * on it only when adsService reports ready.
     */
    private final Lazy<UserPurchaseSettings> stocksNavigator = KoinJavaComponent.inject(UserPurchaseSettings.class);
    /**
     * A MainTabsApi instance. onResume calls expand then open, and onStop calls follow then retry,
     * so the two calls are paired across the lifecycle.
     */
    private final Lazy<MainTabsApi> analyticsTracker2 = KoinJavaComponent.inject(MainTabsApi.class);
    /**
     * An AppRouter, used only by the webinars rows to call openWebinarList.
     */
    private final Lazy<AppRouter> webinarsNavigator = KoinJavaComponent.inject(AppRouter.class);
    /**
     * An AdReadinessCheck whose isReady result decides whether refreshSubscriptionState refreshes
     * the purchase settings.
     */
    private final Lazy<AdReadinessCheck> adsService = KoinJavaComponent.inject(AdReadinessCheck.class);
    /**
     * Each Lazy below is resolved on its first getValue call. A destination's dependency is
     * therefore created only when its row is first tapped, or when a lifecycle method needs it.
     */
    private final Lazy<FedRateMonitorNavigator> fedRateNavigator = KoinJavaComponent.inject(FedRateMonitorNavigator.class);
    private final Lazy<AlertsFeedNavigator> alertsNavigator = KoinJavaComponent.inject(AlertsFeedNavigator.class);
    private final Lazy<HostNavigator> trendingNavigator = KoinJavaComponent.inject(HostNavigator.class);
    private final Lazy<SavedItemsRouter> savedItemsNavigator = KoinJavaComponent.inject(SavedItemsRouter.class);
    /**
     * An AnalyticsTracker instance used as the stock screener destination; onClick calls
     * open(null) on it.
     */
    private final Lazy<AnalyticsTracker> screenerNavigator = KoinJavaComponent.inject(AnalyticsTracker.class);
    /**
     * A WebinarFragmentLauncher. The remove-ads rows pass it a Bundle that carries the analytics
     * source key.
     */
    private final Lazy<WebinarFragmentLauncher> removeAdsNavigator = KoinJavaComponent.inject(WebinarFragmentLauncher.class);
    private final Lazy<EvtaToNavigator> evtaToNavigator = KoinJavaComponent.inject(EvtaToNavigator.class);
    /**
     * A MoreMenuAnalytics. It logs the AI row as viewed in onResume when the AI flag is on, and as
     * clicked in onClick.
     */
    private final Lazy<MoreMenuAnalytics> aiNavigator = KoinJavaComponent.inject(MoreMenuAnalytics.class);
    private final Lazy<SentimentsNavigator> sentimentsNavigator = KoinJavaComponent.inject(SentimentsNavigator.class);
    /**
     * A BindingType whose default portfolio id is cleared during logout in confirmLogout.
     */
    private final Lazy<BindingType> accountManager = KoinJavaComponent.inject(BindingType.class);

    /**
     * Set once in onCreateView and never cleared in this class. A later onCreateView call returns
     * the same root and skips all setup.
     */
    private MenuFragmentBinding binding;
    /**
     * The inflated root. setLoadingVisible and initUI look views up through it; before
     * onCreateView it is null.
     */
    private View rootView;
    /**
     * Kept so onScrollToTop can read the scroll offset and scrollToTop can animate it back.
     */
    private ScrollView scrollView;
    /**
     * Created in onCreateView. Many methods dereference it without a null check, so they must run
     * after the view exists.
     */
    private MoreMenuFragment.MenuItemViews menuItems;

    /**
     * Intentionally empty; this screen has no pager position to reset.
     */
    @Override
    public void onResetPagerPosition() {
    }

    /**
     * The ad request is made before the switch, so it happens for every click routed here,
     * including ids with no case below, such as the header banner. Most rows report a DrawerItem
     * to the view model, send a "Navigation"/"Side menu" event and then navigate.
     */
    @Override
    public void onClick(View v) {

        // The callback runs only when an ad is ready, which may be after the fragment has been
        // detached.
        appAdManager.getValue().show(getActivity(), InterstitialSource.MENU, new InterstitialCallback() {
            @Override
            public void onReady(@NonNull InterstitialAd2 interstitialAd) {
                // Checking getActivity at callback time rather than capturing it earlier avoids
                // showing the ad on a detached fragment; a null activity just drops the ad.
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }

                interstitialAd.show(activity);
            }
        });

        // Filled only in the remove-ads case; every other branch ignores it.
        Bundle bundle = new Bundle();

        // Some rows exist twice in the layout, such as saved items, sentiments, webinars and
        // remove ads. Their ids share one case so either copy behaves the same.
        switch (v.getId()) {
            case R.id.news_menu_container:
                // Destination depends on the build. When isPlayStoreBuild is true,
                // PagerNavigationListener.onNavigate(null) is called; otherwise
                // AnalysisCryptoAppRouter opens the analysis screen.
                getViewModel().onEntryMenuButtonClick(DrawerItem.ANALYSIS_AND_OPINION);
                new AnalyticsEventBuilder(getActivity()).setCategory("Navigation").setAction("Side menu").setLabel("Analysis").sendEvent();
                if (buildData.isPlayStoreBuild()) {
                    JavaDI.get(PagerNavigationListener.class).onNavigate(null);
                } else {
                    JavaDI.get(AnalysisCryptoAppRouter.class).navigateToAnalysis();
                }
                break;
            case R.id.saved_items_container1:
            case R.id.saved_items_container2:
                getViewModel().onEntryMenuButtonClick(DrawerItem.SAVED_ITEMS);
                new AnalyticsEventBuilder(getActivity()).setCategory("Navigation").setAction("Side menu").setLabel("Saved Items").sendEvent();
                savedItemsNavigator.getValue().openSavedItems();
                break;
            case R.id.myportfolio_menu_container:
                // SIGN_OUT is always reported to the view model. The confirmation dialog and the
                // analytics event happen only when the user is logged in, so a logged-out tap does
                // nothing further.
                getViewModel().onEntryMenuButtonClick(DrawerItem.SIGN_OUT);
                if (userState.getValue().isLoggedIn()) {
                    showLogoutDialog();
                    new AnalyticsEventBuilder(getActivity()).setCategory("Navigation").setAction("Side menu").setLabel("Sign Out").sendEvent();
                }
                break;
            case R.id.sentiment_container1:
            case R.id.sentiment_container2:
                getViewModel().onEntryMenuButtonClick(DrawerItem.MY_SENTIMENTS);
                new AnalyticsEventBuilder(getActivity()).setCategory("Navigation").setAction("Side menu").setLabel("My Sentiment").sendEvent();
                // The sentiments rows call dismissSentimentsPager on the injected navigator as
                // their navigation step.
                sentimentsNavigator.getValue().dismissSentimentsPager();
                break;
            case R.id.cryptocurrency_menu_container: {
                getViewModel().onEntryMenuButtonClick(DrawerItem.CRYPTOCURRENCY);
                new AnalyticsEventBuilder(getActivity()).setCategory("Navigation").setAction("Side menu").setLabel("Cryptocurrency").sendEvent();
                ((CryptoPagerNavigator) KoinJavaComponent.get(CryptoPagerNavigator.class)).open(null);
                break;
            }
            case R.id.calendars_menu_container: {
                getViewModel().onEntryMenuButtonClick(DrawerItem.CALENDARS);
                new AnalyticsEventBuilder(getActivity()).setCategory("Navigation").setAction("Side menu").setLabel("Economic Calendar").sendEvent();
                // When isPlayStoreBuild is true, the IcoPagerNavigator is opened. Otherwise the
                // calendar listener is switched to CalendarEventType.ECONOMIC_TODAY with false as
                // its second argument.
                if (buildData.isPlayStoreBuild()) {
                    ((IcoPagerNavigator) KoinJavaComponent.get(IcoPagerNavigator.class)).open();
                } else {
                    ((CalendarScreenListener) KoinJavaComponent.get(CalendarScreenListener.class)).onScreenChanged(CalendarEventType.ECONOMIC_TODAY, false);
                }
                break;
            }
            // Unlike most rows, Markets reports no DrawerItem to the view model; it only logs and
            // opens the DataSource destination with null.
            case R.id.markets_menu_container: {
                new AnalyticsEventBuilder(getActivity()).setCategory("Navigation").setAction("Side menu").setLabel("Markets").sendEvent();
                ((DataSource) KoinJavaComponent.get(DataSource.class)).open(null);
                break;
            }

            case R.id.trending_stocks_container: {
                getViewModel().onEntryMenuButtonClick(DrawerItem.TRENDING_STOCKS);
                new AnalyticsEventBuilder(getActivity()).setCategory("Navigation").setAction("Side menu").setLabel("Trending Stocks").sendEvent();
                trendingNavigator.getValue().openDefaultScreen();
                break;
            }
            case R.id.stock_screener_container:
                getViewModel().onEntryMenuButtonClick(DrawerItem.STOCK_SCREENER);
                new AnalyticsEventBuilder(getActivity()).setCategory("Navigation").setAction("Side menu").setLabel("Stock Screener").sendEvent();
                screenerNavigator.getValue().open(null);
                break;
            case R.id.premarket_menu_container: {
                getViewModel().onEntryMenuButtonClick(DrawerItem.PRE_MARKET);
                new AnalyticsEventBuilder(getActivity()).setCategory("Navigation").setAction("Side menu").setLabel("Pre-Market").sendEvent();
                // Pre-market shows its screen through the FragmentNavigator from JavaDI, with a
                // null argument.
                JavaDI.get(FragmentNavigator.class).showFragment(null);
                break;
            }
            case R.id.evtato_menu_conainer1: {
                getViewModel().onEntryMenuButtonClick(DrawerItem.TOP_BROKERS);
                new AnalyticsEventBuilder(getActivity()).setCategory("Navigation").setAction("Side menu").setLabel("Top Brokers").sendEvent();
                evtaToNavigator.getValue().openEvtaTo();
                break;
            }
            case R.id.removeads_menu_container2:
            case R.id.removeads_menu_container3:
            case R.id.removeads_menu_container1:
                // The remove-ads rows report no DrawerItem. The event carries custom dimension 67
                // set to "Side Menu" plus the named event "remove_ads_side_menu_tapped". The same
                // source string is then put into the bundle so the opened screen can attribute the
                // tap.
                new AnalyticsEventBuilder(getActivity()).setCategory("Navigation").setAction("Side menu").setLabel("Remove Ads").addCustomDimension(67, "Side Menu").addEvent("remove_ads_side_menu_tapped", null).sendEvent();
                bundle.putString("ANALYTICS_CUSTOM_DIMENSION_SOURCE_KEY", "Side Menu");
                removeAdsNavigator.getValue().showWebinarFragment(bundle);
                break;
            case R.id.currency_converter_menu_container: {
                getViewModel().onEntryMenuButtonClick(DrawerItem.CURRENCY_CONVERTER);
                new AnalyticsEventBuilder(getActivity()).setCategory("Navigation").setAction("Side menu").setLabel("Currency Converter").sendEvent();
                ((CurrencyCalculatorNavigator) KoinJavaComponent.get(CurrencyCalculatorNavigator.class)).openCalculator();
                break;
            }

            // The startingpoint container, held as videoTutorials, calls BillingService.show
            // without reporting a DrawerItem or sending an event.
            case R.id.startingpoint_menu_container: {
                JavaDI.get(BillingService.class).show();
                break;
            }
            case R.id.fed_monitor_menu_container: {
                getViewModel().onEntryMenuButtonClick(DrawerItem.FED_RATE_MONITOR);
                new AnalyticsEventBuilder(getActivity()).setCategory("Navigation").setAction("Side menu").setLabel("Fed Rate Monitor").sendEvent();
                fedRateNavigator.getValue().open();
                break;
            }
            case R.id.alerts_menu_container:
                getViewModel().onEntryMenuButtonClick(DrawerItem.ALERTS);
                new AnalyticsEventBuilder(getActivity()).setCategory("Navigation").setAction("Side menu").setLabel("Alerts Feed").sendEvent();
                alertsNavigator.getValue().open();
                break;
            case R.id.webinars_menu_container1:
            case R.id.webinars_menu_container2: {
                getViewModel().onEntryMenuButtonClick(DrawerItem.WEBINARS);
                new AnalyticsEventBuilder(getActivity()).setCategory("Navigation").setAction("Side menu").setLabel("Webinars").sendEvent();
                webinarsNavigator.getValue().openWebinarList();
                break;
            }
            case R.id.settings_menu_container:
                getViewModel().onEntryMenuButtonClick(DrawerItem.SETTINGS);
                new AnalyticsEventBuilder(getActivity()).setCategory("Navigation").setAction("Side menu").setLabel("Settings").sendEvent();
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this branch and the next three assume an attached fragment.
                JavaDI.get(ActivityCallback.class).attach(requireActivity());
                break;
            case R.id.legal_menu_container:
                getViewModel().onEntryMenuButtonClick(DrawerItem.LEGAL);
                new AnalyticsEventBuilder(getActivity()).setCategory("Navigation").setAction("Side menu").setLabel("Privacy & Disclaimer").sendEvent();
                JavaDI.get(LegalScreensRouter.class).openPrivacy(requireActivity());
                break;
            case R.id.invite_friends_menu_container:
                getViewModel().onEntryMenuButtonClick(DrawerItem.INVITE_FRIENDS);
                new AnalyticsEventBuilder(getActivity()).setCategory("Navigation").setAction("Side menu").setLabel("Invite Friends").sendEvent();
                getViewModel().shareApp(requireActivity());
                break;
            case R.id.help_center_container:
                getViewModel().onEntryMenuButtonClick(DrawerItem.HELP_CENTER);
                new AnalyticsEventBuilder(getActivity()).setCategory("Navigation").setAction("Side menu").setLabel("Help Center").sendEvent();
                JavaDI.get(ZendeskHelpCenter.class).showHelpCenter(requireContext());
                break;
            case R.id.send_feedback_menu_container:
                getViewModel().onEntryMenuButtonClick(DrawerItem.SEND_FEEDBACK);
                new AnalyticsEventBuilder(getActivity()).setCategory("Navigation").setAction("Side menu").setLabel("Send Feedback").sendEvent();
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.notification_settings_menu_container:
                getViewModel().onEntryMenuButtonClick(DrawerItem.PUSH_NOTIFICATION_SETTINGS);
                // The settings screen is opened before the event is sent; the order only changes
                // when the event is logged relative to the navigation.
                JavaDI.get(NotificationSettingsLauncher.class).open();
                new AnalyticsEventBuilder(getActivity()).setCategory("Navigation").setAction("Side menu").setLabel("push_notifications_settings").sendEvent();
                break;
            case R.id.whats_new_menu_container:
                // Each link of the chain is null-checked, so a missing state or user falls to the
                // else branch. A user whose types contain UserType.PRO gets WhatIsNewSubscribed; a
                // null user or one without PRO gets WhatIsNew.
                if (userState.getValue() != null
                        && userState.getValue().getUser().getValue() != null
                        && userState.getValue().getUser().getValue().getUserTypes().contains(UserType.PRO)) {
                    JavaDI.get(TypeCallback.class).onType(InsightType.WhatIsNewSubscribed);
                } else {
                    JavaDI.get(TypeCallback.class).onType(InsightType.WhatIsNew);
                }
                break;
            // Logs the click first, then navigates with "more_menu" as the source argument. This
            // case does not report a DrawerItem.
            case R.id.ai_menu_container:
                aiNavigator.getValue().logMoreMenuClicked();
                JavaDI.get(NavigationListener.class).onNavigate("more_menu");
                break;
        }
    }

    /**
     * Returning null means this fragment supplies no custom action bar view; onStart hides the
     * support action bar instead.
     */
    @Override
    public View prepareActionBar(@NonNull ActionBarManager actionBarManager) {
        return null;
    }


    @Override
    public void onResume() {
        // The trace covers the whole resume path, including super.onResume and every refresh
        // below.
        PerfTrace resumeTrace = new PerfTrace(this, "onResume");
        resumeTrace.start();
        super.onResume();

        // Pairs with showActionBar in onPause.
        hideActionBar();
        // Despite its name, this only sends a screen-view event for the more path; no navigation
        // happens.
        navigateToMoreHub();
        reloadData();
        // Runs on every resume so the sign-out row follows login changes made elsewhere while the
        // fragment was stopped.
        updatePortfolioItem();
        // Sets the badge from the current counter. The sticky event block below may then override
        // only its visibility.
        updateNotificationBadge();
        // Always ends by hiding all three remove-ads rows, whatever the readiness check returned.
        refreshSubscriptionState();
        // Shows the scroll content and hides the progress bar, which also covers the case where
        // the loading state was left on.
        setLoadingVisible(false);

        getViewModel().onMoreTabDotDismissed();

        // A NotificationEvent posted while the fragment was stopped stays sticky. It is applied
        // here, after updateNotificationBadge, and then removed so the next onStart registration
        // does not deliver it again. For example, an event with visibility GONE hides a badge that
        // updateNotificationBadge had just shown.
        NotificationEvent eventOnResume = EventBus.getDefault().getStickyEvent(NotificationEvent.class);
        if (eventOnResume != null) {
            ((TextViewExtended) menuItems.alerts.findViewById(R.id.menu_item_notification_count))
                    .setText(Integer.toString(mApp.getAlertCounter()));
            menuItems.alerts.findViewById(R.id.menu_item_notification_count).setVisibility(eventOnResume.visibility);
            EventBus.getDefault().removeStickyEvent(eventOnResume);
        }

        // Logged only under the same AI flag that makes initUI show the AI row, so views are
        // recorded only when the row can be seen.
        if (featureToggles.getBoolean(RemoteConfigKey.WARREN_AI_ENABLED)) {
            aiNavigator.getValue().logMoreMenuViewed();
        }

        // Re-renders the banner content on each resume, not only when the view is created.
        menuItems.bannerMenu.renderContent();
        // BottomTabsFragment.handleDrawerState: hide the bottom drawer, show the tab bar.
        analyticsTracker2.getValue().expand();
        analyticsTracker2.getValue().open();
        resumeTrace.stop();
    }

    /**
     * Restores the action bar hidden in onResume, so other screens are not left without it.
     */
    @Override
    public void onPause() {
        super.onPause();
        showActionBar();
    }

    /**
     * Assumes the host is an AppCompatActivity with a support action bar; the casts and
     * getSupportActionBar are not null-checked. Turning animation off makes show take effect at
     * once.
     */
    @Override
    public void onStop() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setShowHideAnimationEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        // Show the bottom drawer again and the tab bar without the article toolbar.
        analyticsTracker2.getValue().follow();
        analyticsTracker2.getValue().retry();
        // Balances the register in onStart. Sticky events posted after this are kept for onResume
        // or for the next registration.
        EventBus.getDefault().unregister(this);
        appAdManager.getValue().reset();
        super.onStop();
    }

    /**
     * Registration comes after super.onStart and after onCreateView has built menuItems. This
     * matters because a sticky NotificationEvent is delivered to onEvent during register, and
     * onEvent reads menuItems.alerts.
     */
    @Override
    public void onStart() {
        PerfTrace startTrace = new PerfTrace(this, "onStart");
        startTrace.start();
        super.onStart();
        EventBus.getDefault().register(this);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setShowHideAnimationEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        startTrace.stop();
    }

    /**
     * All setup is guarded by binding == null. The first call inflates, wires rows and starts
     * observing; any later call returns the cached root unchanged and registers no new observer.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PerfTrace onCreateViewTrace = new PerfTrace(this, "onCreateView");
        onCreateViewTrace.start();

        if (binding == null) {
            binding = MenuFragmentBinding.inflate(getLayoutInflater(), container, false);
            rootView = binding.getRoot();
            scrollView = rootView.findViewById(R.id.scroll_view);
            // Smooth scrolling is disabled on the view itself; scrollToTop still calls
            // smoothScrollTo explicitly.
            scrollView.setSmoothScrollingEnabled(false);
            // Wires every row's click to this fragment and starts the banner image load before
            // initUI runs.
            menuItems = new MenuItemViews(rootView, this);

            MenuViewModel viewModel = getViewModel();

            // Each binding item's visibility mirrors one view-model flag. Only fourteenthItem is
            // inverted: it is hidden when isAppBuildRestricted is true.
            binding.twentyEighthItem.getRoot().setVisibility(viewModel.isSubscriptionOffered() ? View.VISIBLE : View.GONE);
            binding.twentyFifthItem.getRoot().setVisibility(viewModel.isVideoGalleryEnabled() ? View.VISIBLE : View.GONE);
            binding.eighthItem.getRoot().setVisibility(viewModel.getShouldShowHelpCenter() ? View.VISIBLE : View.GONE);
            binding.fourteenthItem.getRoot().setVisibility(viewModel.isAppBuildRestricted() ? View.GONE : View.VISIBLE);
            binding.valdaToPromo.serverItem.getRoot().setVisibility(viewModel.isProButtonVisible() ? View.VISIBLE : View.GONE);
            // The promo item's content frame calls onSubscribeClicked on the view model captured
            // here, not through onClick, so it triggers no interstitial request.
            binding.valdaToPromo.serverItem.contentFrame.setOnClickListener(v -> onPortfolioClicked(viewModel, v));

            // Must run inside onCreateView because it uses getViewLifecycleOwner, which is only
            // available while a view exists.
            observeUserState();
            initUI();
        }


        onCreateViewTrace.stop();
        return binding.getRoot();
    }

    /**
     * Layout id used by the base class; onCreateView inflates MenuFragmentBinding directly
     * instead.
     */
    @Override
    public int getFragmentLayout() {
        return R.layout.menu_fragment;
    }

    @Override
    public void handleActionBarClicks(@NonNull ActionBarManager actionBarManager) {
    }

    /**
     * Returns true only when there is an offset to undo. For example, scrollY 240 posts
     * scrollToTop and returns true; scrollY 0, or a view not yet created, returns false. Posting
     * delays the scroll to the view's message queue.
     */
    @Override
    public boolean onScrollToTop() {
        if (scrollView != null && scrollView.getScrollY() > 0) {
            scrollView.post(this::scrollToTop);
            return true;
        }
        return false;
    }

    /**
     * Exposes the banner menu view as the promo container; menuItems must already exist when this
     * is called.
     */
    @Override
    protected @Nullable ViewGroup getPromoContainer() {
        return menuItems.bannerMenu;
    }

    /**
     * Exposes the header frame that loadBannerImage fills or hides.
     */
    @Override
    protected @Nullable FrameLayout getPromoLayout() {
        return menuItems.bannerContainer;
    }

    /**
     * Looks both views up on each call rather than caching them, and does nothing before the root
     * view exists. true shows only the progress bar; false shows only the content.
     */
    public void setLoadingVisible(boolean visible) {
        if (rootView != null) {
            View content = rootView.findViewById(R.id.scroll_view);
            View progressBar = rootView.findViewById(R.id.progress_bar);

            content.setVisibility(visible ? View.GONE : View.VISIBLE);
            progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sticky and on the main thread, so an event posted before registration is delivered during
     * onStart. The count text always comes from mApp.getAlertCounter(); the event only supplies
     * the badge visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(NotificationEvent event) {
        ((TextViewExtended) menuItems.alerts.findViewById(R.id.menu_item_notification_count))
                .setText(Integer.toString(mApp.getAlertCounter()));
        menuItems.alerts.findViewById(R.id.menu_item_notification_count).setVisibility(event.visibility);
    }

    /**
     * Tied to the view lifecycle, so the observer stops receiving menu state when the view is
     * destroyed.
     */
    private void observeUserState() {
        getViewModel().getMenuState().observe(getViewLifecycleOwner(), this::renderBanner);
    }

    /**
     * A null state hides the secondary remove-ads row's title first. The null value is still
     * passed on to bindRemoveAdsItem for binding.
     */
    private void renderBanner(DynamicRemoveAdsInMenuData banner) {
        if (banner == null) {
            if (menuItems.removeAdsSecondary != null) {
                menuItems.removeAdsSecondary.findViewById(R.id.menu_remove_ads_title).setVisibility(View.GONE);
            }
        }
        bindRemoveAdsItem(menuItems.removeAdsSecondary, banner);
    }

    /**
     * Scrolls to the top-left with animation; called only through the post in onScrollToTop.
     */
    private void scrollToTop() {
        scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Hides all three remove-ads rows. It runs on every resume from refreshSubscriptionState.
     */
    private void hideOptionalItems() {
        menuItems.removeAds.setVisibility(View.GONE);
        menuItems.removeAdsSecondary.setVisibility(View.GONE);
        menuItems.removeAdsTertiary.setVisibility(View.GONE);
    }

    /**
     * The row shows only when the user is logged in and the user value is non-null. Otherwise it
     * is hidden and the stored "pref_portfolio_landing_key" preference is removed, so a logged-out
     * state never keeps that value.
     */
    private void updatePortfolioItem() {
        final User user = userState.getValue().getUser().getValue();
        if (userState.getValue().isLoggedIn() && user != null) {
            ((ImageView) menuItems.signOut.findViewById(R.id.menu_item_icon)).setImageResource(R.drawable.more_menu_log_out);
            ((TextViewExtended) menuItems.signOut.findViewById(R.id.menu_item_title)).setText(meta.getTerm(R.string.sign_out));
            menuItems.signOut.setVisibility(View.VISIBLE);
        } else {
            mPrefsManager.remove("pref_portfolio_landing_key");
            menuItems.signOut.setVisibility(View.GONE);
        }
    }

    /**
     * The Holo dialog theme follows the app's dark-theme setting.
     */
    private void showLogoutDialog() {
        int theme;
        if (appSettings.isDarkTheme()) {
            theme = android.R.style.Theme_Holo_Dialog;
        } else {
            theme = android.R.style.Theme_Holo_Light_Dialog;
        }

        // Wrapping the activity in a ContextThemeWrapper applies the chosen theme only to this
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(new android.view.ContextThemeWrapper(getActivity(), theme));

        // The negative button carries the logout action, while the positive button and cancel only
        // dismiss the dialog.
        builder.setMessage(meta.getTerm(R.string.logout_Confirmation_message))
                .setTitle(meta.getTerm(R.string.sign_out))
                .setNegativeButton(meta.getTerm(R.string.u_LOGOUT), this::confirmLogout)
                .setOnCancelListener(MoreMenuFragment::onDialogCancel)
                .setPositiveButton(meta.getTerm(R.string.u_NOT_NOW), MoreMenuFragment::dismissLogoutDialog);

        builder.create().show();
    }

    /**
     * Dismisses the dialog first, then clears user state in this order: the profile state manager,
     * app user data, the default portfolio id, and every row of the authors directory table, since
     * the selection is null.
     */
    private void confirmLogout(DialogInterface dialog, int id) {
        dialog.dismiss();

        ((UserProfileStateManager) KoinJavaComponent.get(UserProfileStateManager.class)).clearUser();
        mApp.clearUserData();
        accountManager.getValue().clearDefaultPortfolioId();

        mInvestingProvider.delete(InvestingContract.AuthorsDirectoryDict.CONTENT_URI, null, null);

        // Cleanup already done above still stands if the fragment is detached; only the restart is
        // skipped.
        BaseActivity liveActivity = (BaseActivity) getActivity();

        if (liveActivity == null) {
            return;
        }

        // Starts LiveActivity after all user data has been cleared.
        startActivity(new Intent(liveActivity, LiveActivity.class));
    }

    /**
     * Handler for the "not now" button; it only closes the dialog.
     */
    private static void dismissLogoutDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * Handler for back-press or outside-tap cancellation.
     */
    private static void onDialogCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    /**
     * The purchase settings are refreshed only when the readiness check passes. The remove-ads
     * rows are hidden either way.
     */
    private void refreshSubscriptionState() {
        if (adsService.getValue().isReady()) {
            stocksNavigator.getValue().refresh();
        }
        hideOptionalItems();
    }

    /**
     * Sends the more-menu screen view rather than navigating. It returns early when detached,
     * because AnalyticsEventBuilder needs the activity.
     */
    private void navigateToMoreHub() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The path is built from a leading "/", then "more", then "/", joined by UrlPathBuilder.
        UrlPathBuilder pathBuilder = new UrlPathBuilder("/");
        pathBuilder.add("more");
        pathBuilder.add("/");

        // Custom dimension 183 tags the screen view with "more_menu".
        new AnalyticsEventBuilder(activity).setScreenPath(pathBuilder.toString()).addCustomDimension(183, "more_menu").sendScreen();
    }

    /**
     * Example: logged in with a counter of 3 shows "3"; a counter of 0, or a logged-out user with
     * any count, hides the badge.
     */
    private void updateNotificationBadge() {
        int badgeCount = mApp.getAlertCounter();
        boolean shouldShowBadge = userState.getValue().isLoggedIn() && badgeCount > 0;
        if (shouldShowBadge) {
            ((TextViewExtended) menuItems.alerts.findViewById(R.id.menu_item_notification_count))
                    .setText(Integer.toString(badgeCount));
            menuItems.alerts.findViewById(R.id.menu_item_notification_count).setVisibility(View.VISIBLE);
        } else {
            menuItems.alerts.findViewById(R.id.menu_item_notification_count).setVisibility(View.GONE);
        }
    }

    /**
     * Runs once from onCreateView. It fills the section titles and every row, showing rows by
     * build type, remote flags and login state. It never hides a row except the two share/help
     * views on a Play Store build.
     */
    private void initUI() {
        ((TextViewExtended) rootView.findViewById(R.id.investing_pro_promo).findViewById(R.id.menu_item_section_title))
                .setText(meta.getTerm(R.string.more_menu_investing_pro));

        ((TextViewExtended) rootView.findViewById(R.id.more_menu_items_side_menu_share_and_help).findViewById(R.id.menu_item_section_title))
                .setText(meta.getTerm(R.string.more_menu_section_title_helpcenter));

        ((TextViewExtended) rootView.findViewById(R.id.more_menu_legal_settings).findViewById(R.id.menu_item_section_title))
                .setText(meta.getTerm(R.string.drawer_section_title_legalsettings));

        ((TextViewExtended) menuItems.whatsNew.findViewById(R.id.menu_item_title)).setText(meta.getTerm(R.string.tab_menu_news));
        ((ImageView) menuItems.whatsNew.findViewById(R.id.menu_item_icon))
                .setImageResource(R.drawable.more_menu_whats_new);

        ((TextViewExtended) menuItems.videoTutorials.findViewById(R.id.menu_item_title)).setText(meta.getTerm("video_tutorials"));
        // The video tutorials icon is tinted with the shared grey used for other menu icons.
        ImageView videoIcon = menuItems.videoTutorials.findViewById(R.id.menu_item_icon);
        videoIcon.setImageResource(R.drawable.video_tutorials);
        ImageViewKt.tint(videoIcon, ContextCompat.getColor(requireContext(), R.color.text_b2b5b8));

        ((ImageView) menuItems.alerts.findViewById(R.id.menu_item_icon)).setImageResource(R.drawable.drawer_social_alerts);
        ((TextViewExtended) menuItems.alerts.findViewById(R.id.menu_item_title)).setText(meta.getTerm("alerts"));
        // The alerts row is always made visible; only its badge depends on login and the counter.
        menuItems.alerts.setVisibility(View.VISIBLE);

        // Sets the initial badge state, which onResume will recompute.
        updateNotificationBadge();

        ConstraintLayout savedItemsBoundView = menuItems.savedItems;

        // The AI row, including its premium marker, is shown only when the AI flag is on;
        // otherwise it keeps its layout visibility.
        if (featureToggles.getBoolean(RemoteConfigKey.WARREN_AI_ENABLED)) {
            ConstraintLayout quaviRoBoundView = menuItems.quaviRo;
            ((ImageView) quaviRoBoundView.findViewById(R.id.menu_item_icon)).setImageResource(R.drawable.ic_warren_ai);
            quaviRoBoundView.findViewById(R.id.premium_icon).setVisibility(View.VISIBLE);
            ((TextViewExtended) quaviRoBoundView.findViewById(R.id.menu_item_title)).setText(meta.getTerm("more_menu_warren_ai"));
            quaviRoBoundView.setVisibility(View.VISIBLE);
        }

        // With upsell shown, the secondary saved-items row is filled and made visible instead of
        // the first; the unused copy is left as the layout defines it.
        if (getViewModel().getShouldShowUpsell()) {
            savedItemsBoundView = menuItems.savedItemsSecondary;
        }
        ((ImageView) savedItemsBoundView.findViewById(R.id.menu_item_icon)).setImageResource(R.drawable.more_menu_saved_items);
        ((TextViewExtended) savedItemsBoundView.findViewById(R.id.menu_item_title)).setText(meta.getTerm("saved_items"));
        savedItemsBoundView.setVisibility(View.VISIBLE);

        ConstraintLayout sentimentsBoundView = menuItems.mySentiments;

        // Same choice as for saved items: the upsell flag picks which of the two sentiment rows is
        // filled and shown.
        if (getViewModel().getShouldShowUpsell()) {
            sentimentsBoundView = menuItems.mySentimentsSecondary;
        }

        ((ImageView) sentimentsBoundView.findViewById(R.id.menu_item_icon)).setImageResource(R.drawable.more_menu_sentiment);
        ((TextViewExtended) sentimentsBoundView.findViewById(R.id.menu_item_title)).setText(meta.getTerm("my_sentiments"));
        sentimentsBoundView.setVisibility(View.VISIBLE);

        // Captured once and reused below for the push-settings row, the share/help section and the
        // sign-out rule.
        final boolean isRestrictedBuild = buildData.isPlayStoreBuild();

        // Push notification settings are shown only when isPlayStoreBuild is false.
        if (!isRestrictedBuild) {
            ConstraintLayout notificationBoundView = menuItems.pushSettings;

            ((ImageView) notificationBoundView.findViewById(R.id.menu_item_icon)).setImageResource(R.drawable.drawer_notification_settings);
            ((TextViewExtended) notificationBoundView.findViewById(R.id.menu_item_title)).setText(meta.getTerm("more_menu_push_settings"));
            notificationBoundView.setVisibility(View.VISIBLE);
        }

        // The cryptocurrency row is shown only when the app is not the crypto build.
        if (!buildData.isCryptoApp()) {
            ((ImageView) menuItems.cryptocurrency.findViewById(R.id.menu_item_icon)).setImageResource(R.drawable.more_menu_cryptocurrency);
            ((TextViewExtended) menuItems.cryptocurrency.findViewById(R.id.menu_item_title)).setText(meta.getMmt(R.string.cryptocurrency_title_mmt));
            menuItems.cryptocurrency.setVisibility(View.VISIBLE);
        }

        ((ImageView) menuItems.calendars.findViewById(R.id.menu_item_icon)).setImageResource(R.drawable.more_menu_calendars);

        // The calendars icon gets a grey color filter on top of the drawable set just above.
        ImageView icon = (menuItems.calendars).findViewById(R.id.menu_item_icon);
        icon.setColorFilter(ContextCompat.getColor(icon.getContext(), R.color.text_b2b5b8));

        ((TextViewExtended) menuItems.calendars.findViewById(R.id.menu_item_title)).setText(meta.getTerm("calendars"));
        menuItems.calendars.setVisibility(View.VISIBLE);

        ((ImageView) menuItems.markets.findViewById(R.id.menu_item_icon)).setImageResource(R.drawable.default_tab_icon);
        ((TextViewExtended) menuItems.markets.findViewById(R.id.menu_item_title)).setText(meta.getTerm("markets"));
        ImageView markets = menuItems.markets.findViewById(R.id.menu_item_icon);

        // An exception while tinting the markets icon is printed and ignored, so the row is still
        // shown.
        try {
            markets.setColorFilter(ContextCompat.getColor(markets.getContext(), R.color.text_b2b5b8));
        } catch (Exception e) {
            e.printStackTrace();
        }

        menuItems.markets.setVisibility(View.VISIBLE);

        ((ImageView) menuItems.welvoRo.findViewById(R.id.menu_item_icon)).setImageResource(R.drawable.more_menu_trending_stocks);
        ((TextViewExtended) menuItems.welvoRo.findViewById(R.id.menu_item_title)).setText(meta.getTerm("trending_stocks"));
        menuItems.welvoRo.setVisibility(View.VISIBLE);

        ((ImageView) menuItems.preMarket.findViewById(R.id.menu_item_icon)).setImageResource(R.drawable.more_menu_premarket);
        ((TextViewExtended) menuItems.preMarket.findViewById(R.id.menu_item_title)).setText(meta.getTerm("PreMarket"));
        menuItems.preMarket.setVisibility(View.VISIBLE);

        ((ImageView) menuItems.analysis.findViewById(R.id.menu_item_icon)).setImageResource(R.drawable.more_menu_analysis);
        ((TextViewExtended) menuItems.analysis.findViewById(R.id.menu_item_title)).setText(meta.getTerm("mobile_analysis_opinion"));
        menuItems.analysis.setVisibility(View.VISIBLE);

        ((ImageView) menuItems.currencyConverter.findViewById(R.id.menu_item_icon)).setImageResource(R.drawable.more_menu_currency_converter);
        ((TextViewExtended) menuItems.currencyConverter.findViewById(R.id.menu_item_title)).setText(meta.getTerm("currency_converter"));
        menuItems.currencyConverter.setVisibility(View.VISIBLE);

        // The flag chooses between two webinar rows: the second container with custom icon tint,
        // text style and color, or the first container with default styling. Exactly one of them
        // is filled and shown.
        if (featureToggles.getBoolean(RemoteConfigKey.SHOW_WEBINARS_MENU_ITEM_NEW_DESIGN)) {
            ((ImageView) menuItems.webinars.findViewById(R.id.menu_item_icon)).setImageResource(R.drawable.ic_new_webinars);
            ((ImageView) menuItems.webinars.findViewById(R.id.menu_item_icon)).setColorFilter(ContextCompat.getColor(requireContext(), R.color.text_8295bf));
            TextViewExtended webinarsTitle = (TextViewExtended) menuItems.webinars.findViewById(R.id.menu_item_title);
            webinarsTitle.setText(meta.getTerm("webinars_title"));
            webinarsTitle.setTextAppearance(requireContext(), R.style.paragraph_2_semibold);
            webinarsTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_8295bf));
            menuItems.webinars.setVisibility(View.VISIBLE);
        } else {
            ((ImageView) menuItems.webinarsAlt.findViewById(R.id.menu_item_icon)).setImageResource(R.drawable.ic_new_webinars);
            ((TextViewExtended) menuItems.webinarsAlt.findViewById(R.id.menu_item_title)).setText(meta.getTerm("webinars_title"));
            menuItems.webinarsAlt.setVisibility(View.VISIBLE);
        }

        ((ImageView) menuItems.fedRateMonitor.findViewById(R.id.menu_item_icon)).setImageResource(R.drawable.more_menu_fedrate);
        ((TextViewExtended) menuItems.fedRateMonitor.findViewById(R.id.menu_item_title)).setText(meta.getMmt(R.string.more_menu_fedratemonitor));
        menuItems.fedRateMonitor.setVisibility(View.VISIBLE);

        // The top-brokers icon and title are kept in locals so the same resolved color can be
        // applied to both.
        ImageView evtaToIcon = menuItems.evtaTo.findViewById(R.id.menu_item_icon);
        TextView evtaToTitle = menuItems.evtaTo.findViewById(R.id.menu_item_title);
        evtaToIcon.setImageResource(R.drawable.menu_top_brokers);
        evtaToTitle.setText(meta.getMmt(R.string.more_menu_top_brokers));

        // Without a context the icon and title keep their default colors; the row is still made
        // visible below.
        final Context context = getContext();
        if (context != null) {
            // The remote color string is checked with HexColorValidator before parsing, so
            // Color.parseColor is only reached for strings that passed validation. Any other
            // value, including an empty one, falls back to the text_8295bf resource color.
            final String iconColor = featureToggles.getString(RemoteConfigKey.TOP_BROKERS_WEBVIEW_MENU_ITEM_COLOR);
            int resolvedColor;

            if (HexColorValidator.validate(iconColor)) {
                resolvedColor = Color.parseColor(iconColor);
            } else {
                resolvedColor = ContextCompat.getColor(context, R.color.text_8295bf);
            }

            // SRC_IN replaces the icon's colors with the resolved color while keeping its shape.
            evtaToIcon.setColorFilter(resolvedColor, PorterDuff.Mode.SRC_IN);

            evtaToTitle.setTextColor(resolvedColor);
        }

        menuItems.evtaTo.setVisibility(View.VISIBLE);

        // A Play Store build hides both the share/help section and the help center view.
        if (isRestrictedBuild) {
            rootView.findViewById(R.id.more_menu_items_side_menu_share_and_help).setVisibility(View.GONE);
            rootView.findViewById(R.id.more_menu_help_center).setVisibility(View.GONE);
        }

        ((ImageView) menuItems.settings.findViewById(R.id.menu_item_icon)).setImageResource(R.drawable.more_menu_settings);
        ((TextViewExtended) menuItems.settings.findViewById(R.id.menu_item_title)).setText(meta.getTerm(R.string.settings));

        ((ImageView) menuItems.legal.findViewById(R.id.menu_item_icon)).setImageResource(R.drawable.more_menu_legal);
        ((TextViewExtended) menuItems.legal.findViewById(R.id.menu_item_title)).setText(meta.getTerm(R.string.menu_legal));

        ((ImageView) menuItems.inviteFriends.findViewById(R.id.menu_item_icon)).setImageResource(R.drawable.more_menu_invite_friends);
        ((TextViewExtended) menuItems.inviteFriends.findViewById(R.id.menu_item_title)).setText(meta.getTerm(R.string.more_menu_invite_friends));

        ((ImageView) menuItems.helpCenter.findViewById(R.id.menu_item_icon)).setImageResource(R.drawable.more_menu_help_center);
        ((TextViewExtended) menuItems.helpCenter.findViewById(R.id.menu_item_title)).setText(meta.getTerm(R.string.menu_help_center));

        ((ImageView) menuItems.sendFeedback.findViewById(R.id.menu_item_icon)).setImageResource(R.drawable.more_menu_send_feedback);
        ((TextViewExtended) menuItems.sendFeedback.findViewById(R.id.menu_item_title)).setText(meta.getTerm(R.string.more_menu_send_feedback));

        // The row is made visible when the build is restricted and getAnalyticsTracker reports
        // logged in, or when userState reports logged in. This method never hides it;
        // updatePortfolioItem does that on resume.
        if ((isRestrictedBuild && getAnalyticsTracker().isLoggedIn())
                || userState.getValue().isLoggedIn()) {
            ((ImageView) menuItems.signOut.findViewById(R.id.menu_item_icon)).setImageResource(R.drawable.more_menu_log_out);
            ((TextViewExtended) menuItems.signOut.findViewById(R.id.menu_item_title)).setText(meta.getTerm(R.string.sign_out));
            menuItems.signOut.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The clicked view is ignored; only the captured view model is called.
     */
    private static void onPortfolioClicked(MenuViewModel viewModel, View v) {
        viewModel.onSubscribeClicked();
    }

    /**
     * Static bridge used by the MenuItemViews constructor to start the banner load on the
     * enclosing fragment.
     */
    private static void loadBannerImageFrom(MoreMenuFragment container, FrameLayout frameLayout, ViewGroup linearLayout) {
        container.loadBannerImage(frameLayout, linearLayout);
    }

    // Falls back to the text banner when there is no image URL or the image fails to load.
    private void loadBannerImage(FrameLayout threeDotsContainer, ViewGroup textContainer) {
        // Does nothing unless the pro button is visible, so the header keeps its layout state in
        // that case.
        if (getViewModel().isProButtonVisible()) {
            final AppCompatImageView bannerImage = threeDotsContainer.findViewById(R.id.banner_image);
            final FrameLayout placeholder = threeDotsContainer.findViewById(R.id.banner_placeholder);
            // The value returned by getProUpsellText is used as the image address.
            String imageUrl = getViewModel().getProUpsellText();

            // An empty or null value skips loading and shows the text banner immediately.
            if (TextUtils.isEmpty(imageUrl)) {
                textContainer.setVisibility(View.VISIBLE);
                threeDotsContainer.setVisibility(View.GONE);
            } else {

                // Loading is asynchronous. On success the placeholder is hidden and the drawable
                // shown; on error the same text fallback is used as for an empty address.
                ImageRequest imageRequest = new ImageRequest.Builder(requireContext())
                        .data(imageUrl)
                        .target(new coil.target.Target() {
                            @Override
                            public void onSuccess(@NonNull Drawable drawable) {
                                placeholder.setVisibility(View.GONE);
                                bannerImage.setImageDrawable(drawable);
                            }

                            @Override
                            public void onError(Drawable drawable) {
                                textContainer.setVisibility(View.VISIBLE);
                                threeDotsContainer.setVisibility(View.GONE);
                            }
                        })
                        .build();

                // Queued with the context's shared Coil image loader; this method returns before
                // the image arrives.
                coil.Coil.imageLoader(requireContext()).enqueue(imageRequest);
            }
        }
    }

    /**
     * Holds the menu row views. The constructor looks each one up in the inflated root and gives
     * it the same click listener. Every id must exist in the layout, because setOnClickListener is
     * called on each result without a null check.
     */
    public class MenuItemViews {
        public ConstraintLayout whatsNew;
        /**
         * The startingpoint container; its clicks open the billing screen in onClick.
         */
        public ViewGroup videoTutorials;
        public ConstraintLayout alerts;
        public ConstraintLayout savedItems;
        /**
         * Second copy of the saved-items row, chosen by initUI when upsell is shown.
         */
        public ConstraintLayout savedItemsSecondary;
        public ConstraintLayout mySentiments;
        public ConstraintLayout mySentimentsSecondary;
        public ConstraintLayout cryptocurrency;
        public ConstraintLayout calendars;
        public ConstraintLayout markets;
        /**
         * The trending stocks container; its clicks open the host navigator's default screen.
         */
        public ConstraintLayout welvoRo;
        public ConstraintLayout preMarket;
        public ConstraintLayout analysis;
        /**
         * The stock screener container. It is only wired for clicks here; initUI does not touch
         * it.
         */
        public ConstraintLayout zennoTec;
        public ConstraintLayout currencyConverter;
        /**
         * The first webinars container, filled when the new-design webinars flag is off.
         */
        public ConstraintLayout webinarsAlt;
        public ConstraintLayout webinars;
        public ConstraintLayout fedRateMonitor;
        /**
         * The top-brokers container, which initUI colors from the remote color value.
         */
        public ConstraintLayout evtaTo;
        public ConstraintLayout settings;
        /**
         * Maps to removeads_menu_container2. removeAdsSecondary maps to container3 and
         * removeAdsTertiary to container1.
         */
        public ConstraintLayout removeAds;
        public ConstraintLayout legal;
        public ConstraintLayout removeAdsSecondary;
        public ConstraintLayout removeAdsTertiary;
        public ConstraintLayout inviteFriends;
        public ConstraintLayout helpCenter;
        public ConstraintLayout sendFeedback;
        public ConstraintLayout pushSettings;
        public ConstraintLayout signOut;
        /**
         * The investing_pro_header view. Its clicks reach onClick but match no case, so only the
         * interstitial request runs.
         */
        public FrameLayout bannerContainer;
        /**
         * The banner menu view. It is returned as the promo container, re-rendered on each resume
         * and used as the text fallback for the banner image.
         */
        public BannerMenuView bannerMenu;
        /**
         * The AI container, shown by initUI only under the AI flag.
         */
        public ConstraintLayout quaviRo;

        public MenuItemViews(View view, View.OnClickListener onClickListener) {
            this.pushSettings = view.findViewById(R.id.notification_settings_menu_container);
            this.pushSettings.setOnClickListener(onClickListener);
            this.alerts = view.findViewById(R.id.alerts_menu_container);
            this.alerts.setOnClickListener(onClickListener);
            this.savedItems = view.findViewById(R.id.saved_items_container1);
            this.savedItems.setOnClickListener(onClickListener);
            this.quaviRo = view.findViewById(R.id.ai_menu_container);
            this.quaviRo.setOnClickListener(onClickListener);
            this.savedItemsSecondary = view.findViewById(R.id.saved_items_container2);
            this.savedItemsSecondary.setOnClickListener(onClickListener);
            this.mySentiments = view.findViewById(R.id.sentiment_container1);
            this.mySentiments.setOnClickListener(onClickListener);
            this.mySentimentsSecondary = view.findViewById(R.id.sentiment_container2);
            this.mySentimentsSecondary.setOnClickListener(onClickListener);
            this.cryptocurrency = view.findViewById(R.id.cryptocurrency_menu_container);
            this.cryptocurrency.setOnClickListener(onClickListener);
            this.calendars = view.findViewById(R.id.calendars_menu_container);
            this.calendars.setOnClickListener(onClickListener);
            this.markets = view.findViewById(R.id.markets_menu_container);
            this.markets.setOnClickListener(onClickListener);
            this.welvoRo = view.findViewById(R.id.trending_stocks_container);
            this.welvoRo.setOnClickListener(onClickListener);
            this.preMarket = view.findViewById(R.id.premarket_menu_container);
            this.preMarket.setOnClickListener(onClickListener);
            this.analysis = view.findViewById(R.id.news_menu_container);
            this.analysis.setOnClickListener(onClickListener);
            this.zennoTec = view.findViewById(R.id.stock_screener_container);
            this.zennoTec.setOnClickListener(onClickListener);
            this.currencyConverter = view.findViewById(R.id.currency_converter_menu_container);
            this.currencyConverter.setOnClickListener(onClickListener);
            this.webinarsAlt = view.findViewById(R.id.webinars_menu_container1);
            this.webinarsAlt.setOnClickListener(onClickListener);
            this.webinars = view.findViewById(R.id.webinars_menu_container2);
            this.webinars.setOnClickListener(onClickListener);
            this.fedRateMonitor = view.findViewById(R.id.fed_monitor_menu_container);
            this.fedRateMonitor.setOnClickListener(onClickListener);
            this.evtaTo = view.findViewById(R.id.evtato_menu_conainer1);
            this.evtaTo.setOnClickListener(onClickListener);
            this.settings = view.findViewById(R.id.settings_menu_container);
            this.settings.setOnClickListener(onClickListener);
            this.removeAds = view.findViewById(R.id.removeads_menu_container2);
            this.removeAds.setOnClickListener(onClickListener);
            this.legal = view.findViewById(R.id.legal_menu_container);
            this.legal.setOnClickListener(onClickListener);
            this.removeAdsSecondary = view.findViewById(R.id.removeads_menu_container3);
            this.removeAdsSecondary.setOnClickListener(onClickListener);
            this.removeAdsTertiary = view.findViewById(R.id.removeads_menu_container1);
            this.removeAdsTertiary.setOnClickListener(onClickListener);
            this.inviteFriends = view.findViewById(R.id.invite_friends_menu_container);
            this.inviteFriends.setOnClickListener(onClickListener);
            this.helpCenter = view.findViewById(R.id.help_center_container);
            this.helpCenter.setOnClickListener(onClickListener);
            this.sendFeedback = view.findViewById(R.id.send_feedback_menu_container);
            this.sendFeedback.setOnClickListener(onClickListener);
            this.signOut = view.findViewById(R.id.myportfolio_menu_container);
            this.signOut.setOnClickListener(onClickListener);
            this.whatsNew = view.findViewById(R.id.whats_new_menu_container);
            this.whatsNew.setOnClickListener(onClickListener);
            this.videoTutorials = view.findViewById(R.id.startingpoint_menu_container);
            this.videoTutorials.setOnClickListener(onClickListener);
            this.bannerContainer = view.findViewById(R.id.investing_pro_header);
            this.bannerContainer.setOnClickListener(onClickListener);
            // The only view here that gets no click listener.
            bannerMenu = view.findViewById(R.id.banner_menu);

            // Starts the banner image load while the fragment is still inside onCreateView, before
            // observeUserState and initUI run.
            loadBannerImageFrom(MoreMenuFragment.this, bannerContainer, bannerMenu);
        }
    }
}
