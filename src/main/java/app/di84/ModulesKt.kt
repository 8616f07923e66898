package app.di84

import app.analytics.moremenu.MoreMenuTracker
import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.content.TermResolver
import app.edition2.LanguageSettings
// set aside until part ? is built: import app.moremenu2.CryptoMoreMenuItemsFactory
// set aside until part ? is built: import app.moremenu2.InvestingMoreMenuItemsFactory
// set aside until part ? is built: import app.moremenu2.MoreMenuItemsSelector
import app.moremenu3.InitialStateReducer
// set aside until part app-shell-navigation is built: import app.moremenu3.MenuItemsReducer
import app.moremenu3.MenuOpenedReducer
import app.moremenu3.MenuResetReducer
// set aside until part app-shell-navigation is built: import app.moremenu3.MoreMenuActionHandler01
// set aside until part app-shell-navigation is built: import app.moremenu3.MoreMenuActionHandler02
// set aside until part app-shell-navigation is built: import app.moremenu3.MoreMenuActionHandler03
// set aside until part app-shell-navigation is built: import app.moremenu3.MoreMenuActionHandler04
// set aside until part app-shell-navigation is built: import app.moremenu3.MoreMenuActionHandler05
// set aside until part app-shell-navigation is built: import app.moremenu3.MoreMenuActionHandler06
// set aside until part app-shell-navigation is built: import app.moremenu3.MoreMenuActionHandler07
// set aside until part app-shell-navigation is built: import app.moremenu3.MoreMenuActionHandler08
// set aside until part app-shell-navigation is built: import app.moremenu3.MoreMenuActionHandler09
// set aside until part app-shell-navigation is built: import app.moremenu3.MoreMenuActionHandler10
// set aside until part app-shell-navigation is built: import app.moremenu3.MoreMenuActionHandler11
// set aside until part app-shell-navigation is built: import app.moremenu3.MoreMenuActionHandler12
// set aside until part app-shell-navigation is built: import app.moremenu3.MoreMenuActionHandler13
// set aside until part app-shell-navigation is built: import app.moremenu3.MoreMenuActionHandler14
import app.moremenu3.MoreMenuStore
import app.moremenu3.TrackedReducerEight
import app.moremenu3.TrackedReducerEleven
import app.moremenu3.TrackedReducerFive
import app.moremenu3.TrackedReducerFour
import app.moremenu3.TrackedReducerNine
import app.moremenu3.TrackedReducerOne
import app.moremenu3.TrackedReducerSeven
import app.moremenu3.TrackedReducerSix
import app.moremenu3.TrackedReducerTen
import app.moremenu3.TrackedReducerThirteen
import app.moremenu3.TrackedReducerThree
import app.moremenu3.TrackedReducerTwelve
import app.moremenu3.TrackedReducerTwo
import app.moremenu3.TrackedStateReducer
import app.moremenu4.MoreMenuViewModel
import app.monitoring.AppInfo
import app.navigation2.NavigationListener
import app.preferences.storage.AppPreferences
import app.prefs2.CryptoLoginStore
import app.util3.CoroutineDispatchers
import app.styles.ActivityProvider
import app.events.names.DataSource
import app.notifications.settings.NotificationSettingsRouter
import app.screen.callbacks.CalendarScreenListener
import app.navigation10.SentimentsNavigator
import app.callbacks4.BundleConsumer
import app.callbacks4.Certificates
import app.callbacks4.ContextConsumer
import app.callbacks4.Cookies
import app.callbacks4.Headers
import app.callbacks4.LegacyCryptoPagerRouter
import app.callbacks4.LegacyFedRateMonitorRouter
import app.callbacks4.Proxy
import analysis.container.FragmentNavigator
import analysis.navigation.PagerNavigationListener
import analysis.navigation.AnalysisCryptoAppRouter
import navigation.PaywallLauncher
import ui.activity.ActivityCallback
import ui.typed.TypeCallback
import sidemenu.routing.ContainerDialogAction
import sidemenu.routing.LegacySideMenuActions
import sidemenu.routing.Navigator
import sidemenu.routing.SideMenuActions
import com.quaterex.investing.services.ads.AdReadinessCheck
import common.settings.SettingValueReader
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import user.UserPurchaseSettings
import user.UserState
// set aside until part app-shell-navigation is built: import app.config.ConfigProvider
// set aside until part app-shell-navigation is built: import app.time.Clock
// set aside until part app-shell-navigation is built: import app.routing.AppRouter
// set aside until part app-shell-navigation is built: import app.tracking.AnalyticsTracker
// set aside until part app-shell-navigation is built: import app.tracking.EventTracker
// set aside until part app-shell-navigation is built: import app.saved.SavedItemsRouter
import legal.LegalScreensRouter
// set aside until part app-shell-navigation is built: import app.billing.BillingService
import screener.routing.CryptoScreenerRouter as WelbeVioRouter

