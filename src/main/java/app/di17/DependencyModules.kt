/*
 * Adds Koin definitions to a module for instrument data, landing-page building, paywall providers,
 * navigation and a purchase view model. registerAll is the single entry point: it passes one
 * Module through seven private helpers, and each helper adds factory definitions to it. Every
 * definition is a factory, so each request builds a new object. Each get() inside a factory is
 * resolved by type only when that object is requested, not when it is registered. Some factories
 * are also bound to a second type, so LandingPageResolver can gather every PaywallProvider binding
 * with one lookup.
 */
package app.di17

import app.deeplink3.ProLandingDeepLinkHandler as DeepLinkHandler
import app.feature.FeatureGate
import app.network.retrofit.RetrofitProvider2
import app.paywall2.FairValueProLpFactory
import app.paywall2.KeyStatisticsPaywallProvider
import app.paywall2.PaywallProvider
import app.paywall2.RealtimeQuotesPaywallProvider
import app.pro.landings.ProLpStateManager
import app.pro.landings.ProLpTraceManager
import app.pro.landings.ProLpUrlQueryParametersBuilder
import app.subscription.pricing.YearlyPlanPriceFormatter
import instrument.api.InstrumentApiProvider
import instrument.repository.InstrumentInfoRepository
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import norrodor.ProFeatureListener
import norrodor.ProScreenNavigator
import pro.landings.viewmodel.ProPurchaseNativeViewModel
import pro.navigation.AppNavigator
import pro.navigation.ProSubscriptionNavigator
import pro.navigation.SubscriptionFailureDialog
import subscription.landing.LandingPageResolver
import subscription.landing.LandingUrlBuilder
import subscription.landing.OfflineStringsProvider

