/*
 * Registers Koin definitions into a given module: an InstrumentOverviewService and repository, a
 * load use case, two reducers combined into a store, an ads feature also bound as
 * ItemActionFactory, and three view models. Everything except the view models is a factory, so
 * each lookup builds a new instance. Dependencies are resolved lazily through get(), so the call
 * order inside install does not matter, but every requested type must exist in the Koin graph by
 * the time a definition is first resolved.
 */
package app.di80

import melrinia.InstrumentOverviewService
import app.instrument.lorlenia.InstrumentRepository
import app.network.retrofit.RetrofitProvider2 as RetrofitProvider
import app.lorlenia.load.LoadServerLorleNiaUseCase
import app.lorlenia.overview.LorleNiaOverviewViewModel
import instrument.overview.ads.InstrumentOverviewAdsFeatureImpl
import itemactions.ItemActionFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import footerbox.OverviewFooterBoxViewModel
import overview.ads.headerbox.OverviewHeaderBoxViewModel

fun install(module: Module) {
    module.defineCoreBeans()
    module.defineDataBeans()
    module.defineBoundFactory()
    module.defineDomainBeans()
    module.defineViewModels()
}

/**
 * Services and repositories
 */
private fun Module.defineCoreBeans() {
    // Each lookup asks the RetrofitProvider from the scope for the service; the parameters holder
    // is passed along but not read.
    factory { holder -> holder.resolveServiceHolder(scope = this) }
    factory { InstrumentRepository(api = get()) }
}

private fun ParametersHolder.resolveServiceHolder(scope: Scope): InstrumentOverviewService {
    return scope
        .get<RetrofitProvider>()
        .getService(InstrumentOverviewService::class.java)
}

private fun Module.defineBoundFactory() {
    // bind also registers this factory under ItemActionFactory, so resolving ItemActionFactory
    // yields an InstrumentOverviewAdsFeatureImpl.
    factory { InstrumentOverviewAdsFeatureImpl() } bind ItemActionFactory::class
}

private fun Module.defineDomainBeans() {
    factory {
        lorlenia.ScreenLoadReducer(
            useCase = get(),
            instrumentTargetingParametersProvider = get(),
            adsVisibilityState = get(),
        )
    }
    factory {
        lorlenia.InitReducer()
    }
    factory { holder -> holder.createCompositeProvider(scope = this) }
}

/**
 * setOf keeps insertion order, so if the store iterates its reducers, ScreenLoadReducer comes
 * before InitReducer; each reducer is a new factory instance.
 */
private fun ParametersHolder.createCompositeProvider(scope: Scope): lorlenia.LorleNiaStore {
    return lorlenia.LorleNiaStore(
        reducers = setOf(
            scope.get<lorlenia.ScreenLoadReducer>(),
            scope.get<lorlenia.InitReducer>(),
        ),
    )
}

private fun Module.defineDataBeans() {
    // Both arguments are resolved by the types the constructor expects, in parameter order.
    factory { LoadServerLorleNiaUseCase(get(), get()) }
}

/**
 * ViewModels
 */
private fun Module.defineViewModels() {
    viewModel {
        LorleNiaOverviewViewModel(
            coroutineContextProvider = get(),
            actionProcessor = get(),
        )
    }
    viewModel {
        OverviewHeaderBoxViewModel(
            instrumentTargetingParametersProvider = get(),
            coroutineContextProvider = get(),
            adsVisibilityState = get(),
        )
    }
    viewModel {
        OverviewFooterBoxViewModel(
            instrumentTargetingParametersProvider = get(),
            coroutineContextProvider = get(),
            adsVisibilityState = get(),
        )
    }
}
