package app.di17

// set aside until part app-shell-navigation is built: import app.deeplink3.ProLandingDeepLinkHandler as DeepLinkHandler
// set aside until part subscription-pro is built: import app.feature.FeatureGate
import app.network.retrofit.RetrofitProvider2
// set aside until part subscription-pro is built: import app.paywall2.FairValueProLpFactory
// set aside until part subscription-pro is built: import app.paywall2.KeyStatisticsPaywallProvider
import app.paywall2.PaywallProvider
// set aside until part subscription-pro is built: import app.paywall2.RealtimeQuotesPaywallProvider
// set aside until part subscription-pro is built: import app.pro.landings.ProLpStateManager
// set aside until part subscription-pro is built: import app.pro.landings.ProLpTraceManager
// set aside until part subscription-pro is built: import app.pro.landings.ProLpUrlQueryParametersBuilder
// set aside until part subscription-pro is built: import app.subscription.pricing.YearlyPlanPriceFormatter
// set aside until part instrument-screens is built: import instrument.api.InstrumentApiProvider
// set aside until part instrument-screens is built: import instrument.repository.InstrumentInfoRepository
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import norrodor.ProFeatureListener
import norrodor.ProScreenNavigator
// set aside until part subscription-pro is built: import pro.landings.viewmodel.ProPurchaseNativeViewModel
// set aside until part subscription-pro is built: import pro.navigation.AppNavigator
// set aside until part subscription-pro is built: import pro.navigation.ProSubscriptionNavigator
// set aside until part subscription-pro is built: import pro.navigation.SubscriptionFailureDialog
// set aside until part subscription-pro is built: import subscription.landing.LandingPageResolver
// set aside until part subscription-pro is built: import subscription.landing.LandingUrlBuilder
// set aside until part subscription-pro is built: import subscription.landing.OfflineStringsProvider

/**
 * Koin resolves definitions lazily when they are requested, so this order does not have to follow
 * the dependency order. For example, DeepLinkHandler is registered last and still gets its
 * listener from an earlier group.
 */
fun registerAll(module: Module) {
    module.apply {
        registerUseCases(this)
        registerDataSources(this)
        registerFeatureServices(this)
        registerHelpers(this)
        registerPrimaryServices(this)
        registerViewModels(this)
        registerSessionServices(this)
    }
}

/**
 * Every definition in these groups is a factory, so each get builds a new instance and no state is
 * shared between consumers.
 */
private fun registerPrimaryServices(module: Module) {
    module.apply {
        // set aside until part instrument-screens is built: factory<InstrumentApiProvider> { createNewApiRepository(it) }
        // set aside until part instrument-screens is built: factory<InstrumentInfoRepository> {
            // set aside until part instrument-screens is built: InstrumentInfoRepository(
                // set aside until part instrument-screens is built: apiProvider = get(), languageManager = get()
            // set aside until part instrument-screens is built: )
        // set aside until part instrument-screens is built: }
    }
}

// set aside until part instrument-screens is built: private fun Scope.createNewApiRepository(it: ParametersHolder): InstrumentApiProvider {
    // set aside until part instrument-screens is built: // The qualifier must match the "newApi" definition; an unqualified get would look for a
    // set aside until part instrument-screens is built: // different RetrofitProvider2 definition.
    // set aside until part instrument-screens is built: val newProvider = get<RetrofitProvider2>(qualifier = named("newApi"))
    // set aside until part instrument-screens is built: return InstrumentApiProvider(newProvider)
// set aside until part instrument-screens is built: }

private fun registerSessionServices(module: Module) {
    module.apply {
        // set aside until part app-shell-navigation is built: factory<DeepLinkHandler> {
            // set aside until part app-shell-navigation is built: DeepLinkHandler(
                // set aside until part app-shell-navigation is built: inAppMessageDataRepository = get(),
                // set aside until part app-shell-navigation is built: proLandingRouter = get(),
                // set aside until part app-shell-navigation is built: activityProvider = get(),
                // set aside until part app-shell-navigation is built: languageManager = get()
            // set aside until part app-shell-navigation is built: )
        // set aside until part app-shell-navigation is built: }
    }
}

