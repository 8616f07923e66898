/*
 * Registers a quotes-list feature's dependencies into a Koin module supplied by the caller: one
 * view model, plus factory definitions for deep links, request builders, a data loader, a
 * repository and a row mapper. registerAllModules calls five private helpers, and each adds
 * definitions to that same module. Constructor arguments come from get(). Koin resolves them by
 * type only when an instance is requested, so the order of the helper calls does not matter.
 */
package app.di.modules15

import app.events.names.NameListener
import app.markets.quotes.QuotesListViewModel
import app.quotelist.sections.SectionNavigator
import app.deeplink10.MostActiveDeepLink
import app.deeplink10.TopGainersDeepLink
import app.deeplink10.TopLosersDeepLink
import app.deeplink10.WeeksHighDeepLink
import app.deeplink10.WeeksLowDeepLink
import markets.loader.MarketsDataLoader
import markets.loader.QuotesListDataSource
import quotes.requests.CountryQuotesRequest
import quotes.requests.ScreenQuotesRequest
import quotes.requests.SettingsCountryQuotesRequest
import quotes.requests.StructuredCountryQuotesRequest
import overview.holdings.mapping.CategoryRowMapper
import quotes.list.QuotesListApiProvider
import quotes.list.QuotesListRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Takes an existing module rather than creating one, so callers can combine these definitions with
 * others.
 */
fun registerAllModules(module: Module) {
    registerViewModels(module)
    registerStateMapperDefinitions(module)
    registerRepositoryDefinitions(module)
    registerAnalyticsDefinitions(module)
    registerUseCaseDefinitions(module)
}

private fun registerViewModels(module: Module) {
    // Koin creates this instance within the Android ViewModel lifecycle. All seven arguments must
    // be resolvable by type when it is created.
    module.viewModel {
        QuotesListViewModel(get(), get(), get(), get(), get(), get(), get())
    }
}

private fun registerUseCaseDefinitions(module: Module) {
    // A factory builds a fresh instance on every request, so callers never share one of these
    // objects.
    module.factory { MostActiveDeepLink(get(), get()) }
    module.factory { WeeksHighDeepLink(get(), get()) }
    module.factory { WeeksLowDeepLink(get(), get()) }
    module.factory { TopGainersDeepLink(get(), get()) }
    module.factory { TopLosersDeepLink(get(), get()) }
}

private fun registerRepositoryDefinitions(module: Module) {
    module.factory { QuotesListApiProvider(get()) }
    module.factory { QuotesListRepository(get(), get()) }
    module.factory { CategoryRowMapper() }
}

private fun registerStateMapperDefinitions(module: Module) {
    module.factory { QuotesListDataSource(get()) }
    module.factory { StructuredCountryQuotesRequest(get(), get()) }
    module.factory { SettingsCountryQuotesRequest(get(), get()) }
    module.factory { CountryQuotesRequest(get(), get()) }
    module.factory { ScreenQuotesRequest(get()) }
    module.factory { MarketsDataLoader(get(), get(), get(), get()) }
}

private fun registerAnalyticsDefinitions(module: Module) {
    // bind also exposes this factory under NameListener, so resolving NameListener yields a new
    // SectionNavigator.
    module.factory { SectionNavigator(get()) }.bind(NameListener::class)
}
