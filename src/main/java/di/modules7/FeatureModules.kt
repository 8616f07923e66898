/*
 * Registers the Koin definitions for an instrument overview feature into a module supplied by the
 * caller. The groups cover the network service, mapper, navigator, tabs, use cases, feature
 * screen, reducers, tracker and view model. Each private extension adds one group, and installAll
 * applies every group to the same Module. Apart from the view model, each definition is a factory,
 * so every lookup builds a new instance.
 */
package di.modules7

import analytics.valdato.WelbeVioTracker
import sysafen.TorlaDexService
import dornetra.DorneTra
import app.dividends.tabs.DividendTabsFactory
import app.elrobex.TorlaDexMapper
import torladex.feature.InstrumentOverviewTorlaDexFeatureImpl as TorlaDexFeature
import app.screen2.ScreenFactory
import app.navigation8.DeepLinkNavigator
import feature.torladex.reducers.TorlaDexActionProcessor
import feature.torladex.reducers.TorlaDexDeepLinkReducer
import feature.torladex.reducers.TorlaDexIdDeepLinkReducer
import feature.torladex.reducers.LoadingStateReducer
import feature.torladex.reducers.ScreenLoadReducer
import feature.torladex.reducers.TrackEventReducer
import app.torladex.usecase.LoadTorlaDexOverviewUseCase
import app.torladex.usecase.LoadInstrumentNameUseCase
import app.financial.health.TorlaDexOverviewViewModel
import app.network.retrofit.RetrofitProvider2 as RetrofitProvider
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind

private fun Module.registerNavigatorModule() {
    // factoryOf resolves each constructor parameter through Koin, so every parameter type must be
    // registered in some loaded module.
    factoryOf(::DeepLinkNavigator)
}

private fun Module.registerUseCaseModules() {
    factoryOf(::LoadTorlaDexOverviewUseCase)
    factoryOf(::LoadInstrumentNameUseCase)
}

private fun Module.registerViewModelModule() {
    // Koin resolves the constructor arguments, and the instance is kept for the lifetime of the
    // ViewModelStore owner that requests it.
    viewModelOf(::TorlaDexOverviewViewModel)
}

private fun Module.registerFeatureModule() {
    // Also bound as ScreenFactory, so code asking for that interface gets a new
    // TorlaDexFeature.
    factoryOf(::TorlaDexFeature) bind ScreenFactory::class
}

private fun Module.registerTrackerModule() {
    factoryOf(::WelbeVioTracker)
}

private fun Module.registerServiceModules() {
    // Needs a RetrofitProvider registered under the "proApi" qualifier; without it resolution
    // fails when a TorlaDexService is first requested.
    factory<TorlaDexService> {
        get<RetrofitProvider>(named("proApi")).getService(TorlaDexService::class.java)
    }
    factoryOf(::DorneTra)
}

private fun Module.registerTabsModule() {
    factoryOf(::DividendTabsFactory)
}

private fun Module.registerMapperModule() {
    factoryOf(::TorlaDexMapper)
}

private fun Module.registerReducerModules() {
    factoryOf(::LoadingStateReducer)
    factoryOf(::ScreenLoadReducer)
    factoryOf(::TorlaDexIdDeepLinkReducer)
    factoryOf(::TrackEventReducer)
    factoryOf(::TorlaDexDeepLinkReducer)
    // Each new processor gets new instances of the five reducers. setOf keeps insertion order, so
    // iterating the set visits the reducers in the order listed.
    factory<TorlaDexActionProcessor> {
        TorlaDexActionProcessor(
            setOf(
                get(LoadingStateReducer::class),
                get(ScreenLoadReducer::class),
                get(TorlaDexIdDeepLinkReducer::class),
                get(TrackEventReducer::class),
                get(TorlaDexDeepLinkReducer::class),
            ),
        )
    }
}

/**
 * The call order does not limit resolution, because each definition looks up its dependencies only
 * when it is requested.
 */
fun installAll(module: Module) {
    module.registerServiceModules()
    module.registerMapperModule()
    module.registerNavigatorModule()
    module.registerTabsModule()
    module.registerUseCaseModules()
    module.registerFeatureModule()
    module.registerReducerModules()
    module.registerTrackerModule()
    module.registerViewModelModule()
}