private fun registerFeatureServices(module: Module) {
    module.apply {
        // set aside until part subscription-pro is built: factory<OfflineStringsProvider> { OfflineStringsProvider(get()) }
        // set aside until part subscription-pro is built: factory<LandingUrlBuilder> {
            // set aside until part subscription-pro is built: LandingUrlBuilder(
                // set aside until part subscription-pro is built: languageManager = get(),
                // set aside until part subscription-pro is built: remoteConfigCampaign = get(),
                // set aside until part subscription-pro is built: remoteConfigRepository = get(),
                // set aside until part subscription-pro is built: queryParametersBuilder = get()
            // set aside until part subscription-pro is built: )
        // set aside until part subscription-pro is built: }
        // set aside until part subscription-pro is built: factory<YearlyPlanPriceFormatter> {
            // set aside until part subscription-pro is built: YearlyPlanPriceFormatter(
                // set aside until part subscription-pro is built: priceFormatter = get(), meta = get()
            // set aside until part subscription-pro is built: )
        // set aside until part subscription-pro is built: }
        // The bind makes this factory also resolvable as PaywallProvider, which is how it reaches
        // the resolver's handler list. Dropping the bind removes it from that list.
        // set aside until part subscription-pro is built: factory<FairValueProLpFactory> {
            // set aside until part subscription-pro is built: FairValueProLpFactory(
                // set aside until part subscription-pro is built: trialEligibilityUseCase = get(),
                // set aside until part subscription-pro is built: currencySymbolMapper = get(),
                // set aside until part subscription-pro is built: instrumentInfoRepository = get(),
                // set aside until part subscription-pro is built: meta = get(),
                // set aside until part subscription-pro is built: defaultBlocksFactory = get(),
                // set aside until part subscription-pro is built: priceFormatter = get()
            // set aside until part subscription-pro is built: )
        // set aside until part subscription-pro is built: } bind PaywallProvider::class
        // Bound to PaywallProvider like the other paywall factories, so it is one of the
        // resolver's handlers.
        // set aside until part subscription-pro is built: factory<RealtimeQuotesPaywallProvider> {
            // set aside until part subscription-pro is built: RealtimeQuotesPaywallProvider(
                // set aside until part subscription-pro is built: trialEligibilityUseCase = get(),
                // set aside until part subscription-pro is built: currencySymbolMapper = get(),
                // set aside until part subscription-pro is built: meta = get(),
                // set aside until part subscription-pro is built: defaultBlocksFactory = get()
            // set aside until part subscription-pro is built: )
        // set aside until part subscription-pro is built: } bind PaywallProvider::class
        // Bound to PaywallProvider like the other paywall factories, so it is one of the
        // resolver's handlers.
        // set aside until part subscription-pro is built: factory<KeyStatisticsPaywallProvider> {
            // set aside until part subscription-pro is built: KeyStatisticsPaywallProvider(
                // set aside until part subscription-pro is built: trialEligibilityUseCase = get(),
                // set aside until part subscription-pro is built: currencySymbolMapper = get(),
                // set aside until part subscription-pro is built: meta = get(),
                // set aside until part subscription-pro is built: defaultBlocksFactory = get(),
                // set aside until part subscription-pro is built: priceFormatter = get()
            // set aside until part subscription-pro is built: )
        // set aside until part subscription-pro is built: } bind PaywallProvider::class
        // Built anew on each request, so the provider list is gathered again every time. If no
        // PaywallProvider is bound, the resolver receives an empty list rather than failing.
        // set aside until part subscription-pro is built: factory<LandingPageResolver> { createHandlerSet(it) }
    }
}

// Collects every PaywallProvider bound above.
// set aside until part subscription-pro is built: private fun Scope.createHandlerSet(it: ParametersHolder): LandingPageResolver {
    // set aside until part subscription-pro is built: return LandingPageResolver(factories = getAll())
// set aside until part subscription-pro is built: }

