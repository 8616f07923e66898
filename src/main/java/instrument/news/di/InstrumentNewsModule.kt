/*
 * Registers Koin bindings that assemble a holdings loading chain. A Retrofit-built
 * InstrumentHoldingsApi feeds HoldingsRepository, which with HoldingsMapper feeds LoadZentaDor,
 * which backs ScreenLoadReducer inside the composite HoldingsReducer. Every binding is a factory
 * except the view model, so each get() builds a new instance. register has to run on a module
 * before these types can be resolved from it.
 */
package instrument.news.di

import app.content.TermResolver
import app.holdings4.NavigationEvent
import app.holdings4.ScreenEvent
import app.holdings4.ViewState
import app.holdings3.InstrumentHoldingsApi
import app.mvi.Reducer
import app.network.retrofit.RetrofitProvider2
import errors.ExceptionClassifier
import holdings.HoldingsMapper
import holdings.reducer2.DeepLinkReducer
import holdings.reducer2.HoldingsReducer
import holdings.reducer2.LoadForwardReducer
import holdings.reducer2.ScreenLoadReducer
import instrument.holdings.HoldingsRepository
import instrument.holdings.labels.InstrumentOverviewHoldingsFeatureImpl
import zentador.LoadZentaDor
import instrument.navigation3.InstrumentDeepLinkBuilder
import instrument.overview.holdings.OverviewHoldingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import ui.action.ActionHandlerFactory

fun register(module: Module) {
    module.registerNewsUseCase()
    module.registerNewsRepository()
    module.registerNewsFeature()
    module.registerNewsLoadUseCase()
    module.registerNewsMapper()
    module.registerNewsViewModel()
    module.registerNewsTracker()
}

private fun Module.registerNewsUseCase() {
    // The binding's type is inferred from the lambda's result, so consumers resolve it by asking
    // for InstrumentHoldingsApi.
    factory {
        val retrofitProvider2: RetrofitProvider2 = get()
        retrofitProvider2.getService(InstrumentHoldingsApi::class.java)
    }
}

private fun Module.registerNewsRepository() {
    factory {
        val analyticsApi: InstrumentHoldingsApi = get()
        HoldingsRepository(analyticsApi)
    }
}

private fun Module.registerNewsFeature() {
    // bind makes this same factory answer requests for ActionHandlerFactory as well as for the
    // concrete type.
    factory {
        InstrumentOverviewHoldingsFeatureImpl()
    } bind ActionHandlerFactory::class
}

private fun Module.registerNewsLoadUseCase() {
    factory {
        val repository: HoldingsRepository = get()
        val mapper: HoldingsMapper = get()
        LoadZentaDor(repository, mapper)
    }
}

private fun Module.registerNewsMapper() {
    factory {
        val termResolver: TermResolver = get()
        HoldingsMapper(termResolver)
    }
}

private fun Module.registerNewsViewModel() {
    viewModel {
        // Both arguments are resolved by type from the graph in constructor parameter order.
        OverviewHoldingsViewModel(get(), get())
    }
}

private fun Module.registerNewsTracker() {
    factory {
        val useCase: LoadZentaDor = get()
        val classifier: ExceptionClassifier = get()
        ScreenLoadReducer(useCase, classifier)
    }
    factory {
        val builder: InstrumentDeepLinkBuilder = get()
        DeepLinkReducer(builder)
    }
    factory { LoadForwardReducer() }
    factory {
        // Each child reducer is resolved fresh and grouped into a set typed as Reducer over
        // ScreenEvent, ViewState and NavigationEvent, the element type HoldingsReducer takes.
        HoldingsReducer(
            setOf(
                get<ScreenLoadReducer>(),
                get<DeepLinkReducer>(),
                get<LoadForwardReducer>()
            ) as Set<Reducer<ScreenEvent, ViewState, ScreenEvent, NavigationEvent>>
        )
    }
}
