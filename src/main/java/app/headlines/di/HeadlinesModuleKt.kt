/*
 * Adds the markets screen's Koin definitions to a module the caller supplies. The Retrofit-backed
 * InstrumentApi feeds InstrumentMarketsRepository, which, with InstrumentPriceMapper, backs
 * LoadInstrumentsUseCase. ScreenLoadReducer uses that use case, and the MarketsReducer aggregate
 * that holds ScreenLoadReducer is what MarketsViewModel gets as its action processor. Every
 * definition here is a factory, so each lookup builds a fresh graph and no object defined here is
 * shared. Koin resolves get() calls at lookup time, so the order of the register calls does not
 * change the wiring.
 */
package app.headlines.di

import markets4.InstrumentApi
import markets5.LoadInstrumentsUseCase
import app.mvi.Reducer
import app.network.retrofit.RetrofitProvider2
import app.renderer.full.FullContentFactory
import app.util3.CoroutineDispatchers
import deeplink3.InstrumentNavigator
import feature.markets.reducer.LoadedActionReducer
import feature.markets.reducer.MarketsReducer
import feature.markets.reducer.RefreshActionReducer
import feature.markets.reducer.ScreenLoadReducer
import feature.markets.reducer.StatusChangeReducer
import instrument.markets.InstrumentMarketsRepository
import instrument.markets.feature.InstrumentMarketsFeatureImpl
import instrument.price.mapper.InstrumentPriceMapper
import markets2.MarketsViewModel
import org.koin.core.module.Module
import org.koin.dsl.bind

fun loadHeadlinesModule(module: Module) {
  module.registerInstrumentMarketsRepository()
  module.registerViewModels()
  module.registerInstrumentMarketsFeature()
  module.registerLoadInstrumentsUseCase()
  module.registerMarketsReducers()
  module.registerInstrumentPriceMapper()
  module.registerInstrumentNavigator()
  module.registerApi()
}

private fun Module.registerInstrumentNavigator() {
  factory<InstrumentNavigator> {
    // Each get() is typed by its constructor parameter, so all three collaborators must be defined
    // in some loaded module, or creation fails when resolved.
    InstrumentNavigator(
      deepLinkFactory = get(),
      welreLor = get(),
      deepLinkResolver = get(),
    )
  }
}

private fun Module.registerApi() {
  factory<InstrumentApi> {
    val provider = get<RetrofitProvider2>()
    // Nothing is cached here, and each lookup goes to RetrofitProvider2.getService.
    provider.getService(InstrumentApi::class.java)
  }
}

private fun Module.registerLoadInstrumentsUseCase() {
  factory<LoadInstrumentsUseCase> {
    LoadInstrumentsUseCase(
      repository = get<InstrumentMarketsRepository>(),
      mapper = get<InstrumentPriceMapper>(),
    )
  }
}

private fun Module.registerInstrumentPriceMapper() {
  factory<InstrumentPriceMapper> {
    InstrumentPriceMapper(
      priceResourcesProvider = get(),
      dateFormatter = get(),
    )
  }
}

private fun Module.registerMarketsReducers() {
  // Все редьюсеры – Factory
  factory { StatusChangeReducer() }
  factory { RefreshActionReducer() }

  // ScreenLoadReducer требует LoadInstrumentsUseCase
  factory {
    ScreenLoadReducer(
      useCase = get<LoadInstrumentsUseCase>(),
    )
  }

  factory { LoadedActionReducer() }

  // Главный агрегат – тоже Factory, но уже включает все редьюсеры
  factory<MarketsReducer> {
    // The four reducers are resolved anew for each MarketsReducer, so any state they hold belongs
    // to that one aggregate.
    MarketsReducer(
      reducers = setOf(
        get<StatusChangeReducer>(),
        get<RefreshActionReducer>(),
        get<ScreenLoadReducer>(),
        get<LoadedActionReducer>(),
      ),
    )
  }
}

private fun Module.registerInstrumentMarketsRepository() {
  factory<InstrumentMarketsRepository> {
    InstrumentMarketsRepository(
      api = get<InstrumentApi>(),
    )
  }
}

private fun Module.registerInstrumentMarketsFeature() {
  factory<InstrumentMarketsFeatureImpl> { InstrumentMarketsFeatureImpl() }
    .bind<FullContentFactory>()
}

private fun Module.registerViewModels() {
  factory<MarketsViewModel> {
    MarketsViewModel(
      coroutineContextProvider = get<CoroutineDispatchers>(),
      actionProcessor = get<MarketsReducer>(),
    )
  }
}