/**
 * Call once per Module, since a second call declares every definition again. Koin resolves get()
 * lazily, so the order of the helper calls does not set the order in which objects are built.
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

private fun registerPrimaryServices(module: Module) {
    module.apply {
        // Passes the lambda's parameters on to the Scope extension below, which does the qualified
        // lookup.
        factory<InstrumentApiProvider> { createNewApiRepository(it) }
        // Built anew on each request; both arguments are looked up by constructor parameter type
        // when this factory runs.
        factory<InstrumentInfoRepository> {
            InstrumentInfoRepository(
                apiProvider = get(), languageManager = get()
            )
        }
    }
}

private fun Scope.createNewApiRepository(it: ParametersHolder): InstrumentApiProvider {
    // Needs a RetrofitProvider2 registered under the qualifier "newApi". An unqualified definition
    // does not match, and if none exists, resolving InstrumentApiProvider fails at request time.
    val newProvider = get<RetrofitProvider2>(qualifier = named("newApi"))
    return InstrumentApiProvider(newProvider)
}

private fun registerSessionServices(module: Module) {
    module.apply {
        // DeepLinkHandler is an import alias, so this definition is keyed by
        // ProLandingDeepLinkHandler.
        factory<DeepLinkHandler> {
            DeepLinkHandler(
                inAppMessageDataRepository = get(),
                proLandingRouter = get(),
                activityProvider = get(),
                languageManager = get()
            )
        }
    }
}

private fun registerFeatureServices(module: Module) {
    module.apply {
        factory<OfflineStringsProvider> { OfflineStringsProvider(get()) }
        factory<LandingUrlBuilder> {
            LandingUrlBuilder(
                languageManager = get(),
                remoteConfigCampaign = get(),
                remoteConfigRepository = get(),
                queryParametersBuilder = get()
            )
        }
        // Gets a new formatter and meta object per request, so it holds no state shared with other
        // factories.
        factory<YearlyPlanPriceFormatter> {
            YearlyPlanPriceFormatter(
                priceFormatter = get(), meta = get()
            )
        }
        // bind adds PaywallProvider as a secondary type. This factory then answers getAll lookups
        // for PaywallProvider, while a request for FairValueProLpFactory still returns it
        // directly.
        factory<FairValueProLpFactory> {
            FairValueProLpFactory(
                trialEligibilityUseCase = get(),
                currencySymbolMapper = get(),
                instrumentInfoRepository = get(),
                meta = get(),
                defaultBlocksFactory = get(),
                priceFormatter = get()
            )
        } bind PaywallProvider::class
        // Also bound to PaywallProvider, so it is collected together with the other providers.
        factory<RealtimeQuotesPaywallProvider> {
            RealtimeQuotesPaywallProvider(
                trialEligibilityUseCase = get(),
                currencySymbolMapper = get(),
                meta = get(),
                defaultBlocksFactory = get()
            )
        } bind PaywallProvider::class
        // Also bound to PaywallProvider, the third such binding in this file.
        factory<KeyStatisticsPaywallProvider> {
            KeyStatisticsPaywallProvider(
                trialEligibilityUseCase = get(),
                currencySymbolMapper = get(),
                meta = get(),
                defaultBlocksFactory = get(),
                priceFormatter = get()
            )
        } bind PaywallProvider::class
        factory<LandingPageResolver> { createHandlerSet(it) }
    }
}

// Collects every PaywallProvider bound above.
private fun Scope.createHandlerSet(it: ParametersHolder): LandingPageResolver {
    // Each call builds a fresh instance of every PaywallProvider binding. With no bindings, getAll
    // returns an empty list instead of failing.
    return LandingPageResolver(factories = getAll())
}

private fun registerUseCases(module: Module) {
    module.apply {
        // Its seven dependencies are resolved by type each time a landing URL builder or state
        // manager asks for it.
        factory<ProLpUrlQueryParametersBuilder> {
            ProLpUrlQueryParametersBuilder(
                priceFormatter = get(),
                appSettings = get(),
                languageManager = get(),
                trialEligibilityUseCase = get(),
                uiTemplateUseCase = get(),
                instrumentInfoRepository = get(),
                currencySymbolMapper = get(),
            )
        }
        // Built per request, so no trace state is kept between requesters.
        factory<ProLpTraceManager> {
            ProLpTraceManager(
                userState = get(),
                proLpScreenTypeUseCase = get(),
                appTraceFactory = get(),
            )
        }
        // Each of its five dependencies is itself a fresh factory product unless registered
        // elsewhere as a single.
        factory<ProLpStateManager> {
            ProLpStateManager(
                trialEligibilityUseCase = get(),
                offlineTextsFactory = get(),
                screenTypeUseCase = get(),
                textsFactory = get(),
                urlFactory = get(),
            )
        }
    }
}

private fun registerDataSources(module: Module) {
    module.apply {
        // Also bound as ProScreenNavigator, so get<ProScreenNavigator>() returns a new
        // SubscriptionFailureDialog.
        factory<SubscriptionFailureDialog> {
            SubscriptionFailureDialog(
                meta = get(),
                feedbackRouter = get(),
            )
        } bind ProScreenNavigator::class
        factory<AppNavigator> {
            AppNavigator(
                legalScreensRouter = get(),
                appRestartManager = get()
            )
        }
        // Also bound as ProFeatureListener, so requests for that type return a new
        // ProSubscriptionNavigator.
        factory<ProSubscriptionNavigator> {
            ProSubscriptionNavigator(
                landingPageRouter = get(),
                remoteConfigRepository = get(),
                activityProvider = get(),
            )
        } bind ProFeatureListener::class
    }
}

private fun registerHelpers(module: Module) {
    module.apply {
        // Reads both remote-config sources fresh for every requester.
        factory<FeatureGate> {
            FeatureGate(
                remoteConfigRepository = get(),
                remoteConfigCampaign = get(),
            )
        }
    }
}

private fun registerViewModels(module: Module) {
    module.apply {
        // Declared with factory, so Koin keeps no instance of it. Each request constructs a new
        // view model and resolves all eleven dependencies at that moment.
        factory<ProPurchaseNativeViewModel> {
            ProPurchaseNativeViewModel(
                coroutineContextProvider = get(),
                appsFlyerEventHandler = get(),
                remoteConfigRepository = get(),
                proLpStateManager = get(),
                investingBilling = get(),
                proLpAnalytics = get(),
                prefsManager = get(),
                appTracer = get(),
                metaDataHelper = get(),
                inAppMessageManager = get(),
                userState = get(),
            )
        }
    }
}
