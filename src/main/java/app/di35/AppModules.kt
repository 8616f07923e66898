/*
 * Registers the key-statistics feature's Koin definitions into a module supplied by the caller.
 * registerModules is the only public entry point, and it hands the same module to five private
 * helpers, so everything ends up in that one module. Constructor arguments come from unqualified
 * get() calls, which Koin matches by type, so every required type must be bound somewhere in the
 * graph. Those lambdas run only when an instance is requested, so the helper order does not affect
 * resolution.
 */
package app.di35

import app.analytics.keystats.KeyStatsAnalytics
import app.network.retrofit.RetrofitProvider2
import keystatistics.advanced.data.KeyStatisticRepository
import keystatistics.api.KeyStatisticApi
import keystatistics.data.KeyStatisticsConfigLoader
import keystatistics.usecase.EditButtonKeyProvider
import keystatistics.usecase.GetInstrumentInfoUseCase
import keystatistics.usecase.LoadDataUseCase
import keystatistics.usecase.LoadSettingsUseCase
import keystatistics.usecase.QuoteItemsFormatter
import keystatistics.usecase.SaveKeyStatisticUseCase
import keystatistics.viewmodel.KeyStatisticBlockViewModel
import keystatistics.viewmodel.KeyStatisticSettingsDialogViewModel
import keystatistics4.KeyStatisticsHelper
import keystatistics4.KeyStatisticsSelector
import markets.mapping2.InstrumentMapper
import markets.mapping2.KeyStatisticCategoryMapper
import markets.mapping2.KeyStatisticMetricMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named

fun registerModules(module: Module) {
    registerViewModels(module)
    registerRepositoryFactories(module)
    registerApiFactories(module)
    registerStoreFactories(module)
    registerServiceFactories(module)
}

private fun registerViewModels(koinModule: Module) {
    with(koinModule) {
        viewModel {
            // The eleven get() calls are matched to constructor parameters by position and type,
            // so adding or removing a parameter needs a matching change here.
            KeyStatisticBlockViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }

    // Callers must supply the Long through parametersOf when obtaining this view model; a missing
    // or wrongly typed value fails when the destructuring runs.
    with(koinModule) {
        // The instrument id is passed as the first definition parameter
        viewModel { (instrumentId: Long) ->
            KeyStatisticSettingsDialogViewModel(
                instrumentId,
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }
}

private fun registerRepositoryFactories(koinModule: Module) {
    // Factory definitions build a new instance on every resolution, so consumers never share
    // use-case state.
    koinModule.factory { LoadDataUseCase(get(), get()) }
    koinModule.factory { LoadSettingsUseCase(get(), get()) }
    koinModule.factory { SaveKeyStatisticUseCase(get()) }
    koinModule.factory { KeyStatisticsSelector(get(), get(), get()) }
    koinModule.factory { QuoteItemsFormatter(get()) }
    koinModule.factory { KeyStatisticsHelper(get(), get(), get()) }
    koinModule.factory { GetInstrumentInfoUseCase(get(), get()) }
    koinModule.factory { EditButtonKeyProvider(get(), get()) }
}

private fun registerApiFactories(koinModule: Module) {
    // The "proApi" qualifier selects a specific RetrofitProvider2 binding; an unqualified get()
    // would look up a different definition.
    koinModule.factory { provideProApi(get(named("proApi"))) }
    koinModule.factory { KeyStatisticRepository(get()) }
	koinModule.factory { KeyStatisticsConfigLoader(get(), get()) }
}

private fun registerStoreFactories(koinModule: Module) {
	koinModule.factory { KeyStatisticMetricMapper(get(), get(), get()) }
	koinModule.factory { KeyStatisticCategoryMapper(get()) }
	koinModule.factory { InstrumentMapper() }
}

private fun registerServiceFactories(koinModule: Module) {
	koinModule.factory { KeyStatsAnalytics(get(), get()) }
}

/**
 * Asks the provider for a KeyStatisticApi implementation with Moshi conversion; since the caller
 * is a factory, this runs on each injection.
 */
private fun provideProApi(httpClientProvider: RetrofitProvider2): KeyStatisticApi {
    return httpClientProvider.getServiceWithMoshi(KeyStatisticApi::class.java)
}
