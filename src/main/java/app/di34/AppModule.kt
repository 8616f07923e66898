/*
 * Wires the dividends screen into a Koin module, with every definition a factory, so each request
 * builds a new instance. DividendsViewModel gets a ReducerStore. The store holds the reducers.
 * InitialLoadReducer uses LoadDividendsUseCase, which reads from InstrumentDividendsRepository and
 * its Retrofit-built InstrumentDividendsApi. Definitions are resolved only when requested, so
 * registration order places no constraint on dependencies.
 */
package app.di34

import app.core.TimeFormatter
import app.instrument.dividends.InstrumentDividendsApi
import app.instrument.dividends2.InitialLoadReducer
import app.instrument.dividends2.LoadDividendsChunkReducer
import app.instrument.dividends2.MarkDividendsSeenReducer
import app.instrument.dividends2.RefreshDividendsReducer
import app.network.retrofit.RetrofitProvider2
import app.reducer2.ReducerStore
import chart.style.ChartContentComposable
import dividends.analytics.DividendAnalytics
import dividends.mapper.DividendChartMapper
import dividends.mapper.FinancialInfoMapper
import dividends.mapper.QuarterlyItemMapper
import dividends.viewmodel2.DividendsViewModel
import instrument.dividends.data.InstrumentDividendsRepository
import instrument.dividends.usecase.LoadDividendsChunkUseCase
import instrument.dividends.usecase.LoadDividendsUseCase
import instrument.provider.PriceParser
import org.koin.core.module.Module
import org.koin.dsl.bind
import selection.SelectionCallback

private fun registerSessionDefinitions(module: Module) {

    // Each resolution asks RetrofitProvider2 again for a Moshi-backed service of
    // InstrumentDividendsApi.
    module.factory {
        val retrofitProvider = get<RetrofitProvider2>()

        retrofitProvider.getServiceWithMoshi(InstrumentDividendsApi::class.java)
    }

    module.factory {

        val api = get<InstrumentDividendsApi>()

        InstrumentDividendsRepository(api)
    }
}

private fun registerNetworkDefinitions(module: Module) {
    module.factory {
        val timeFormatter = get<TimeFormatter>()
        FinancialInfoMapper(timeFormatter)
    }

    module.factory {
        val timeFormatter = get<TimeFormatter>()
        val priceParser = get<PriceParser>()
        DividendChartMapper(timeFormatter, priceParser)
    }

    module.factory {
        val timeFormatter = get<TimeFormatter>()

        QuarterlyItemMapper(timeFormatter)
    }
}

private fun registerStorageDefinitions(module: Module) {
    // The bind also registers this factory under SelectionCallback, so resolving SelectionCallback
    // builds a fresh ChartContentComposable that is separate from any one requested directly.
    module.factory { ChartContentComposable() }
        .bind(SelectionCallback::class)

    module.factory {
        DividendAnalytics(
            iTrackingFactory = get(),
            analyticsModule = get(),
        )
    }
}

private fun registerViewModelDefinitions(module: Module) {

    module.factory {
        InitialLoadReducer(
            loadDividendsUseCase = get(),
            dividendsAnalytics = get(),
            footerBannerManager = get()
        )
    }
    module.factory { MarkDividendsSeenReducer() }
    // The single get() is resolved by the constructor's parameter type.
    module.factory { LoadDividendsChunkReducer(get()) }
    module.factory { RefreshDividendsReducer() }

    module.factory {
        // Every store gets freshly built reducers, so no reducer state is shared between stores.
        // The set keeps the order written here, the order ReducerStore receives them.
        ReducerStore(
            setOf(get<InitialLoadReducer>(),
                get<MarkDividendsSeenReducer>(), get<LoadDividendsChunkReducer>(),
                get<RefreshDividendsReducer>())
        )
    }
}

/**
 * Adds all dividends definitions to the given module. The helpers only register factories, so
 * calling them in a different order changes nothing. Calling this twice on one module registers
 * each definition again.
 */
fun loadModules(module: Module) {
    registerSessionDefinitions(module)
    registerNetworkDefinitions(module)
    registerHomeDefinitions(module)
    registerViewModelDefinitions(module)
    registerStorageDefinitions(module)
    registerUseCaseDefinitions(module)
}

private fun registerUseCaseDefinitions(module: Module) {
        // Every argument is resolved by the type of its named parameter, so each mapper must be
        // defined somewhere in the container.
        module.factory {
            LoadDividendsUseCase(
                repository = get(),
                errorMapper = get(),
                summaryMapper = get(),
                chartMapper = get(),
                tableMapper = get(),
                analytics = get()
            )
        }
        module.factory {
            LoadDividendsChunkUseCase(
                repository = get(),
                tableMapper = get(),
                analytics = get()
            )
        }
    }


private fun registerHomeDefinitions(module: Module) {

    module.factory {
        // The second argument is inferred from the constructor's second parameter type.
        DividendsViewModel(get<ReducerStore>(), get())
    }
}
