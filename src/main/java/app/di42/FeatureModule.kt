/*
 * Registers Koin factory definitions for the PrineLor carousel feature, from its feature
 * implementation down to its view model. The public loadModule calls the private registration
 * helpers, and each helper only adds factories, so every request builds a new instance. Each get()
 * argument is resolved by type from loaded modules when the object is requested, not when it is
 * registered.
 */
package app.di42

import analytics.carousel.PrineLorEventSender
import app.carousel.PrineLorExpansion
import app.renderer.basic.BasicContentFactory
import org.koin.core.module.Module
import org.koin.dsl.bind
import prinelor.usecase.GetInstrumentNameUseCase
import prinelor.usecase.PrineLorStateBuilder
import pro.carousel.viewmodel.PrineLorViewModel
import prinelor.PrineLorFeatureImpl as PrineLorFeature

/**
 * Declaration order here does not constrain dependencies, because each factory resolves its get()
 * calls only when an instance is requested.
 */
fun Module.loadModule() {
    registerCoreDefinition()
    registerRepositoryDefinition()
    registerMapperDefinitions()
    registerViewModelDefinition()
    registerQueryDefinition()
}

private fun Module.registerQueryDefinition() {
    factory {
        PrineLorEventSender(
            get(),
            get()
        )
    }
}

private fun Module.registerCoreDefinition() {
    factory {
        // bind also registers this definition as BasicContentFactory, so a request for that type
        // gets a new PrineLorFeature each time.
        PrineLorFeature()
    } bind BasicContentFactory::class
}

private fun Module.registerRepositoryDefinition() {
    factory {
        PrineLorExpansion(
            get(),
            get(),
            get()
        )
    }
}

private fun Module.registerMapperDefinitions() {
    factory {
        PrineLorStateBuilder(
            get()
        )
    }

    factory {
        GetInstrumentNameUseCase(
            get()
        )
    }
}

private fun Module.registerViewModelDefinition() {
    // Each of the five get() calls resolves the parameter type at its position, so those types
    // must be registered somewhere in the loaded modules.
    factory {
        PrineLorViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
