package app.di34

import app.core.TimeFormatter
import app.instrument.dividends.InstrumentDividendsApi
// set aside until part instrument-app is built: import app.instrument.dividends2.InitialLoadReducer
// set aside until part instrument-app is built: import app.instrument.dividends2.LoadDividendsChunkReducer
import app.instrument.dividends2.MarkDividendsSeenReducer
import app.instrument.dividends2.RefreshDividendsReducer
import app.network.retrofit.RetrofitProvider2
import app.reducer2.ReducerStore
// set aside until part charts is built: import chart.style.ChartContentComposable
// set aside until part keystats-dividends-earnings is built: import dividends.analytics.DividendAnalytics
// set aside until part keystats-dividends-earnings is built: import dividends.mapper.DividendChartMapper
// set aside until part keystats-dividends-earnings is built: import dividends.mapper.FinancialInfoMapper
// set aside until part keystats-dividends-earnings is built: import dividends.mapper.QuarterlyItemMapper
// set aside until part keystats-dividends-earnings is built: import dividends.viewmodel2.DividendsViewModel
import instrument.dividends.data.InstrumentDividendsRepository
// set aside until part instrument-screens is built: import instrument.dividends.usecase.LoadDividendsChunkUseCase
// set aside until part instrument-screens is built: import instrument.dividends.usecase.LoadDividendsUseCase
import instrument.provider.PriceParser
import org.koin.core.module.Module
import org.koin.dsl.bind
import selection.SelectionCallback

private fun registerSessionDefinitions(module: Module) {

    // getService runs again on every resolution, since this is a factory.
    module.factory {
        val retrofitProvider = get<RetrofitProvider2>()

        retrofitProvider.getService(InstrumentDividendsApi::class.java)
    }

    // Each injection point gets its own repository instance.
    module.factory {

        val api = get<InstrumentDividendsApi>()

        InstrumentDividendsRepository(api)
    }
}

private fun registerNetworkDefinitions(module: Module) {
    // set aside until part keystats-dividends-earnings is built: module.factory {
        // set aside until part keystats-dividends-earnings is built: val timeFormatter = get<TimeFormatter>()
        // set aside until part keystats-dividends-earnings is built: FinancialInfoMapper(timeFormatter)
    // set aside until part keystats-dividends-earnings is built: }

    // set aside until part keystats-dividends-earnings is built: module.factory {
        // set aside until part keystats-dividends-earnings is built: val timeFormatter = get<TimeFormatter>()
        // set aside until part keystats-dividends-earnings is built: val priceParser = get<PriceParser>()
        // set aside until part keystats-dividends-earnings is built: DividendChartMapper(timeFormatter, priceParser)
    // set aside until part keystats-dividends-earnings is built: }

    // set aside until part keystats-dividends-earnings is built: module.factory {
        // set aside until part keystats-dividends-earnings is built: val timeFormatter = get<TimeFormatter>()

        // set aside until part keystats-dividends-earnings is built: QuarterlyItemMapper(timeFormatter)
    // set aside until part keystats-dividends-earnings is built: }
}

private fun registerStorageDefinitions(module: Module) {
    // The bind makes this factory also answer requests for SelectionCallback. Being a factory,
    // each request for either type gets its own new instance, so the two are never shared.
    // set aside until part charts is built: module.factory { ChartContentComposable() }
        // set aside until part charts is built: .bind(SelectionCallback::class)

    // set aside until part keystats-dividends-earnings is built: module.factory {
        // set aside until part keystats-dividends-earnings is built: DividendAnalytics(
            // set aside until part keystats-dividends-earnings is built: iTrackingFactory = get(),
            // set aside until part keystats-dividends-earnings is built: analyticsModule = get(),
        // set aside until part keystats-dividends-earnings is built: )
    // set aside until part keystats-dividends-earnings is built: }
}

private fun registerViewModelDefinitions(module: Module) {

    // set aside until part instrument-app is built: module.factory {
        // set aside until part instrument-app is built: InitialLoadReducer(
            // set aside until part instrument-app is built: loadDividendsUseCase = get(),
            // set aside until part instrument-app is built: dividendsAnalytics = get(),
            // set aside until part instrument-app is built: footerBannerManager = get()
        // set aside until part instrument-app is built: )
    // set aside until part instrument-app is built: }
    module.factory { MarkDividendsSeenReducer() }
    // set aside until part instrument-app is built: module.factory { LoadDividendsChunkReducer(get()) }
    module.factory { RefreshDividendsReducer() }

    // set aside until part instrument-app is built: module.factory {
        // set aside until part instrument-app is built: // Every store gets freshly built reducers, so no reducer state is shared between stores.
        // set aside until part instrument-app is built: // The list order here is the order ReducerStore receives them.
        // set aside until part instrument-app is built: ReducerStore(
            // set aside until part instrument-app is built: listOf(get<InitialLoadReducer>(),
                // set aside until part instrument-app is built: get<MarkDividendsSeenReducer>(), get<LoadDividendsChunkReducer>(),
                // set aside until part instrument-app is built: get<RefreshDividendsReducer>())
        // set aside until part instrument-app is built: )
    // set aside until part instrument-app is built: }
}

fun loadModules(module: Module) {
    registerSessionDefinitions(module)
    registerNetworkDefinitions(module)
    // Registration order does not matter: Koin resolves get() only when an instance is created, so
    // the ViewModel may be declared before the ReducerStore it needs.
    registerHomeDefinitions(module)
    registerViewModelDefinitions(module)
    registerStorageDefinitions(module)
    registerUseCaseDefinitions(module)
}

private fun registerUseCaseDefinitions(module: Module) {
        // set aside until part instrument-screens is built: module.factory {
            // set aside until part instrument-screens is built: LoadDividendsUseCase(
                // set aside until part instrument-screens is built: repository = get(),
                // set aside until part instrument-screens is built: errorMapper = get(),
                // set aside until part instrument-screens is built: summaryMapper = get(),
                // set aside until part instrument-screens is built: chartMapper = get(),
                // set aside until part instrument-screens is built: tableMapper = get(),
                // set aside until part instrument-screens is built: analytics = get()
            // set aside until part instrument-screens is built: )
        // set aside until part instrument-screens is built: }
        // set aside until part instrument-screens is built: module.factory {
            // set aside until part instrument-screens is built: LoadDividendsChunkUseCase(
                // set aside until part instrument-screens is built: repository = get(),
                // set aside until part instrument-screens is built: tableMapper = get(),
                // set aside until part instrument-screens is built: analytics = get()
            // set aside until part instrument-screens is built: )
        // set aside until part instrument-screens is built: }
    }


private fun registerHomeDefinitions(module: Module) {

    // set aside until part keystats-dividends-earnings is built: module.factory {
        // set aside until part keystats-dividends-earnings is built: DividendsViewModel(get<ReducerStore>(), get())
    // set aside until part keystats-dividends-earnings is built: }
}
