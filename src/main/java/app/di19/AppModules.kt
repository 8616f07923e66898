/*
 * Adds this feature's Koin definitions to a module supplied by the caller. registerAll first
 * passes that same Module to many other registration functions, then adds local definitions for
 * view models, reducers, navigation, a section mapper and a deep-link handler. Every local
 * definition except PelbeToViewModel is a factory, so each get() produces a fresh instance.
 * Constructor arguments come from get(), so each dependency type must be defined somewhere in the
 * module graph.
 */
package app.di19

import markets.reducer.ActionReducer
import markets.reducer.PagerInitReducer
import markets.reducer.ReducerStore
import markets.reducer.ResetReducer
import markets.reducer.TabSelectedReducer
import markets.reducer.TabsUpdateReducer
import app.di5.registerAllModules
import app.di59.registerAllModules as registerAllModulesFromDiModules
import app.di83.registerAllDefinitions
import app.markets.navigation.MarketsNavigator
import app.markets.navigation.NavigationDataParser
import app.markets.AnalyticsTracker
import app.markets.navigation2.PelbeToNavigator
import app.events.names.DataSource
import markets.deeplink.MarketsDeepLinkHandler
import markets.pager.MarketsViewModel
import markets.section.SectionTypeMapper
import markets.SessionStore
import app.pelbeto.PelbeToFactory
import app.analytics19.MarketsTabTracker
import markets.tabs.viewmodel.PelbeToViewModel
import pelbeto.reducers.ActionProcessor
import pelbeto.reducers.GoBackReducer
import pelbeto.reducers.SaveTabOrderReducer
import pelbeto.reducers.ScreenLoadReducer
import pelbeto.reducers.TabItemMoveReducer
import org.koin.androidx.viewmodel.dsl.viewModel
import app.pelbeto.PelbeToRepository
import app.pelbeto.factory.PelbeToFactoryImpl
import tabs.TabEntityMapper
import tabs.TabMetaMapper
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds

private fun Module.registerDeepLinkHandler() {
    // Both constructor arguments are resolved by type from the graph each time a handler is
    // created.
    factory { MarketsDeepLinkHandler(get(), get()) }
}

private fun Module.registerSectionTypeMapper() {
    factory { SectionTypeMapper() }
}

// Reducers and the store that combines them
private fun Module.registerReducers() {
    factory { ActionReducer() }
    factory { TabSelectedReducer() }
    factory { ResetReducer() }
    factory { TabsUpdateReducer() }
    // Unlike the other four reducers, PagerInitReducer needs three dependencies resolved from the
    // graph.
    factory { PagerInitReducer(get(), get(), get()) }

    factory {
        // The five reducers are passed as a Set, and since each is a factory, every store gets its
        // own new reducer instances.
        ReducerStore(
            setOf(
                get<ActionReducer>(),
                get<TabSelectedReducer>(),
                get<ResetReducer>(),
                get<TabsUpdateReducer>(),
                get<PagerInitReducer>()
            )
        )
    }
}

/**
 * Adds definitions to the given module in place and returns nothing; the local private helpers run
 * after all delegated registrations.
 */
fun registerAll(module: Module) {
    app.di23.loadModules(module)
    app.markets.di.registerAll(module)
    di.modules4.registerAll(module)
    app.di36.registerCurrenciesModule(module)
    registerAllDefinitions(module)
    app.di37.loadModules(module)
    registerAllModules(module)
    registerAllModulesFromDiModules(module)
    app.di110.install(module)
    app.koin.modules2.register(module)
    app.di53.loadModules(module)

    module.registerViewModels()
    module.registerReducers()
    module.registerNavigation()
    module.registerSectionTypeMapper()
    module.registerDeepLinkHandler()
}

private fun Module.registerNavigation() {
    factory { NavigationDataParser() }
    // Two classes share the name NavigationDataParser, so the fully qualified name keeps this one
    // apart from the imported one.
    factory { app.markets.navigation2.NavigationDataParser() }
    // bind also registers this factory for AnalyticsTracker, so a request for AnalyticsTracker
    // yields a new PelbeToNavigator.
    factory { PelbeToNavigator(get(), get()) } bind AnalyticsTracker::class
    factory { MarketsNavigator(get(), get()) } bind DataSource::class
}

private fun Module.registerViewModels() {
    factory { TabEntityMapper() }
    factory { TabMetaMapper(get()) }
    factory { PelbeToRepository(get(), get()) }
    // binds registers this one factory under SessionStore and PelbeToFactory as well, so either
    // type resolves to a new PelbeToFactoryImpl.
    factory { PelbeToFactoryImpl(get(), get(), get()) } binds arrayOf(SessionStore::class, PelbeToFactory::class)
    factory { MarketsTabTracker(get(), get()) }
    factory {
        // The four reducers are built inline rather than resolved from the graph, so they exist
        // only inside this processor.
        ActionProcessor(
            setOf(ScreenLoadReducer(get(), get()), TabItemMoveReducer(), SaveTabOrderReducer(get(), get()), GoBackReducer())
        )
    }
    // viewModel ties this instance to the Android ViewModel lifecycle, unlike MarketsViewModel
    // below, which is a plain factory created anew on each request.
    viewModel { PelbeToViewModel(get(), get()) }
    factory {
        MarketsViewModel(
            get(),
            get(), // ReducerStore
            get()
        )
    }
}