/**
 * Registers the tracker that almost every reducer depends on.
 */
private fun registerSessionDefinitions(module: Module) {
    // Parameters passed at lookup are ignored. If AnalyticsModule or SessionProvider has no
    // definition in the loaded modules, resolution throws when the tracker is first requested, not
    // at registration.
    val analyticsEventSenderFactory: (Scope, ParametersHolder) -> MoreMenuTracker = { scope, _ ->
        MoreMenuTracker(
            analyticsModule = scope.get<AnalyticsModule>(),
            trackingFactory = scope.get<SessionProvider>(),
        )
    }
    // Every reducer and handler below asks for MoreMenuTracker, so each gets its own tracker
    // instance. Any state kept inside a tracker is not shared across them.
    module.factory<MoreMenuTracker>(definition = analyticsEventSenderFactory)
}

/**
 * Registers the menu item sources used by MenuItemsReducer.
 */
private fun registerRepositoryDefinitions(module: Module) {
    // Each selector gets new crypto and investing item factories, so their preference and state
    // reads happen on separate instances every time.
    // set aside until part ? is built: val appInfoCryptoFactory: (Scope, ParametersHolder) -> MoreMenuItemsSelector = { scope, _ ->
        // set aside until part ? is built: MoreMenuItemsSelector(
            // set aside until part ? is built: appInfo = scope.get<AppInfo>(),
            // set aside until part ? is built: cryptoFactory = scope.get<CryptoMoreMenuItemsFactory>(),
            // set aside until part ? is built: investingFactory = scope.get<InvestingMoreMenuItemsFactory>(),
        // set aside until part ? is built: )
    // set aside until part ? is built: }
    // Only MenuItemsReducer pulls this selector. So each store build creates one selector, one
    // crypto factory and one investing factory.
    // set aside until part ? is built: module.factory<MoreMenuItemsSelector>(definition = appInfoCryptoFactory)

    // All three dependencies are resolved when the crypto factory is created, so a missing
    // definition fails when the selector is built.
    // set aside until part ? is built: val cryptoFactory: (Scope, ParametersHolder) -> CryptoMoreMenuItemsFactory = { scope, _ ->
        // set aside until part ? is built: CryptoMoreMenuItemsFactory(
            // set aside until part ? is built: appPreferences = scope.get<AppPreferences>(),
            // set aside until part ? is built: termResolver = scope.get<TermResolver>(),
            // set aside until part ? is built: storage = scope.get<CryptoLoginStore>(),
        // set aside until part ? is built: )
    // set aside until part ? is built: }
    // set aside until part ? is built: module.factory<CryptoMoreMenuItemsFactory>(definition = cryptoFactory)

    // Seven dependencies are resolved eagerly on each creation. Any one that is missing stops
    // MenuItemsReducer, and therefore the store, from being built.
    // set aside until part ? is built: val investingFactory: (Scope, ParametersHolder) -> InvestingMoreMenuItemsFactory = { scope, _ ->
        // set aside until part ? is built: InvestingMoreMenuItemsFactory(
            // set aside until part ? is built: appPreferences = scope.get<AppPreferences>(),
            // set aside until part ? is built: userState = scope.get<UserState>(),
            // set aside until part ? is built: termResolver = scope.get<TermResolver>(),
            // set aside until part ? is built: languageSettings = scope.get<LanguageSettings>(),
            // set aside until part ? is built: adReadinessCheck = scope.get<AdReadinessCheck>(),
            // set aside until part ? is built: userPurchaseSettings = scope.get<UserPurchaseSettings>(),
            // set aside until part ? is built: settingValueReader = scope.get<SettingValueReader>(),
        // set aside until part ? is built: )
    // set aside until part ? is built: }
    // set aside until part ? is built: module.factory<InvestingMoreMenuItemsFactory>(definition = investingFactory)
}

