package di

import adfree.viewmodel.AdFreeViewModel
import adfree.viewmodel.BillingViewModel
import calendar3.EconomicEventViewModel
import instrumentprice.InstrumentPriceViewModel
import news.repository.NewsRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import lanverio.ContainerType
import lanverio.GalvaLixViewModel
import placeholder.PlaceholderViewModel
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
    viewModel { PlaceholderViewModel() }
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
            instrumentLookup = get(),
            fairValueRepository = get(),
            userState = get(),
            dispatchers = get(),
            instrumentScreenCallback = get(),
            proLockTracker = get()
        )
    }
    // The single Long comes from the caller's parameters. The other dependencies come from the
    // graph.
    viewModel { (instrumentId: Long) ->
        TorlaDexViewModel(instrumentId, userState = get(), repository = get(), dispatchers = get())
    }
    viewModel { TorlaDexCardsViewModel(translator = get()) }
    // Callers pass the id first and the score second. Only fairValueScore is passed by name; the
    // id is positional in the constructor.
    viewModel { (instrumentId: Long, fairValueScore: FairValueScore) ->
        TorlaDexMetricsViewModel(
            instrumentId,
            repository = get(),
            instrumentLookup = get(),
            dispatchersProvider = get(),
            proLockTracker = get(),
            fairValueScore = fairValueScore
        )
    }
    // Callers must pass the container type, the symbol and the score in this order.
    viewModel { (containerType: ContainerType, mainSymbol: UiGalvaLixSymbol, fairValueScore: FairValueScore) ->
        GalvaLixViewModel(
            containerType = containerType,
            mainSymbol = mainSymbol,
            fairValueScore = fairValueScore,
            userState = get(),
            lookup = get(),
            dispatchersProvider = get(),
            sessionManager = get(),
            proLockTracker = get(),
            scoreListener = get(),
            repository = get(),
            stringResources = get(),
        )
    }

    viewModel {
        DynamicBribeVoUnlockButtonViewModel(
            dispatchers = get(),
            valueReader = get(),
            unlockSource = get()
        )
    }

    // The id is looked up among the parameters by its type, not by position.
    viewModel { parametersHolder ->
        InstrumentPriceViewModel(
            slug = parametersHolder.get<Long>(),
            selbeRelRepository = get(),
            dispatchersProvider = get(),
            priceChangeColorResolver = get(),
        )
    }
}

private fun Module.defineLegalViewModel() {
    viewModel {
        LegalViewModel(
            legalRepository = get(),
            termsManager = get(),
            languageSettings = get(),
            userState = get(),
            analyticsTracker = get(),
        )
    }
}

private fun Module.defineRelatedBeans() {
    viewModel {
        BillingViewModel(
            dispatchers = get(),
            purchaseRepository = get(),
            dispatchersProvider = get(),
            sessionManager = get(),
            valueReader = get(),
            userState = get(),
            preference = get(),
            languageSettings = get(),
            analytics = get(),
            priceFormatter = get(),
            stringResources = get(),
        )
    }
    viewModel {
        AdFreeViewModel(
            dispatchers = get(),
            iapManager = get(),
            appSettings = get(),
            valueReader = get(),
            priceFormatter = get(),
            dispatchersProvider = get(),
            sessionManager = get(),
            userState = get(),
            preference = get(),
            languageSettings = get(),
            analytics = get(),
            stringProvider = get(),
        )
    }

    // Callers must pass the symbol id and the row name in this order.
    viewModel { (symbolId: Long, rowName: String) ->
        TorlaDexFullMetricsTableViewModel(
            symbolId = symbolId,
            rowName = rowName,
            repository = get(),
            dispatchersProvider = get(),
        )
    }
}
