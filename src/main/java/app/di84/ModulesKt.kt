package app.di84

import app.analytics.moremenu.MoreMenuTracker
import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.content.TermResolver
import app.edition2.LanguageSettings
import app.moremenu2.CryptoMoreMenuItemsFactory
import app.moremenu2.InvestingMoreMenuItemsFactory
import app.moremenu2.MoreMenuItemsSelector
import app.moremenu3.InitialStateReducer
import app.moremenu3.MenuItemsReducer
import app.moremenu3.MenuOpenedReducer
import app.moremenu3.MenuResetReducer
import app.moremenu3.MoreMenuActionHandler01
import app.moremenu3.MoreMenuActionHandler02
import app.moremenu3.MoreMenuActionHandler03
import app.moremenu3.MoreMenuActionHandler04
import app.moremenu3.MoreMenuActionHandler05
import app.moremenu3.MoreMenuActionHandler06
import app.moremenu3.MoreMenuActionHandler07
import app.moremenu3.MoreMenuActionHandler08
import app.moremenu3.MoreMenuActionHandler09
import app.moremenu3.MoreMenuActionHandler10
import app.moremenu3.MoreMenuActionHandler11
import app.moremenu3.MoreMenuActionHandler12
import app.moremenu3.MoreMenuActionHandler13
import app.moremenu3.MoreMenuActionHandler14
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
import app.config.ConfigProvider
import app.time.Clock
import app.routing.AppRouter
import app.tracking.AnalyticsTracker
import app.tracking.EventTracker
import app.saved.SavedItemsRouter
import legal.LegalScreensRouter
import app.billing.BillingService
import app.screener.WelbeVioRouter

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
    val appInfoCryptoFactory: (Scope, ParametersHolder) -> MoreMenuItemsSelector = { scope, _ ->
        MoreMenuItemsSelector(
            appInfo = scope.get<AppInfo>(),
            cryptoFactory = scope.get<CryptoMoreMenuItemsFactory>(),
            investingFactory = scope.get<InvestingMoreMenuItemsFactory>(),
        )
    }
    // Only MenuItemsReducer pulls this selector. So each store build creates one selector, one
    // crypto factory and one investing factory.
    module.factory<MoreMenuItemsSelector>(definition = appInfoCryptoFactory)

    // All three dependencies are resolved when the crypto factory is created, so a missing
    // definition fails when the selector is built.
    val cryptoFactory: (Scope, ParametersHolder) -> CryptoMoreMenuItemsFactory = { scope, _ ->
        CryptoMoreMenuItemsFactory(
            appPreferences = scope.get<AppPreferences>(),
            termResolver = scope.get<TermResolver>(),
            storage = scope.get<CryptoLoginStore>(),
        )
    }
    module.factory<CryptoMoreMenuItemsFactory>(definition = cryptoFactory)

    // Seven dependencies are resolved eagerly on each creation. Any one that is missing stops
    // MenuItemsReducer, and therefore the store, from being built.
    val investingFactory: (Scope, ParametersHolder) -> InvestingMoreMenuItemsFactory = { scope, _ ->
        InvestingMoreMenuItemsFactory(
            appPreferences = scope.get<AppPreferences>(),
            userState = scope.get<UserState>(),
            termResolver = scope.get<TermResolver>(),
            languageSettings = scope.get<LanguageSettings>(),
            adReadinessCheck = scope.get<AdReadinessCheck>(),
            userPurchaseSettings = scope.get<UserPurchaseSettings>(),
            settingValueReader = scope.get<SettingValueReader>(),
        )
    }
    module.factory<InvestingMoreMenuItemsFactory>(definition = investingFactory)
}

/**
 * Registers each reducer and handler separately, then the store that collects them. A reducer
 * added here does not reach the store unless it is also added to buildUseCaseBundle.
 */