/**
 * Registers each reducer and handler separately, then the store that collects them. A reducer
 * added here does not reach the store unless it is also added to buildUseCaseBundle.
 */
// set aside until part app-shell-navigation is built: private fun registerUseCaseDefinitions(module: Module) {
    // set aside until part app-shell-navigation is built: // This reducer takes no dependencies, so the scope argument is unused.
    // set aside until part app-shell-navigation is built: val initialStateFactory: (Scope, ParametersHolder) -> InitialStateReducer = { _, _ ->
        // set aside until part app-shell-navigation is built: InitialStateReducer()
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<InitialStateReducer>(definition = initialStateFactory)

    // set aside until part app-shell-navigation is built: // The registration order below mirrors the store's list but has no effect on it. Only the
    // set aside until part app-shell-navigation is built: // order in buildUseCaseBundle reaches the store.
    // set aside until part app-shell-navigation is built: val handler04Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler04 = { scope, _ ->
        // set aside until part app-shell-navigation is built: MoreMenuActionHandler04(tracker = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<MoreMenuActionHandler04>(definition = handler04Factory)

    // set aside until part app-shell-navigation is built: val trackedFiveFactory: (Scope, ParametersHolder) -> TrackedReducerFive = { scope, _ ->
        // set aside until part app-shell-navigation is built: TrackedReducerFive(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<TrackedReducerFive>(definition = trackedFiveFactory)

    // set aside until part app-shell-navigation is built: val menuOpenedFactory: (Scope, ParametersHolder) -> MenuOpenedReducer = { scope, _ ->
        // set aside until part app-shell-navigation is built: MenuOpenedReducer(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<MenuOpenedReducer>(definition = menuOpenedFactory)

    // set aside until part app-shell-navigation is built: val trackedSixFactory: (Scope, ParametersHolder) -> TrackedReducerSix = { scope, _ ->
        // set aside until part app-shell-navigation is built: TrackedReducerSix(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<TrackedReducerSix>(definition = trackedSixFactory)

    // set aside until part app-shell-navigation is built: val handler05Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler05 = { scope, _ ->
        // set aside until part app-shell-navigation is built: MoreMenuActionHandler05(tracker = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<MoreMenuActionHandler05>(definition = handler05Factory)

    // set aside until part app-shell-navigation is built: val trackedTwoFactory: (Scope, ParametersHolder) -> TrackedReducerTwo = { scope, _ ->
        // set aside until part app-shell-navigation is built: TrackedReducerTwo(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<TrackedReducerTwo>(definition = trackedTwoFactory)

    // set aside until part app-shell-navigation is built: val handler11Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler11 = { scope, _ ->
        // set aside until part app-shell-navigation is built: MoreMenuActionHandler11(tracker = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<MoreMenuActionHandler11>(definition = handler11Factory)

    // set aside until part app-shell-navigation is built: val trackedThreeFactory: (Scope, ParametersHolder) -> TrackedReducerThree = { scope, _ ->
        // set aside until part app-shell-navigation is built: TrackedReducerThree(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<TrackedReducerThree>(definition = trackedThreeFactory)

    // set aside until part app-shell-navigation is built: val trackedFourFactory: (Scope, ParametersHolder) -> TrackedReducerFour = { scope, _ ->
        // set aside until part app-shell-navigation is built: TrackedReducerFour(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<TrackedReducerFour>(definition = trackedFourFactory)

    // set aside until part app-shell-navigation is built: val handler07Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler07 = { scope, _ ->
        // set aside until part app-shell-navigation is built: MoreMenuActionHandler07(tracker = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<MoreMenuActionHandler07>(definition = handler07Factory)

    // set aside until part app-shell-navigation is built: val trackedNineFactory: (Scope, ParametersHolder) -> TrackedReducerNine = { scope, _ ->
        // set aside until part app-shell-navigation is built: TrackedReducerNine(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<TrackedReducerNine>(definition = trackedNineFactory)

    // set aside until part app-shell-navigation is built: val handler09Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler09 = { scope, _ ->
        // set aside until part app-shell-navigation is built: MoreMenuActionHandler09(tracker = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<MoreMenuActionHandler09>(definition = handler09Factory)

    // set aside until part app-shell-navigation is built: val handler13Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler13 = { scope, _ ->
        // set aside until part app-shell-navigation is built: MoreMenuActionHandler13(tracker = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<MoreMenuActionHandler13>(definition = handler13Factory)

    // set aside until part app-shell-navigation is built: val handler01Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler01 = { scope, _ ->
        // set aside until part app-shell-navigation is built: MoreMenuActionHandler01(tracker = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<MoreMenuActionHandler01>(definition = handler01Factory)

    // set aside until part app-shell-navigation is built: val trackedTenFactory: (Scope, ParametersHolder) -> TrackedReducerTen = { scope, _ ->
        // set aside until part app-shell-navigation is built: TrackedReducerTen(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<TrackedReducerTen>(definition = trackedTenFactory)

    // set aside until part app-shell-navigation is built: val handler02Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler02 = { scope, _ ->
        // set aside until part app-shell-navigation is built: MoreMenuActionHandler02(tracker = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<MoreMenuActionHandler02>(definition = handler02Factory)

    // set aside until part app-shell-navigation is built: val handler06Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler06 = { scope, _ ->
        // set aside until part app-shell-navigation is built: MoreMenuActionHandler06(tracker = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<MoreMenuActionHandler06>(definition = handler06Factory)

    // set aside until part app-shell-navigation is built: val handler10Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler10 = { scope, _ ->
        // set aside until part app-shell-navigation is built: MoreMenuActionHandler10(tracker = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<MoreMenuActionHandler10>(definition = handler10Factory)

    // set aside until part app-shell-navigation is built: // This is the only reducer that takes the item selector instead of a tracker.
    // set aside until part app-shell-navigation is built: val menuItemsFactory: (Scope, ParametersHolder) -> MenuItemsReducer = { scope, _ ->
        // set aside until part app-shell-navigation is built: MenuItemsReducer(moreMenuItemsFactory = scope.get<MoreMenuItemsSelector>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<MenuItemsReducer>(definition = menuItemsFactory)

    // set aside until part app-shell-navigation is built: val trackedStateFactory: (Scope, ParametersHolder) -> TrackedStateReducer = { scope, _ ->
        // set aside until part app-shell-navigation is built: TrackedStateReducer(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<TrackedStateReducer>(definition = trackedStateFactory)

    // set aside until part app-shell-navigation is built: // This reducer takes no dependencies, like InitialStateReducer.
    // set aside until part app-shell-navigation is built: val menuResetFactory: (Scope, ParametersHolder) -> MenuResetReducer = { _, _ ->
        // set aside until part app-shell-navigation is built: MenuResetReducer()
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<MenuResetReducer>(definition = menuResetFactory)

    // set aside until part app-shell-navigation is built: val handler12Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler12 = { scope, _ ->
        // set aside until part app-shell-navigation is built: MoreMenuActionHandler12(tracker = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<MoreMenuActionHandler12>(definition = handler12Factory)

    // set aside until part app-shell-navigation is built: val handler03Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler03 = { scope, _ ->
        // set aside until part app-shell-navigation is built: MoreMenuActionHandler03(tracker = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<MoreMenuActionHandler03>(definition = handler03Factory)

    // set aside until part app-shell-navigation is built: val trackedOneFactory: (Scope, ParametersHolder) -> TrackedReducerOne = { scope, _ ->
        // set aside until part app-shell-navigation is built: TrackedReducerOne(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<TrackedReducerOne>(definition = trackedOneFactory)

    // set aside until part app-shell-navigation is built: val trackedElevenFactory: (Scope, ParametersHolder) -> TrackedReducerEleven = { scope, _ ->
        // set aside until part app-shell-navigation is built: TrackedReducerEleven(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<TrackedReducerEleven>(definition = trackedElevenFactory)

    // set aside until part app-shell-navigation is built: val trackedThirteenFactory: (Scope, ParametersHolder) -> TrackedReducerThirteen = { scope, _ ->
        // set aside until part app-shell-navigation is built: TrackedReducerThirteen(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<TrackedReducerThirteen>(definition = trackedThirteenFactory)

    // set aside until part app-shell-navigation is built: val handler14Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler14 = { scope, _ ->
        // set aside until part app-shell-navigation is built: MoreMenuActionHandler14(tracker = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<MoreMenuActionHandler14>(definition = handler14Factory)

    // set aside until part app-shell-navigation is built: val trackedTwelveFactory: (Scope, ParametersHolder) -> TrackedReducerTwelve = { scope, _ ->
        // set aside until part app-shell-navigation is built: TrackedReducerTwelve(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<TrackedReducerTwelve>(definition = trackedTwelveFactory)

    // set aside until part app-shell-navigation is built: val trackedSevenFactory: (Scope, ParametersHolder) -> TrackedReducerSeven = { scope, _ ->
        // set aside until part app-shell-navigation is built: TrackedReducerSeven(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<TrackedReducerSeven>(definition = trackedSevenFactory)

    // set aside until part app-shell-navigation is built: val handler08Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler08 = { scope, _ ->
        // set aside until part app-shell-navigation is built: MoreMenuActionHandler08(tracker = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<MoreMenuActionHandler08>(definition = handler08Factory)

    // set aside until part app-shell-navigation is built: val trackedEightFactory: (Scope, ParametersHolder) -> TrackedReducerEight = { scope, _ ->
        // set aside until part app-shell-navigation is built: TrackedReducerEight(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<TrackedReducerEight>(definition = trackedEightFactory)

    // set aside until part app-shell-navigation is built: // The store is a factory, so each request builds a whole new reducer graph instead of sharing
    // set aside until part app-shell-navigation is built: // one. Parameters passed to get are ignored.
    // set aside until part app-shell-navigation is built: val bundleFactory: (Scope, ParametersHolder) -> MoreMenuStore = { scope, _ ->
        // set aside until part app-shell-navigation is built: buildUseCaseBundle(scope)
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<MoreMenuStore>(definition = bundleFactory)
// set aside until part app-shell-navigation is built: }

