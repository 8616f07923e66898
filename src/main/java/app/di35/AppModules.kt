package app.di35

import app.analytics.keystats.KeyStatsAnalytics
import app.network.retrofit.RetrofitProvider2
import keystatistics.advanced.data.KeyStatisticRepository
import keystatistics.api.KeyStatisticApi
import keystatistics.data.KeyStatisticsConfigLoader
import keystatistics.usecase.EditButtonKeyProvider
// set aside until part keystats-dividends-earnings is built: import keystatistics.usecase.GetInstrumentInfoUseCase
// set aside until part keystats-dividends-earnings is built: import keystatistics.usecase.LoadDataUseCase
// set aside until part keystats-dividends-earnings is built: import keystatistics.usecase.LoadSettingsUseCase
// set aside until part keystats-dividends-earnings is built: import keystatistics.usecase.QuoteItemsFormatter
// set aside until part keystats-dividends-earnings is built: import keystatistics.usecase.SaveKeyStatisticUseCase
// set aside until part keystats-dividends-earnings is built: import keystatistics.viewmodel.KeyStatisticBlockViewModel
// set aside until part keystats-dividends-earnings is built: import keystatistics.viewmodel.KeyStatisticSettingsDialogViewModel
// set aside until part keystats-dividends-earnings is built: import keystatistics4.KeyStatisticsHelper
// set aside until part keystats-dividends-earnings is built: import keystatistics4.KeyStatisticsSelector
// set aside until part markets is built: import markets.mapping2.InstrumentMapper
// set aside until part markets is built: import markets.mapping2.KeyStatisticCategoryMapper
// set aside until part markets is built: import markets.mapping2.KeyStatisticMetricMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Registration order does not matter here, because dependencies are looked up only when an
 * instance is requested.
 */
fun registerModules(module: Module) {
    registerViewModels(module)
    // set aside until part keystats-dividends-earnings is built: registerRepositoryFactories(module)
    registerApiFactories(module)
    // set aside until part markets is built: registerStoreFactories(module)
    registerServiceFactories(module)
}

private fun registerViewModels(koinModule: Module) {
    with(koinModule) {
        // Each get() is resolved by constructor parameter type, so every parameter type needs
        // exactly one matching definition.
        // set aside until part keystats-dividends-earnings is built: viewModel {
            // set aside until part keystats-dividends-earnings is built: KeyStatisticBlockViewModel(
                // set aside until part keystats-dividends-earnings is built: get(),
                // set aside until part keystats-dividends-earnings is built: get(),
                // set aside until part keystats-dividends-earnings is built: get(),
                // set aside until part keystats-dividends-earnings is built: get(),
                // set aside until part keystats-dividends-earnings is built: get(),
                // set aside until part keystats-dividends-earnings is built: get(),
                // set aside until part keystats-dividends-earnings is built: get(),
                // set aside until part keystats-dividends-earnings is built: get(),
                // set aside until part keystats-dividends-earnings is built: get(),
                // set aside until part keystats-dividends-earnings is built: get(),
                // set aside until part keystats-dividends-earnings is built: get()
            // set aside until part keystats-dividends-earnings is built: )
        // set aside until part keystats-dividends-earnings is built: }
    }

    // Callers must pass the id with parametersOf when resolving this view model, or resolution
    // fails.
    with(koinModule) {
        // The instrument id is passed as the first definition parameter
        // set aside until part keystats-dividends-earnings is built: viewModel { (instrumentId: Long) ->
            // set aside until part keystats-dividends-earnings is built: KeyStatisticSettingsDialogViewModel(
                // set aside until part keystats-dividends-earnings is built: instrumentId,
                // set aside until part keystats-dividends-earnings is built: get(),
                // set aside until part keystats-dividends-earnings is built: get(),
                // set aside until part keystats-dividends-earnings is built: get(),
                // set aside until part keystats-dividends-earnings is built: get(),
                // set aside until part keystats-dividends-earnings is built: get()
            // set aside until part keystats-dividends-earnings is built: )
        // set aside until part keystats-dividends-earnings is built: }
    }
}

/**
 * Factories give each injection point its own instance, so these objects share no state.
 */
// set aside until part keystats-dividends-earnings is built: private fun registerRepositoryFactories(koinModule: Module) {
    // set aside until part keystats-dividends-earnings is built: koinModule.factory { LoadDataUseCase(get(), get()) }
    // set aside until part keystats-dividends-earnings is built: koinModule.factory { LoadSettingsUseCase(get(), get()) }
    // set aside until part keystats-dividends-earnings is built: koinModule.factory { SaveKeyStatisticUseCase(get()) }
    // set aside until part keystats-dividends-earnings is built: koinModule.factory { KeyStatisticsSelector(get(), get(), get()) }
    // set aside until part keystats-dividends-earnings is built: koinModule.factory { QuoteItemsFormatter(get()) }
    // set aside until part keystats-dividends-earnings is built: koinModule.factory { KeyStatisticsHelper(get(), get(), get()) }
    // set aside until part keystats-dividends-earnings is built: koinModule.factory { GetInstrumentInfoUseCase(get(), get()) }
    // set aside until part keystats-dividends-earnings is built: koinModule.factory { EditButtonKeyProvider(get(), get()) }
// set aside until part keystats-dividends-earnings is built: }

private fun registerApiFactories(koinModule: Module) {
    // The "proApi" qualifier picks one named RetrofitProvider2 definition, so an unqualified
    // RetrofitProvider2 will not satisfy this. As a factory, a new KeyStatisticApi is built on
    // every resolution.
    koinModule.factory { provideProApi(get(named("proApi"))) }
    koinModule.factory { KeyStatisticRepository(get()) }
	koinModule.factory { KeyStatisticsConfigLoader(get(), get()) }
}

// set aside until part markets is built: private fun registerStoreFactories(koinModule: Module) {
	// set aside until part markets is built: koinModule.factory { KeyStatisticMetricMapper(get(), get(), get()) }
	// set aside until part markets is built: koinModule.factory { KeyStatisticCategoryMapper(get()) }
	// set aside until part markets is built: koinModule.factory { InstrumentMapper() }
// set aside until part markets is built: }

private fun registerServiceFactories(koinModule: Module) {
	koinModule.factory { KeyStatsAnalytics(get(), get()) }
}

private fun provideProApi(httpClientProvider: RetrofitProvider2): KeyStatisticApi {
    return httpClientProvider.getServiceWithMoshi(KeyStatisticApi::class.java)
}
