/*
 * Adds search-related definitions to a Koin module that the caller supplies. registerAll first
 * passes the module to two imported registration functions and then to seven private helpers, each
 * of which adds factory or view-model definitions. Koin resolves constructor arguments from the
 * whole graph only when an instance is requested, so the order of these calls does not affect
 * resolution.
 */
package app.di78

import app.search.deeplink2.SearchDeepLinkHandler
import app.di64.registerDependencies
import app.responsemapping.ResponseItemMapper
import app.di60.registerModule as registerViewModelModule
import app.search6.SearchNavigator
import app.search.news2.NewsSearchRepository
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import searchnavigation.SearchNavigatorImpl
import news.search.api.NewsSearchServiceProvider
import app.search.tracking.SearchTracker
import search5.NewsSearchUseCase
import search5.SearchSectionTitles
import search.viewmodel.AuthorSearchViewModel
import search.viewmodel.VeltaLiaViewModel
import search.viewmodel.NewsSearchViewModel
import search.viewmodel.SearchViewModel
import obvalix.viewmodel.ObvaLixViewModel
import lorbeno.LorbeNoRepository

/**
 * Every call adds to the same module, so this must run while the module is being built.
 */
fun registerAll(module: Module) {
    registerViewModelModule(module)

    registerDependencies(module)

    registerEventDefinitions(module)

    registerViewModelDefinitions(module)

    registerProviderDefinitions(module)

    registerStoreDefinitions(module)

    registerRepositoryDefinitions(module)

    registerServiceDefinitions(module)

    registerClientDefinitions(module)
}

private fun registerEventDefinitions(module: Module) {
    // factoryOf creates a new SearchTracker on each injection, so consumers never share one
    // instance.
    module.factoryOf(::SearchTracker)
}

private fun registerProviderDefinitions(module: Module) {
    module.factoryOf(::NewsSearchServiceProvider)
    module.factoryOf(::NewsSearchRepository)
}

private fun registerClientDefinitions(module: Module) {
    module.factoryOf(::SearchDeepLinkHandler)
}

private fun registerStoreDefinitions(module: Module) {
    module.factoryOf(::ResponseItemMapper)
}

private fun registerServiceDefinitions(module: Module) {
    // Exposed through the SearchNavigator interface.
    module.factoryOf(::SearchNavigatorImpl) bind SearchNavigator::class
}

private fun registerRepositoryDefinitions(module: Module) {
    module.factoryOf(::NewsSearchUseCase)
    module.factoryOf(::SearchSectionTitles)
    module.factoryOf(::LorbeNoRepository)
}

private fun registerViewModelDefinitions(module: Module) {
    // viewModelOf ties each instance to the Android view-model lifecycle, so a screen keeps the
    // same instance across configuration changes.
    module.viewModelOf(::SearchViewModel)
    module.viewModelOf(::AuthorSearchViewModel)
    module.viewModelOf(::NewsSearchViewModel)
    module.viewModelOf(::VeltaLiaViewModel)
    module.viewModelOf(::ObvaLixViewModel)
}