/**
 * Builds the store's reducer list. listOf keeps this order, so the store receives the reducers
 * exactly as listed here. Every entry is a factory, so one store gets 32 new reducer objects, and
 * the 29 that take a tracker each get their own MoreMenuTracker.
 */
// set aside until part app-shell-navigation is built: private fun buildUseCaseBundle(scope: Scope): MoreMenuStore = MoreMenuStore(
    // set aside until part app-shell-navigation is built: reducers = listOf(
        // set aside until part app-shell-navigation is built: scope.get<InitialStateReducer>(),
        // set aside until part app-shell-navigation is built: scope.get<MoreMenuActionHandler04>(),
        // set aside until part app-shell-navigation is built: scope.get<TrackedReducerFive>(),
        // set aside until part app-shell-navigation is built: scope.get<MenuOpenedReducer>(),
        // set aside until part app-shell-navigation is built: scope.get<TrackedReducerSix>(),
        // set aside until part app-shell-navigation is built: scope.get<MoreMenuActionHandler05>(),
        // set aside until part app-shell-navigation is built: scope.get<TrackedReducerTwo>(),
        // set aside until part app-shell-navigation is built: scope.get<MoreMenuActionHandler11>(),
        // set aside until part app-shell-navigation is built: scope.get<TrackedReducerThree>(),
        // set aside until part app-shell-navigation is built: scope.get<TrackedReducerFour>(),
        // set aside until part app-shell-navigation is built: scope.get<MoreMenuActionHandler07>(),
        // set aside until part app-shell-navigation is built: scope.get<TrackedReducerNine>(),
        // set aside until part app-shell-navigation is built: scope.get<MoreMenuActionHandler09>(),
        // set aside until part app-shell-navigation is built: scope.get<MoreMenuActionHandler13>(),
        // set aside until part app-shell-navigation is built: scope.get<MoreMenuActionHandler01>(),
        // set aside until part app-shell-navigation is built: scope.get<TrackedReducerTen>(),
        // set aside until part app-shell-navigation is built: scope.get<MoreMenuActionHandler02>(),
        // set aside until part app-shell-navigation is built: scope.get<MoreMenuActionHandler06>(),
        // set aside until part app-shell-navigation is built: scope.get<MoreMenuActionHandler10>(),
        // set aside until part app-shell-navigation is built: scope.get<MenuItemsReducer>(),
        // set aside until part app-shell-navigation is built: scope.get<TrackedStateReducer>(),
        // set aside until part app-shell-navigation is built: scope.get<MenuResetReducer>(),
        // set aside until part app-shell-navigation is built: scope.get<MoreMenuActionHandler12>(),
        // set aside until part app-shell-navigation is built: scope.get<MoreMenuActionHandler03>(),
        // set aside until part app-shell-navigation is built: scope.get<TrackedReducerOne>(),
        // set aside until part app-shell-navigation is built: scope.get<TrackedReducerEleven>(),
        // set aside until part app-shell-navigation is built: scope.get<TrackedReducerThirteen>(),
        // set aside until part app-shell-navigation is built: scope.get<MoreMenuActionHandler14>(),
        // set aside until part app-shell-navigation is built: scope.get<TrackedReducerTwelve>(),
        // set aside until part app-shell-navigation is built: scope.get<TrackedReducerSeven>(),
        // set aside until part app-shell-navigation is built: scope.get<MoreMenuActionHandler08>(),
        // set aside until part app-shell-navigation is built: scope.get<TrackedReducerEight>(),
    // set aside until part app-shell-navigation is built: ),
