/*
 * Registers the search feature's Koin definitions into a module the caller supplies: repository,
 * view model, navigators, data source, home blocks provider, navigation handler and analytics.
 * Everything except the view model is declared as a factory, so each request builds a new
 * instance.
 */
package app.search.di

import app.home.blocks.HomeBlocksProvider
import app.navigation.SearchNavigator
import app.search.datasource.MinoNixDataSource
import app.search.handler.SearchNavigationHandler
import app.minonix.parser.NavigationDataMapper
import app.search.navigation.MinoNixNavigator
import app.search.repository.MinoNixRepository
import app.search.viewmodel.MinoNixViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import search.explorer.SearchExplorerAnalytics

/**
 * Koin resolves each get() only when an instance is requested, so these calls do not have to
 * follow dependency order.
 */
fun registerAll(module: Module) {
    module.declareRepositoryDefinitions()
    module.declareViewModelDefinition()
    module.declareNavigatorDefinitions()
    module.declareDataSourceDefinition()
    module.declareHomeBlocksDefinition()
    module.declareNavigationHandlerDefinition()
    module.declareAnalyticsDefinition()
}

private fun Module.declareRepositoryDefinitions() {
    factory { MinoNixRepository(get(), get()) }
}

private fun Module.declareViewModelDefinition() {
    // Declared with viewModel so the instance is tied to the requesting ViewModel owner and is not
    // rebuilt on every lookup.
    viewModel {
        MinoNixViewModel(
            get(),
            get(),
            get()
        )
    }
}

private fun Module.declareNavigatorDefinitions() {
    factory { NavigationDataMapper() }
    // The bind lets callers asking for SearchNavigator receive a new MinoNixNavigator from
    // this factory.
    factory { MinoNixNavigator(get(), get()) } bind SearchNavigator::class
}

private fun Module.declareDataSourceDefinition() {
    factory { MinoNixDataSource() }
}

private fun Module.declareHomeBlocksDefinition() {
    factory { HomeBlocksProvider(get(), get()) }
}

private fun Module.declareNavigationHandlerDefinition() {
    factory { SearchNavigationHandler(get()) }
}

private fun Module.declareAnalyticsDefinition() {
    factory { SearchExplorerAnalytics(get(), get()) }
}
