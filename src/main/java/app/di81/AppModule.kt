/*
 * Registers Koin definitions for view models, use cases, mappers, analytics, handlers, a
 * Retrofit-backed service and a repository. Apart from the view models, each definition is a
 * factory, so every lookup builds a fresh instance from its own get() calls. Koin resolves
 * definitions lazily when they are first requested, so the order of the register calls does not
 * matter. All of them must still be installed before anything resolves these types.
 */
package app.di81

import app.callbacks5.StripVisibility as ContentState
import app.fairvalue9.FairValueEffectHandler
import app.fairvalue9.FairValueStripVisibility
import app.fairvalue9.RealtimeQuoteActionHandler
import app.ralveto.InstrumentMapper
import app.ralveto.ValuationMapper
import app.network.retrofit.RetrofitProvider2
import callbacks3.EventCallback
import pelravex.fairvalue.FairValueService
import fairvalue.repository.FairValueRepository
import instrument.analytics2.FairValueAnalytics
import instrument.analytics2.InstrumentHookAnalytics
import instrument.topstrip.usecase.LoadFairValueUseCase
import instrument.topstrip.usecase.LoadInstrumentStripUseCase
import instrument.topstrip.usecase.LoadInstrumentUseCase
import instrument.topstrip.usecase.ShowInsightsUseCase
import instrument.topstrip.usecase.ShowRtqUseCase
import keystatistics.content.StatisticsContent
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import topstrip.FairValueStripViewModel
import topstrip.AlriTecViewModel

/**
 * The caller passes in the Module it owns, and nothing here creates or loads it.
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
    factory { InstrumentHookAnalytics(analyticsModule = get()) }
}

private fun Module.registerProApi() {
    factory { createProApi() }
}

/**
 * Looks up the RetrofitProvider2 registered under the "proApi" qualifier and asks it for a
 * FairValueService. If no definition carries that name, the lookup fails when the service is first
 * resolved.
 */
private fun Scope.createProApi(): FairValueService =
    get<RetrofitProvider2>(qualifier = named("proApi")).getService(FairValueService::class.java)

private fun Module.registerStatisticsContent() {
    // bind means a request for EventCallback also yields a new StatisticsContent.
    factory { StatisticsContent() } bind EventCallback::class
}

private fun Module.registerServices() {
    factory {
        FairValueStripVisibility(get(), get(), get(), get(), get())
    } bind ContentState::class
    factory {
        FairValueEffectHandler(get(), get(), get())
    }
    factory {
        RealtimeQuoteActionHandler(get())
    }
}

private fun Module.registerMappers() {
    factory { InstrumentMapper() }
    factory { ValuationMapper(get(), get(), get()) }
}

private fun Module.registerData() {
    factory { FairValueRepository(fairValueApi = get()) }
}

private fun Module.registerUseCases() {
    factory { LoadInstrumentStripUseCase(get(), get(), get(), get(), get()) }
    factory { LoadInstrumentUseCase(get(), get()) }
    factory { ShowInsightsUseCase(get(), get(), get()) }
    factory { ShowRtqUseCase(get(), get(), get()) }
    factory { LoadFairValueUseCase(get(), get()) }
}

private fun Module.registerViewModels() {
    // viewModel keeps the instance for the Android ViewModel lifecycle instead of building one per
    // lookup. Each get() argument is resolved by its constructor parameter type.
    viewModel {
        AlriTecViewModel(
            get(),
            get(),
            get(),
        )
    }
    viewModel {
        FairValueStripViewModel(
            get(),
            get(),
            get(),
        )
    }
}
