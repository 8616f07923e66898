/*
 * Registers Koin factory definitions into the module it is given: an InstrumentInfoApi built by
 * the retrofit provider, a repository, a provider implementation, a mapper and a price parser.
 * Because every definition is a factory, each lookup builds a new instance, and its constructor
 * arguments are resolved by get() from the same container.
 */
package app.login.di

import app.instrument.parsing.InstrumentInfoMapper
import app.instrument7.InstrumentDataRepository
import app.instrument7.InstrumentInfoApi
import app.network.retrofit.RetrofitProvider2
import instrument.provider.InstrumentDataProvider
import instrument.provider.InstrumentDataProviderImpl
import instrument.provider.PriceParser
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind

fun loadModule(module: Module) {
    registerCoreDefinitions(module)
    registerLoginDefinitions(module)
    registerInitDefinitions(module)
}

private fun registerCoreDefinitions(module: Module) {
    module.factory { createRootInstance(get(), it) }
}

// The API implementation is created by the retrofit provider
private fun Scope.createRootInstance(
    retrofitProvider: RetrofitProvider2,
    parametersHolder: ParametersHolder
): InstrumentInfoApi {
    return retrofitProvider.getServiceWithMoshi(InstrumentInfoApi::class.java)
}

private fun registerLoginDefinitions(module: Module) {
    module.factory { InstrumentDataRepository(get()) }

    // The bind call lets this one factory answer requests for InstrumentDataProvider as well as
    // for InstrumentDataProviderImpl.
    module.factory<InstrumentDataProviderImpl> { InstrumentDataProviderImpl(get(), get()) } bind InstrumentDataProvider::class
}

private fun registerInitDefinitions(module: Module) {
    module.factory { InstrumentInfoMapper(get()) }

    module.factory { PriceParser(get()) }
}