// set aside until part app-shell-navigation is built: )

/**
 * Registration order does not matter for resolution. Each lambda runs only when its type is
 * requested, so use cases can be registered before the repositories and tracker they depend on.
 */
fun loadModules(module: Module) {
    // set aside until part app-shell-navigation is built: registerTrackingDefinitions(module)
    // set aside until part app-shell-navigation is built: registerUseCaseDefinitions(module)
    registerRepositoryDefinitions(module)
    registerSessionDefinitions(module)
    registerViewModels(module)
}

/**
 * Registers the side menu actions and the dialog action, which is also exposed as ConfigProvider.
 * None of them depends on the store or the tracker.
 */
// set aside until part app-shell-navigation is built: private fun registerTrackingDefinitions(module: Module) {
    // set aside until part app-shell-navigation is built: // Each lookup gets a new action holding the current FragmentNavigator resolution.
    // set aside until part app-shell-navigation is built: val containerDialogFactory: (Scope, ParametersHolder) -> ContainerDialogAction = { scope, _ ->
        // set aside until part app-shell-navigation is built: ContainerDialogAction(containerHost = scope.get<FragmentNavigator>())
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: // The bind also exposes this definition as ConfigProvider, so a request for ConfigProvider
    // set aside until part app-shell-navigation is built: // builds a new ContainerDialogAction. The bind only compiles if ContainerDialogAction is a
    // set aside until part app-shell-navigation is built: // ConfigProvider.
    // set aside until part app-shell-navigation is built: module.factory<ContainerDialogAction>(definition = containerDialogFactory).bind<ConfigProvider>()

    // set aside until part app-shell-navigation is built: // All 21 collaborators are resolved when the factory runs. One missing definition makes every
    // set aside until part app-shell-navigation is built: // SideMenuActions lookup throw, even if that collaborator is never used afterward.
    // set aside until part app-shell-navigation is built: val sideMenuFactory: (Scope, ParametersHolder) -> SideMenuActions = { scope, _ ->
        // set aside until part app-shell-navigation is built: SideMenuActions(
            // set aside until part app-shell-navigation is built: userState = scope.get<UserState>(),
            // set aside until part app-shell-navigation is built: shareManager = scope.get<Clock>(),
            // set aside until part app-shell-navigation is built: settingsRouter = scope.get<ActivityCallback>(),
            // set aside until part app-shell-navigation is built: webinarsRouter = scope.get<AppRouter>(),
            // set aside until part app-shell-navigation is built: quaviRoRouter = scope.get<NavigationListener>(),
            // set aside until part app-shell-navigation is built: feedbackRouter = scope.get<PaywallLauncher>(),
            // set aside until part app-shell-navigation is built: activityProvider = scope.get<ActivityProvider>(),
            // set aside until part app-shell-navigation is built: evtaToRouter = scope.get<AnalyticsTracker>(),
            // set aside until part app-shell-navigation is built: marketsRouter = scope.get<DataSource>(),
            // set aside until part app-shell-navigation is built: savedItemsRouter = scope.get<SavedItemsRouter>(),
            // set aside until part app-shell-navigation is built: legalScreensRouter = scope.get<LegalScreensRouter>(),
            // set aside until part app-shell-navigation is built: videoGalleryRouter = scope.get<BillingService>(),
            // set aside until part app-shell-navigation is built: analysisPagerRouter = scope.get<PagerNavigationListener>(),
            // set aside until part app-shell-navigation is built: talteTorRouter = scope.get<TypeCallback>(),
            // set aside until part app-shell-navigation is built: zennoTecRouter = scope.get<EventTracker>(),
            // set aside until part app-shell-navigation is built: sentimentsPagerRouter = scope.get<SentimentsNavigator>(),
            // set aside until part app-shell-navigation is built: notificationSettingsRouter = scope.get<NotificationSettingsRouter>(),
            // set aside until part app-shell-navigation is built: garraDexPagerRouter = scope.get<CalendarScreenListener>(),
            // set aside until part app-shell-navigation is built: icoPagerRouter = scope.get<Navigator>(),
            // set aside until part app-shell-navigation is built: welbeVioRouter = scope.get<WelbeVioRouter>(),
            // set aside until part app-shell-navigation is built: analysisCryptoAppRouter = scope.get<AnalysisCryptoAppRouter>(),
        // set aside until part app-shell-navigation is built: )
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<SideMenuActions>(definition = sideMenuFactory)

    // set aside until part app-shell-navigation is built: // This definition is independent of SideMenuActions. The two share only ActivityProvider,
    // set aside until part app-shell-navigation is built: // which is resolved separately for each.
    // set aside until part app-shell-navigation is built: val legacySideMenuFactory: (Scope, ParametersHolder) -> LegacySideMenuActions = { scope, _ ->
        // set aside until part app-shell-navigation is built: LegacySideMenuActions(
            // set aside until part app-shell-navigation is built: activityProvider = scope.get<ActivityProvider>(),
            // set aside until part app-shell-navigation is built: legacyPreMarketRouter = scope.get<Cookies>(),
            // set aside until part app-shell-navigation is built: legacyAlertsFeedRouter = scope.get<Headers>(),
            // set aside until part app-shell-navigation is built: legacyCryptoPagerRouter = scope.get<LegacyCryptoPagerRouter>(),
            // set aside until part app-shell-navigation is built: legacyFedRateMonitorRouter = scope.get<LegacyFedRateMonitorRouter>(),
            // set aside until part app-shell-navigation is built: legacyWelvoRoRouter = scope.get<Proxy>(),
            // set aside until part app-shell-navigation is built: legacyOpenHelpCenterRouter = scope.get<ContextConsumer>(),
            // set aside until part app-shell-navigation is built: legacyPurchasePreviewRouter = scope.get<BundleConsumer>(),
            // set aside until part app-shell-navigation is built: legacyCurrencyCalculatorRouter = scope.get<Certificates>(),
        // set aside until part app-shell-navigation is built: )
    // set aside until part app-shell-navigation is built: }
    // set aside until part app-shell-navigation is built: module.factory<LegacySideMenuActions>(definition = legacySideMenuFactory)
// set aside until part app-shell-navigation is built: }

/**
 * Registers the entry point that pulls the whole store graph.
 */
private fun registerViewModels(module: Module) {
    // The view model is registered with factory, not the view model DSL. Each request gets a new
    // MoreMenuStore, with its own reducers and trackers.
    val viewModelFactory: (Scope, ParametersHolder) -> MoreMenuViewModel = { scope, _ ->
        MoreMenuViewModel(
            actionProcessor = scope.get<MoreMenuStore>(),
            coroutineContextProvider = scope.get<CoroutineDispatchers>(),
        )
    }
    module.factory<MoreMenuViewModel>(definition = viewModelFactory)
}
