package app.di.modules15

import app.events.names.NameListener
// set aside until part markets is built: import app.markets.quotes.QuotesListViewModel
// set aside until part instrument-app is built: import app.quotelist.sections.SectionNavigator
import app.deeplink10.MostActiveDeepLink
import app.deeplink10.TopGainersDeepLink
import app.deeplink10.TopLosersDeepLink
import app.deeplink10.WeeksHighDeepLink
import app.deeplink10.WeeksLowDeepLink
// set aside until part markets is built: import markets.loader.MarketsDataLoader
// set aside until part markets is built: import markets.loader.QuotesListDataSource
// set aside until part markets is built: import quotes.requests.CountryQuotesRequest
// set aside until part markets is built: import quotes.requests.ScreenQuotesRequest
// set aside until part markets is built: import quotes.requests.SettingsCountryQuotesRequest
// set aside until part markets is built: import quotes.requests.StructuredCountryQuotesRequest
// set aside until part instrument-screens is built: import overview.holdings.mapping.CategoryRowMapper
// set aside until part markets is built: import quotes.list.QuotesListApiProvider
// set aside until part markets is built: import quotes.list.QuotesListRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Each get() is resolved when an instance is requested, not during registration, so call order
 * matters only if two helpers register the same type.
 */
fun registerAllModules(module: Module) {
    registerViewModels(module)
    registerStateMapperDefinitions(module)
    registerRepositoryDefinitions(module)
    registerAnalyticsDefinitions(module)
    registerUseCaseDefinitions(module)
}

private fun registerViewModels(module: Module) {
    // viewModel keeps one QuotesListViewModel per ViewModelStore owner, unlike the factories
    // below, which build a new object on every injection.
    // set aside until part markets is built: module.viewModel {
        // set aside until part markets is built: QuotesListViewModel(get(), get(), get(), get(), get(), get(), get())
    // set aside until part markets is built: }
}

private fun registerUseCaseDefinitions(module: Module) {
    module.factory { MostActiveDeepLink(get(), get()) }
    module.factory { WeeksHighDeepLink(get(), get()) }
    module.factory { WeeksLowDeepLink(get(), get()) }
    module.factory { TopGainersDeepLink(get(), get()) }
    module.factory { TopLosersDeepLink(get(), get()) }
}

private fun registerRepositoryDefinitions(module: Module) {
    // set aside until part markets is built: module.factory { QuotesListApiProvider(get()) }
    // set aside until part markets is built: module.factory { QuotesListRepository(get(), get()) }
    // set aside until part instrument-screens is built: module.factory { CategoryRowMapper() }
}

private fun registerStateMapperDefinitions(module: Module) {
    // set aside until part markets is built: module.factory { QuotesListDataSource(get()) }
    // set aside until part markets is built: module.factory { StructuredCountryQuotesRequest(get(), get()) }
    // set aside until part markets is built: module.factory { SettingsCountryQuotesRequest(get(), get()) }
    // set aside until part markets is built: module.factory { CountryQuotesRequest(get(), get()) }
    // set aside until part markets is built: module.factory { ScreenQuotesRequest(get()) }
    // set aside until part markets is built: module.factory { MarketsDataLoader(get(), get(), get(), get()) }
}

private fun registerAnalyticsDefinitions(module: Module) {
    // Also bound as NameListener, so a request for a NameListener yields a SectionNavigator. Being
    // a factory, each lookup builds a new one.
    // set aside until part instrument-app is built: module.factory { SectionNavigator(get()) }.bind(NameListener::class)
}
