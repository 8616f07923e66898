/*
 * Fills a caller-supplied Koin module with factory definitions for repositories, use cases, a
 * socket manager, mappers, two Retrofit-backed APIs and a screen parameters builder.
 * registerAllModules is the only public entry point and delegates to one private helper per group.
 * Every definition is a factory, so each injection builds a fresh instance. Each get() is resolved
 * by the container when the instance is created, not when it is registered.
 */
package app.di5

import app.markets.repository2.CountryRepository
import app.markets.repository2.MarketsRepository
import app.markets.socket.SocketManager
import app.edition2.LanguageSettings
import app.network.retrofit.RetrofitProvider2
import app.screens.markets.MarketsScreenParametersBuilder
import app.screens2.ScreenPathProvider
import common.experiments.StringResourceSource
import markets.data.api.CountriesApi
import markets.data.api.InstrumentsApi
import markets.mapping.CountryMapper
import markets.mapping.InstrumentEventUpdater
import markets.mapping.InstrumentSelectionResetter
import markets.mapping.InstrumentsMapper
import markets.mapping.MarketScreenMapper
import markets.mapping.SocketEventMapper
import markets.mapping.SocketUpdateMapper
import markets.mutual.usecase.LoadCountryInstrumentsUseCase
import markets.mutual.usecase.LoadCountryUseCase
import markets.mutual.usecase.LoadMarketInstrumentsUseCase
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Helper order does not matter here, because a definition's lambda only runs when that type is
 * requested, after all helpers have finished.
 */
fun registerAllModules(module: Module) {
    registerRepositoryDefinitions(module)
    registerUseCaseDefinitions(module)
    registerServiceDefinitions(module)
    registerMapperDefinitions(module)
    registerApiDefinitions(module)
    registerSessionDefinitions(module)
}

private fun registerRepositoryDefinitions(module: Module) {
    // Each get() takes its type from the matching constructor parameter, so a change to a
    // constructor's arguments must be mirrored here.
    module.factory { CountryRepository(get(), get()) }
    module.factory { MarketsRepository(get()) }
}

private fun registerUseCaseDefinitions(module: Module) {
    module.factory { LoadCountryInstrumentsUseCase(get(), get(), get(), get()) }
    module.factory { LoadMarketInstrumentsUseCase(get(), get(), get()) }
    module.factory { LoadCountryUseCase(get(), get()) }
}

private fun registerServiceDefinitions(module: Module) {
    module.factory { SocketManager(get(), get(), get(), get()) }
}

private fun registerMapperDefinitions(module: Module) {
    module.factory { MarketScreenMapper(get(), get(), get(), get()) }
    module.factory { InstrumentsMapper(get(), get(), get()) }
    // These mappers take no constructor arguments, so they pull nothing from the container.
    module.factory { InstrumentEventUpdater() }
    module.factory { InstrumentSelectionResetter() }
    module.factory { SocketUpdateMapper(get()) }
    module.factory { SocketEventMapper(get(), get(), get()) }
    module.factory { CountryMapper() }
}

private fun registerApiDefinitions(module: Module) {
    // Koin binds each definition to the return type of its lambda, InstrumentsApi here and
    // CountriesApi below, so both can be resolved by type without a qualifier.
    module.factory { createApi() }
    module.factory { createNewApi() }
}

private fun Scope.createApi(): InstrumentsApi {
    return get<RetrofitProvider2>().getServiceWithMoshi(InstrumentsApi::class.java)
}

// Built from the provider registered under the "newApi" qualifier.
private fun Scope.createNewApi(): CountriesApi {
    return get<RetrofitProvider2>(named("newApi")).getServiceWithMoshi(CountriesApi::class.java)
}

private fun registerSessionDefinitions(module: Module) {
    // The explicit type arguments fix which definition is looked up for each named parameter.
    module.factory<MarketsScreenParametersBuilder>() {
        MarketsScreenParametersBuilder(
            screenNameBuilderProvider = get<ScreenPathProvider>(),
            languageManager = get<LanguageSettings>(),
            metaDataApi = get<StringResourceSource>()
        )
    }
}
