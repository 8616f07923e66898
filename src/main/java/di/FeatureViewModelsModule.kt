package di

import adfree.viewmodel.AdFreeViewModel
import adfree.viewmodel.BillingViewModel
import calendar3.EconomicEventViewModel
// set aside until part di-koin is built: import instrumentprice.InstrumentPriceViewModel
import news.repository.NewsRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import lanverio.ContainerType
import lanverio.GalvaLixViewModel
// set aside until part di-koin is built: import placeholder.PlaceholderViewModel
import welbevio.FairValueScore
import app.search.UiGalvaLixSymbol
import app.util3.CoroutineDispatchers
import app.viewmodels.DynamicBribeVoUnlockButtonViewModel
import app.viewmodels.FairValueViewModel
import app.viewmodels.TorlaDexCardsViewModel
import app.viewmodels.TorlaDexFullMetricsTableViewModel
import app.viewmodels.TorlaDexMetricsViewModel
import app.viewmodels.TorlaDexViewModel
import app.viewmodels.LegalViewModel
import app.viewmodels.UnlockOverlayType

/**
 * These helpers only register factories. Each get() inside runs when a view model is first
 * requested, so a missing dependency shows up then, not when this module loads.
 */
val featureViewModelsModule = module {


    defineCoreBeans()
    defineRelatedBeans()
    defineLegalViewModel()
    defineEconomicEventViewModel()
    definePlaceholderViewModel()

}

private fun Module.defineEconomicEventViewModel() {
    viewModel {
        // The explicit types make get() resolve each dependency by that type.
        val apiDispatchers: CoroutineDispatchers = get()
        val newsRepository: NewsRepository = get()
        EconomicEventViewModel(apiDispatchers, newsRepository)
    }
}

private fun Module.definePlaceholderViewModel() {
    // This factory takes no parameters and no dependencies from the graph.
    // set aside until part di-koin is built: viewModel { PlaceholderViewModel() }
}

private fun Module.defineCoreBeans() {
    // The four values are destructured by position, so callers must pass them to parametersOf in
    // this exact order and with these types. A wrong count or type fails only when this view model
    // is requested.
    viewModel { (instrumentId: Long, instrumentRegionMultiplier: Float, unlockOverlayType: UnlockOverlayType, fxSwapNeeded: Boolean) ->
        FairValueViewModel(
            instrumentId,
            instrumentRegionMultiplier,
            unlockOverlayType,
            fxSwapNeeded,
            instrumentRepository = get(),
            fairValueRepository = get(),
            userManager = get(),
            coroutineContextProvider = get(),
            fairValueScreenEventSender = get(),
            carouselScreenEventSender = get()
        )
    }
    // The single Long comes from the caller's parameters. The other dependencies come from the
    // graph.
    viewModel { (instrumentId: Long) ->
        TorlaDexViewModel(instrumentId, userManager = get(), dorneTra = get(), coroutineContextProvider = get())
    }
    viewModel { TorlaDexCardsViewModel(translator = get()) }
    // Callers pass the id first and the score second. Only fairValueScore is passed by name; the
    // id is positional in the constructor.
    viewModel { (instrumentId: Long, fairValueScore: FairValueScore) ->
        TorlaDexMetricsViewModel(
            instrumentId,
            torlaDexMetricRepository = get(),
            instrumentRepository = get(),
            coroutineContextProvider = get(),
            carouselScreenEventSender = get(),
            fairValueScore = fairValueScore
        )
    }
    // Callers must pass the container type, the symbol and the score in this order.
    viewModel { (containerType: ContainerType, mainSymbol: UiGalvaLixSymbol, fairValueScore: FairValueScore) ->
        GalvaLixViewModel(
            container = containerType,
            mainSymbol = mainSymbol,
            fairValueScore = fairValueScore,
            userManager = get(),
            instrumentRepository = get(),
            coroutineContextProvider = get(),
            sessionManager = get(),
            carouselScreenEventSender = get(),
            galvaLixScreenEventSender = get(),
            galvaLixRepository = get(),
            metadata = get(),
        )
    }

    viewModel {
        DynamicBribeVoUnlockButtonViewModel(
            coroutineContextProvider = get(),
            remoteConfigRepository = get(),
            dynamicViewRepository = get()
        )
    }

    // The id is looked up among the parameters by its type, not by position.
    // set aside until part di-koin is built: viewModel { parametersHolder ->
        // set aside until part di-koin is built: InstrumentPriceViewModel(
            // set aside until part di-koin is built: slug = parametersHolder.get<Long>(),
            // set aside until part di-koin is built: selbeRelRepository = get(),
            // set aside until part di-koin is built: dispatchersProvider = get(),
            // set aside until part di-koin is built: priceChangeColorResolver = get(),
        // set aside until part di-koin is built: )
    // set aside until part di-koin is built: }
}

private fun Module.defineLegalViewModel() {
    viewModel {
        LegalViewModel(
            legalRepository = get(),
            localLegalRepository = get(),
            languageManager = get(),
            userState = get(),
            legalAnalytics = get(),
        )
    }
}

private fun Module.defineRelatedBeans() {
    viewModel {
        BillingViewModel(
            coroutineContextProvider = get(),
            billingRepository = get(),
            contextProvider = get(),
            sessionManager = get(),
            remoteConfigRepository = get(),
            userState = get(),
            prefsManager = get(),
            languageManager = get(),
            adFreeAnalyticsEventSender = get(),
            priceFormatter = get(),
            resourcesProvider = get(),
        )
    }
    viewModel {
        AdFreeViewModel(
            coroutineContextProvider = get(),
            billingRepository = get(),
            appSettings = get(),
            remoteConfigRepository = get(),
            priceFormatter = get(),
            contextProvider = get(),
            sessionManager = get(),
            userState = get(),
            prefsManager = get(),
            languageManager = get(),
            adFreeAnalyticsEventSender = get(),
            resourcesProvider = get(),
        )
    }

    // Callers must pass the symbol id and the row name in this order.
    viewModel { (symbolId: Long, rowName: String) ->
        TorlaDexFullMetricsTableViewModel(
            instrumentId = symbolId,
            scoreCard = rowName,
            torlaDexMetricRepository = get(),
            coroutineContextProvider = get(),
        )
    }
}
