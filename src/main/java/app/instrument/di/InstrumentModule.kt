/*
 * Registers the instrument feature's Koin definitions on a module the caller passes in. The
 * helpers define the API service, repository, feature implementation, mapper, reducers, store, use
 * case and view model. Every definition except the view model is a factory, so each lookup makes a
 * new instance.
 */
package app.instrument.di

import contracts3.SelbeRelApi

import feature.InstrumentFeature

import impl.InstrumentFeatureImpl

import mapper.InstrumentMapper

import network.RetrofitProvider

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind

import repository.InstrumentRepository

import store.ForwardingMapper
import store.InstrumentStore
import store.ResultsReducer
import store.TermReducer

import usecase.GetInstrumentUseCase

import viewmodel.InstrumentViewModel

/**
 * Koin resolves dependencies when they are requested, not when they are registered, so the order
 * of these calls does not affect lookup.
 */
fun install(module: Module) {
    module.registerRepository()
    module.registerMapper()
    module.registerBoundService()
    module.registerUseCase()
    module.registerViewModel()
    module.registerCompositeFactory()
    module.registerEntityFactories()
}

private fun Module.registerRepository() {
    // Each lookup asks RetrofitProvider for a new SelbeRelApi service instance.
    factory {
        get<RetrofitProvider>().getService(SelbeRelApi::class.java)
    }

}

private fun Module.registerMapper() {
    factoryOf(::InstrumentRepository)
}

private fun Module.registerBoundService() {
    // The bind lets callers request InstrumentFeature and receive InstrumentFeatureImpl.
    factoryOf(::InstrumentFeatureImpl) bind InstrumentFeature::class
}

private fun Module.registerCompositeFactory() {
    factoryOf(::InstrumentMapper)
}

private fun Module.registerEntityFactories() {
    factoryOf(::TermReducer)
    factoryOf(::ResultsReducer)
    factoryOf(::ForwardingMapper)

    // Store 按顺序组合上述三个 reducer
    factory {
        // Because the reducers are factories, each store gets its own new reducer instances.
        InstrumentStore(
            listOf(
                get(TermReducer::class),
                get(ResultsReducer::class),
                get(ForwardingMapper::class),
            )
        )
    }
}

private fun Module.registerUseCase() {
    factoryOf(::GetInstrumentUseCase)
}

private fun Module.registerViewModel() {
    viewModelOf(::InstrumentViewModel)

}
