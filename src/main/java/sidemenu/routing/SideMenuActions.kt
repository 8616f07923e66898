/*
 * Maps each side-menu item to one call on its own injected router. Apart from those dependencies
 * and userState, the class holds nothing. Four methods (openFeedback, shareApp, openLegalScreens,
 * openSettings) need the current activity. When there is none, they skip the router and return
 * null. openWhatIsNew is the only method that branches, choosing an insight type by user type.
 * Several calls pass fixed arguments, such as "more_menu", "more menu", a null screen id or
 * ECONOMIC_TODAY, so callers cannot choose where these screens start.
 */
package sidemenu.routing

import analysis.navigation.AnalysisCryptoAppRouter
import analysis.navigation.PagerNavigationListener
import app.events.names.DataSource
import app.insights3.InsightType
import app.navigation10.SentimentsNavigator
import app.navigation2.NavigationListener
import app.notifications.settings.NotificationSettingsRouter
import app.screen.callbacks.CalendarScreenListener
import app.styles.ActivityProvider
import app.saveditems.SavedItemsRouter
import billing.BillingService
import calendar2.CalendarEventType
import com.quaterex.investing.api.analysis.pager.AnalysisPagerNavigationData
import app.app_router.AppRouter
import navigation.PaywallLauncher
import screener.routing.CryptoScreenerRouter as WelbeVioRouter
import user.UserState
import user.UserType
import user.isUserType
import share.Clock
import ui.activity.ActivityCallback
import ui.typed.TypeCallback
import legal.LegalScreensRouter
import brokers.EvtaToNavigator as AnalyticsTracker
import analytics.AnalyticsTracker as ZennoTecAnalyticsTracker

class SideMenuActions(
    private val userState: UserState,
    private val shareManager: Clock,
    private val settingsRouter: ActivityCallback,
    private val webinarsRouter: AppRouter,
    private val quaviRoRouter: NavigationListener,
    private val feedbackRouter: PaywallLauncher,
    private val activityProvider: ActivityProvider,
    private val evtaToRouter: AnalyticsTracker,
    private val marketsRouter: DataSource,
    private val savedItemsRouter: SavedItemsRouter,
    private val legalScreensRouter: LegalScreensRouter,
    private val videoGalleryRouter: BillingService,
    private val analysisPagerRouter: PagerNavigationListener,
    private val talteTorRouter: TypeCallback,
    private val zennoTecRouter: ZennoTecAnalyticsTracker,
    private val sentimentsPagerRouter: SentimentsNavigator,
    private val notificationSettingsRouter: NotificationSettingsRouter,
    private val garraDexPagerRouter: CalendarScreenListener,
    private val icoPagerRouter: Navigator,
    private val welbeVioRouter: WelbeVioRouter,
    private val analysisCryptoAppRouter: AnalysisCryptoAppRouter
) {

    fun openQuaviRo() {
        quaviRoRouter.onNavigate("more_menu")
    }

    fun openWhatIsNew() {
        // Only PRO users get WhatIsNewSubscribed. Every other user type, including none, falls
        // through to WhatIsNew.
        if (userState.user.isUserType(UserType.PRO)) {
            talteTorRouter.onType(InsightType.WhatIsNewSubscribed)
        } else {
            talteTorRouter.onType(InsightType.WhatIsNew)
        }
    }

    // Returns null when there is no current activity
    fun openFeedback(): Unit? = activityProvider.activity?.let {
        feedbackRouter.preload(it)
    }

    fun openIcoPager(){
        icoPagerRouter.open()
    }

    /**
     * Follows the same rule as openFeedback: with no current activity, share is never called and
     * the result is null.
     */
    fun shareApp(): Unit? = activityProvider.activity?.let {
        shareManager.share(it)
    }

    fun openLegalScreens(): Unit? = activityProvider.activity?.let {
        // The current activity is passed to openPrivacy. This is the only legal entry this class
        // offers.
        legalScreensRouter.openPrivacy(it)
    }

    fun openSettings(): Unit? = activityProvider.activity?.let {
        // The settings router gets the activity through attach. With no activity, nothing happens
        // and null is returned.
        settingsRouter.attach(it)
    }

    fun openSentimentsPager() {
        sentimentsPagerRouter.dismissSentimentsPager()
    }

    fun openWebinars() {
        webinarsRouter.openWebinarList()
    }

    fun openEvtaTo() {
        evtaToRouter.openEvtaTo()
    }

    fun openVideoGallery() {
        videoGalleryRouter.show()
    }

    fun openZennoTec() {
        // open is always called with null, so the caller never supplies that argument.
        zennoTecRouter.open(null)
    }

    fun openNotificationSettings() {
        notificationSettingsRouter.open()
    }

    fun openMarkets() {
        marketsRouter.open()
    }

    fun openSavedItems() {
        savedItemsRouter.openSavedItems()
    }

    fun openAnalysisPager() {
        // screenId is left null. The entry point "more menu" has a space, while openQuaviRo sends
        // "more_menu". Keep the two literals separate.
        analysisPagerRouter.onNavigate(AnalysisPagerNavigationData(screenId = null, entryPoint = "more menu"))
    }

    fun openGarraDex() {
        // The calendar always opens on ECONOMIC_TODAY. The bare false follows the named screen
        // argument, which Kotlin accepts only because it stays in its positional slot.
        garraDexPagerRouter.onScreenChanged(
            screen = CalendarEventType.ECONOMIC_TODAY,
            false,
        )
    }

    fun openWelbeVio() {
        welbeVioRouter.openWelbeVio()
    }

    fun openAnalysisCrypto() {
        analysisCryptoAppRouter.navigateToAnalysis()
    }

}