private fun registerUseCases(module: Module) {
    module.apply {
        // set aside until part subscription-pro is built: factory<ProLpUrlQueryParametersBuilder> {
            // set aside until part subscription-pro is built: ProLpUrlQueryParametersBuilder(
                // set aside until part subscription-pro is built: priceFormatter = get(),
                // set aside until part subscription-pro is built: appSettings = get(),
                // set aside until part subscription-pro is built: languageManager = get(),
                // set aside until part subscription-pro is built: trialEligibilityUseCase = get(),
                // set aside until part subscription-pro is built: uiTemplateUseCase = get(),
                // set aside until part subscription-pro is built: instrumentInfoRepository = get(),
                // set aside until part subscription-pro is built: currencySymbolMapper = get(),
            // set aside until part subscription-pro is built: )
        // set aside until part subscription-pro is built: }
        // set aside until part subscription-pro is built: factory<ProLpTraceManager> {
            // set aside until part subscription-pro is built: ProLpTraceManager(
                // set aside until part subscription-pro is built: userState = get(),
                // set aside until part subscription-pro is built: proLpScreenTypeUseCase = get(),
                // set aside until part subscription-pro is built: appTraceFactory = get(),
            // set aside until part subscription-pro is built: )
        // set aside until part subscription-pro is built: }
        // set aside until part subscription-pro is built: factory<ProLpStateManager> {
            // set aside until part subscription-pro is built: ProLpStateManager(
                // set aside until part subscription-pro is built: trialEligibilityUseCase = get(),
                // set aside until part subscription-pro is built: offlineTextsFactory = get(),
                // set aside until part subscription-pro is built: screenTypeUseCase = get(),
                // set aside until part subscription-pro is built: textsFactory = get(),
                // set aside until part subscription-pro is built: urlFactory = get(),
            // set aside until part subscription-pro is built: )
        // set aside until part subscription-pro is built: }
    }
}

private fun registerDataSources(module: Module) {
    module.apply {
        // Requests for ProScreenNavigator are answered with a new SubscriptionFailureDialog.
        // set aside until part subscription-pro is built: factory<SubscriptionFailureDialog> {
            // set aside until part subscription-pro is built: SubscriptionFailureDialog(
                // set aside until part subscription-pro is built: meta = get(),
                // set aside until part subscription-pro is built: feedbackRouter = get(),
            // set aside until part subscription-pro is built: )
        // set aside until part subscription-pro is built: } bind ProScreenNavigator::class
        // set aside until part subscription-pro is built: factory<AppNavigator> {
            // set aside until part subscription-pro is built: AppNavigator(
                // set aside until part subscription-pro is built: legalScreensRouter = get(),
                // set aside until part subscription-pro is built: appRestartManager = get()
            // set aside until part subscription-pro is built: )
        // set aside until part subscription-pro is built: }
        // Requests for ProFeatureListener are answered with a new ProSubscriptionNavigator.
        // set aside until part subscription-pro is built: factory<ProSubscriptionNavigator> {
            // set aside until part subscription-pro is built: ProSubscriptionNavigator(
                // set aside until part subscription-pro is built: landingPageRouter = get(),
                // set aside until part subscription-pro is built: remoteConfigRepository = get(),
                // set aside until part subscription-pro is built: activityProvider = get(),
            // set aside until part subscription-pro is built: )
        // set aside until part subscription-pro is built: } bind ProFeatureListener::class
    }
}

private fun registerHelpers(module: Module) {
    module.apply {
        // set aside until part subscription-pro is built: factory<FeatureGate> {
            // set aside until part subscription-pro is built: FeatureGate(
                // set aside until part subscription-pro is built: remoteConfigRepository = get(),
                // set aside until part subscription-pro is built: remoteConfigCampaign = get(),
            // set aside until part subscription-pro is built: )
        // set aside until part subscription-pro is built: }
    }
}

private fun registerViewModels(module: Module) {
    module.apply {
        // set aside until part subscription-pro is built: factory<ProPurchaseNativeViewModel> {
            // set aside until part subscription-pro is built: ProPurchaseNativeViewModel(
                // set aside until part subscription-pro is built: coroutineContextProvider = get(),
                // set aside until part subscription-pro is built: appsFlyerEventHandler = get(),
                // set aside until part subscription-pro is built: remoteConfigRepository = get(),
                // set aside until part subscription-pro is built: proLpStateManager = get(),
                // set aside until part subscription-pro is built: investingBilling = get(),
                // set aside until part subscription-pro is built: proLpAnalytics = get(),
                // set aside until part subscription-pro is built: prefsManager = get(),
                // set aside until part subscription-pro is built: appTracer = get(),
                // set aside until part subscription-pro is built: metaDataHelper = get(),
                // set aside until part subscription-pro is built: inAppMessageManager = get(),
                // set aside until part subscription-pro is built: userState = get(),
            // set aside until part subscription-pro is built: )
        // set aside until part subscription-pro is built: }
    }
}