private fun registerUseCaseDefinitions(module: Module) {
    // This reducer takes no dependencies, so the scope argument is unused.
    val initialStateFactory: (Scope, ParametersHolder) -> InitialStateReducer = { _, _ ->
        InitialStateReducer()
    }
    module.factory<InitialStateReducer>(definition = initialStateFactory)

    // The registration order below mirrors the store's list but has no effect on it. Only the
    // order in buildUseCaseBundle reaches the store.
    val handler04Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler04 = { scope, _ ->
        MoreMenuActionHandler04(tracker = scope.get<MoreMenuTracker>())
    }
    module.factory<MoreMenuActionHandler04>(definition = handler04Factory)

    val trackedFiveFactory: (Scope, ParametersHolder) -> TrackedReducerFive = { scope, _ ->
        TrackedReducerFive(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    }
    module.factory<TrackedReducerFive>(definition = trackedFiveFactory)

    val menuOpenedFactory: (Scope, ParametersHolder) -> MenuOpenedReducer = { scope, _ ->
        MenuOpenedReducer(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    }
    module.factory<MenuOpenedReducer>(definition = menuOpenedFactory)

    val trackedSixFactory: (Scope, ParametersHolder) -> TrackedReducerSix = { scope, _ ->
        TrackedReducerSix(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    }
    module.factory<TrackedReducerSix>(definition = trackedSixFactory)

    val handler05Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler05 = { scope, _ ->
        MoreMenuActionHandler05(tracker = scope.get<MoreMenuTracker>())
    }
    module.factory<MoreMenuActionHandler05>(definition = handler05Factory)

    val trackedTwoFactory: (Scope, ParametersHolder) -> TrackedReducerTwo = { scope, _ ->
        TrackedReducerTwo(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    }
    module.factory<TrackedReducerTwo>(definition = trackedTwoFactory)

    val handler11Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler11 = { scope, _ ->
        MoreMenuActionHandler11(tracker = scope.get<MoreMenuTracker>())
    }
    module.factory<MoreMenuActionHandler11>(definition = handler11Factory)

    val trackedThreeFactory: (Scope, ParametersHolder) -> TrackedReducerThree = { scope, _ ->
        TrackedReducerThree(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    }
    module.factory<TrackedReducerThree>(definition = trackedThreeFactory)

    val trackedFourFactory: (Scope, ParametersHolder) -> TrackedReducerFour = { scope, _ ->
        TrackedReducerFour(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    }
    module.factory<TrackedReducerFour>(definition = trackedFourFactory)

    val handler07Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler07 = { scope, _ ->
        MoreMenuActionHandler07(tracker = scope.get<MoreMenuTracker>())
    }
    module.factory<MoreMenuActionHandler07>(definition = handler07Factory)

    val trackedNineFactory: (Scope, ParametersHolder) -> TrackedReducerNine = { scope, _ ->
        TrackedReducerNine(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    }
    module.factory<TrackedReducerNine>(definition = trackedNineFactory)

    val handler09Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler09 = { scope, _ ->
        MoreMenuActionHandler09(tracker = scope.get<MoreMenuTracker>())
    }
    module.factory<MoreMenuActionHandler09>(definition = handler09Factory)

    val handler13Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler13 = { scope, _ ->
        MoreMenuActionHandler13(tracker = scope.get<MoreMenuTracker>())
    }
    module.factory<MoreMenuActionHandler13>(definition = handler13Factory)

    val handler01Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler01 = { scope, _ ->
        MoreMenuActionHandler01(tracker = scope.get<MoreMenuTracker>())
    }
    module.factory<MoreMenuActionHandler01>(definition = handler01Factory)

    val trackedTenFactory: (Scope, ParametersHolder) -> TrackedReducerTen = { scope, _ ->
        TrackedReducerTen(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    }
    module.factory<TrackedReducerTen>(definition = trackedTenFactory)

    val handler02Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler02 = { scope, _ ->
        MoreMenuActionHandler02(tracker = scope.get<MoreMenuTracker>())
    }
    module.factory<MoreMenuActionHandler02>(definition = handler02Factory)

    val handler06Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler06 = { scope, _ ->
        MoreMenuActionHandler06(tracker = scope.get<MoreMenuTracker>())
    }
    module.factory<MoreMenuActionHandler06>(definition = handler06Factory)

    val handler10Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler10 = { scope, _ ->
        MoreMenuActionHandler10(tracker = scope.get<MoreMenuTracker>())
    }
    module.factory<MoreMenuActionHandler10>(definition = handler10Factory)

    // This is the only reducer that takes the item selector instead of a tracker.
    val menuItemsFactory: (Scope, ParametersHolder) -> MenuItemsReducer = { scope, _ ->
        MenuItemsReducer(moreMenuItemsFactory = scope.get<MoreMenuItemsSelector>())
    }
    module.factory<MenuItemsReducer>(definition = menuItemsFactory)

    val trackedStateFactory: (Scope, ParametersHolder) -> TrackedStateReducer = { scope, _ ->
        TrackedStateReducer(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    }
    module.factory<TrackedStateReducer>(definition = trackedStateFactory)

    // This reducer takes no dependencies, like InitialStateReducer.
    val menuResetFactory: (Scope, ParametersHolder) -> MenuResetReducer = { _, _ ->
        MenuResetReducer()
    }
    module.factory<MenuResetReducer>(definition = menuResetFactory)

    val handler12Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler12 = { scope, _ ->
        MoreMenuActionHandler12(tracker = scope.get<MoreMenuTracker>())
    }
    module.factory<MoreMenuActionHandler12>(definition = handler12Factory)

    val handler03Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler03 = { scope, _ ->
        MoreMenuActionHandler03(tracker = scope.get<MoreMenuTracker>())
    }
    module.factory<MoreMenuActionHandler03>(definition = handler03Factory)

    val trackedOneFactory: (Scope, ParametersHolder) -> TrackedReducerOne = { scope, _ ->
        TrackedReducerOne(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    }
    module.factory<TrackedReducerOne>(definition = trackedOneFactory)

    val trackedElevenFactory: (Scope, ParametersHolder) -> TrackedReducerEleven = { scope, _ ->
        TrackedReducerEleven(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    }
    module.factory<TrackedReducerEleven>(definition = trackedElevenFactory)

    val trackedThirteenFactory: (Scope, ParametersHolder) -> TrackedReducerThirteen = { scope, _ ->
        TrackedReducerThirteen(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    }
    module.factory<TrackedReducerThirteen>(definition = trackedThirteenFactory)

    val handler14Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler14 = { scope, _ ->
        MoreMenuActionHandler14(tracker = scope.get<MoreMenuTracker>())
    }
    module.factory<MoreMenuActionHandler14>(definition = handler14Factory)

    val trackedTwelveFactory: (Scope, ParametersHolder) -> TrackedReducerTwelve = { scope, _ ->
        TrackedReducerTwelve(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    }
    module.factory<TrackedReducerTwelve>(definition = trackedTwelveFactory)

    val trackedSevenFactory: (Scope, ParametersHolder) -> TrackedReducerSeven = { scope, _ ->
        TrackedReducerSeven(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    }
    module.factory<TrackedReducerSeven>(definition = trackedSevenFactory)

    val handler08Factory: (Scope, ParametersHolder) -> MoreMenuActionHandler08 = { scope, _ ->
        MoreMenuActionHandler08(tracker = scope.get<MoreMenuTracker>())
    }
    module.factory<MoreMenuActionHandler08>(definition = handler08Factory)

    val trackedEightFactory: (Scope, ParametersHolder) -> TrackedReducerEight = { scope, _ ->
        TrackedReducerEight(moreMenuAnalytics = scope.get<MoreMenuTracker>())
    }
    module.factory<TrackedReducerEight>(definition = trackedEightFactory)

    // The store is a factory, so each request builds a whole new reducer graph instead of sharing
    // one. Parameters passed to get are ignored.
    val bundleFactory: (Scope, ParametersHolder) -> MoreMenuStore = { scope, _ ->
        buildUseCaseBundle(scope)
    }
    module.factory<MoreMenuStore>(definition = bundleFactory)
}

/**
 * Builds the store's reducer list. listOf keeps this order, so the store receives the reducers
 * exactly as listed here. Every entry is a factory, so one store gets 32 new reducer objects, and
 * the 29 that take a tracker each get their own MoreMenuTracker.
 */
private fun buildUseCaseBundle(scope: Scope): MoreMenuStore = MoreMenuStore(
    reducers = listOf(
        scope.get<InitialStateReducer>(),
        scope.get<MoreMenuActionHandler04>(),
        scope.get<TrackedReducerFive>(),
        scope.get<MenuOpenedReducer>(),
        scope.get<TrackedReducerSix>(),
        scope.get<MoreMenuActionHandler05>(),
        scope.get<TrackedReducerTwo>(),
        scope.get<MoreMenuActionHandler11>(),
        scope.get<TrackedReducerThree>(),
        scope.get<TrackedReducerFour>(),
        scope.get<MoreMenuActionHandler07>(),
        scope.get<TrackedReducerNine>(),
        scope.get<MoreMenuActionHandler09>(),
        scope.get<MoreMenuActionHandler13>(),
        scope.get<MoreMenuActionHandler01>(),
        scope.get<TrackedReducerTen>(),
        scope.get<MoreMenuActionHandler02>(),
        scope.get<MoreMenuActionHandler06>(),
        scope.get<MoreMenuActionHandler10>(),
        scope.get<MenuItemsReducer>(),
        scope.get<TrackedStateReducer>(),
        scope.get<MenuResetReducer>(),
        scope.get<MoreMenuActionHandler12>(),
        scope.get<MoreMenuActionHandler03>(),
        scope.get<TrackedReducerOne>(),
        scope.get<TrackedReducerEleven>(),
        scope.get<TrackedReducerThirteen>(),
        scope.get<MoreMenuActionHandler14>(),
        scope.get<TrackedReducerTwelve>(),
        scope.get<TrackedReducerSeven>(),
        scope.get<MoreMenuActionHandler08>(),
        scope.get<TrackedReducerEight>(),
    ),
)

/**
 * Registration order does not matter for resolution. Each lambda runs only when its type is
 * requested, so use cases can be registered before the repositories and tracker they depend on.
 */
fun loadModules(module: Module) {
    registerTrackingDefinitions(module)
    registerUseCaseDefinitions(module)
    registerRepositoryDefinitions(module)
    registerSessionDefinitions(module)
    registerViewModels(module)
}

/**
 * Registers the side menu actions and the dialog action, which is also exposed as ConfigProvider.
 * None of them depends on the store or the tracker.
 */
private fun registerTrackingDefinitions(module: Module) {
    // Each lookup gets a new action holding the current FragmentNavigator resolution.
    val containerDialogFactory: (Scope, ParametersHolder) -> ContainerDialogAction = { scope, _ ->
        ContainerDialogAction(containerHost = scope.get<FragmentNavigator>())
    }
    // The bind also exposes this definition as ConfigProvider, so a request for ConfigProvider
    // builds a new ContainerDialogAction. The bind only compiles if ContainerDialogAction is a
    // ConfigProvider.
    module.factory<ContainerDialogAction>(definition = containerDialogFactory).bind<ConfigProvider>()

    // All 21 collaborators are resolved when the factory runs. One missing definition makes every
    // SideMenuActions lookup throw, even if that collaborator is never used afterward.
    val sideMenuFactory: (Scope, ParametersHolder) -> SideMenuActions = { scope, _ ->
        SideMenuActions(
            userState = scope.get<UserState>(),
            shareManager = scope.get<Clock>(),
            settingsRouter = scope.get<ActivityCallback>(),
            webinarsRouter = scope.get<AppRouter>(),
            quaviRoRouter = scope.get<NavigationListener>(),
            feedbackRouter = scope.get<PaywallLauncher>(),
            activityProvider = scope.get<ActivityProvider>(),
            evtaToRouter = scope.get<AnalyticsTracker>(),
            marketsRouter = scope.get<DataSource>(),
            savedItemsRouter = scope.get<SavedItemsRouter>(),
            legalScreensRouter = scope.get<LegalScreensRouter>(),
            videoGalleryRouter = scope.get<BillingService>(),
            analysisPagerRouter = scope.get<PagerNavigationListener>(),
            talteTorRouter = scope.get<TypeCallback>(),
            zennoTecRouter = scope.get<EventTracker>(),
            sentimentsPagerRouter = scope.get<SentimentsNavigator>(),
            notificationSettingsRouter = scope.get<NotificationSettingsRouter>(),
            garraDexPagerRouter = scope.get<CalendarScreenListener>(),
            icoPagerRouter = scope.get<Navigator>(),
            welbeVioRouter = scope.get<WelbeVioRouter>(),
            analysisCryptoAppRouter = scope.get<AnalysisCryptoAppRouter>(),
        )
    }
    module.factory<SideMenuActions>(definition = sideMenuFactory)

    // This definition is independent of SideMenuActions. The two share only ActivityProvider,
    // which is resolved separately for each.
    val legacySideMenuFactory: (Scope, ParametersHolder) -> LegacySideMenuActions = { scope, _ ->
        LegacySideMenuActions(
            activityProvider = scope.get<ActivityProvider>(),
            legacyPreMarketRouter = scope.get<Cookies>(),
            legacyAlertsFeedRouter = scope.get<Headers>(),
            legacyCryptoPagerRouter = scope.get<LegacyCryptoPagerRouter>(),
            legacyFedRateMonitorRouter = scope.get<LegacyFedRateMonitorRouter>(),
            legacyWelvoRoRouter = scope.get<Proxy>(),
            legacyOpenHelpCenterRouter = scope.get<ContextConsumer>(),
            legacyPurchasePreviewRouter = scope.get<BundleConsumer>(),
            legacyCurrencyCalculatorRouter = scope.get<Certificates>(),
        )
    }
    module.factory<LegacySideMenuActions>(definition = legacySideMenuFactory)
}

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
