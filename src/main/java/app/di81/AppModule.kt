package app.di81

// set aside until part fairvalue-financials is built: import app.callbacks5.ContentState
// set aside until part fairvalue-financials is built: import app.fairvalue9.FairValueEffectHandler
// set aside until part fairvalue-financials is built: import app.fairvalue9.FairValueStripVisibility
// set aside until part fairvalue-financials is built: import app.fairvalue9.RealtimeQuoteActionHandler
// set aside until part fairvalue-financials is built: import app.ralveto.InstrumentMapper
// set aside until part fairvalue-financials is built: import app.ralveto.ValuationMapper
import app.network.retrofit.RetrofitProvider2
import callbacks3.EventCallback
// set aside until part keystats-dividends-earnings is built: import pelravex.fairvalue.FairValueService
// set aside until part fairvalue-financials is built: import fairvalue.repository.FairValueRepository
import instrument.analytics2.FairValueAnalytics
// set aside until part instrument-screens is built: import instrument.analytics2.InstrumentHookAnalytics
// set aside until part instrument-screens is built: import instrument.topstrip.usecase.LoadFairValueUseCase
// set aside until part instrument-screens is built: import instrument.topstrip.usecase.LoadInstrumentStripUseCase
// set aside until part instrument-screens is built: import instrument.topstrip.usecase.LoadInstrumentUseCase
import instrument.topstrip.usecase.ShowInsightsUseCase
import instrument.topstrip.usecase.ShowRtqUseCase
// set aside until part keystats-dividends-earnings is built: import keystatistics.content.StatisticsContent
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
// set aside until part news-articles is built: import topstrip.FairValueStripViewModel
// set aside until part news-articles is built: import topstrip.AlriTecViewModel

/**
 * Koin resolves definitions only when requested, so the order of these calls does not matter for
 * dependencies between them.
 */
fun installModules(module: Module) {
    module.registerViewModels()
    module.registerUseCases()
    module.registerProApi()
    module.registerData()
    module.registerMappers()
    module.registerServices()
    module.registerRepositories()
    module.registerStatisticsContent()
}

private fun Module.registerRepositories() {
    factory { FairValueAnalytics(analyticsModule = get(), userState = get()) }
    // set aside until part instrument-screens is built: factory { InstrumentHookAnalytics(analyticsModule = get()) }
}

private fun Module.registerProApi() {
    // set aside until part keystats-dividends-earnings is built: factory { createProApi() }
}

/**
 * Only the RetrofitProvider2 registered under the "proApi" qualifier is used; an unqualified get()
 * would not match that named definition.
 */
// set aside until part keystats-dividends-earnings is built: private fun Scope.createProApi(): FairValueService =
    // set aside until part keystats-dividends-earnings is built: get<RetrofitProvider2>(qualifier = named("proApi")).getService(FairValueService::class.java)

private fun Module.registerStatisticsContent() {
    // Requests for EventCallback resolve here too, each getting a new StatisticsContent.
    // set aside until part keystats-dividends-earnings is built: factory { StatisticsContent() } bind EventCallback::class
}

private fun Module.registerServices() {
    // Because of bind, requests for ContentState also run this factory, so each one gets a new
    // FairValueStripVisibility.
    // set aside until part fairvalue-financials is built: factory {
        // set aside until part fairvalue-financials is built: FairValueStripVisibility(get(), get(), get(), get(), get())
    // set aside until part fairvalue-financials is built: } bind ContentState::class
    // set aside until part fairvalue-financials is built: factory {
        // set aside until part fairvalue-financials is built: FairValueEffectHandler(get(), get(), get())
    // set aside until part fairvalue-financials is built: }
    // set aside until part fairvalue-financials is built: factory {
        // set aside until part fairvalue-financials is built: RealtimeQuoteActionHandler(get())
    // set aside until part fairvalue-financials is built: }
}

private fun Module.registerMappers() {
    // set aside until part fairvalue-financials is built: factory { InstrumentMapper() }
    // set aside until part fairvalue-financials is built: factory { ValuationMapper(get(), get(), get()) }
}

private fun Module.registerData() {
    // set aside until part fairvalue-financials is built: factory { FairValueRepository(fairValueApi = get()) }
}

private fun Module.registerUseCases() {
    // set aside until part instrument-screens is built: factory { LoadInstrumentStripUseCase(get(), get(), get(), get(), get()) }
    // set aside until part instrument-screens is built: factory { LoadInstrumentUseCase(get(), get()) }
    factory { ShowInsightsUseCase(get(), get(), get()) }
    factory { ShowRtqUseCase(get(), get(), get()) }
    // set aside until part instrument-screens is built: factory { LoadFairValueUseCase(get(), get()) }
}

/**
 * These are kept for the owning ViewModelStoreOwner's lifetime, unlike the factories, which build
 * a new instance on every get().
 */
private fun Module.registerViewModels() {
    // set aside until part news-articles is built: viewModel {
        // set aside until part news-articles is built: AlriTecViewModel(
            // set aside until part news-articles is built: get(),
            // set aside until part news-articles is built: get(),
            // set aside until part news-articles is built: get(),
        // set aside until part news-articles is built: )
    // set aside until part news-articles is built: }
    // set aside until part news-articles is built: viewModel {
        // set aside until part news-articles is built: FairValueStripViewModel(
            // set aside until part news-articles is built: get(),
            // set aside until part news-articles is built: get(),
            // set aside until part news-articles is built: get(),
        // set aside until part news-articles is built: )
    // set aside until part news-articles is built: }
}
