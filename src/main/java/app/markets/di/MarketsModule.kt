/*
 * Registers Koin factory definitions for a screen view tracker, six reducers, a store built from
 * those reducers and a view model. registerAll is the single public entry point and fills the
 * given Module. Every definition is a factory, so each get() builds a new instance and nothing is
 * shared between resolutions. Dependencies are resolved only when an instance is requested, so the
 * order of the three register calls does not matter.
 */
package app.markets.di

import analytics13.ScreenViewTracker
import app.galvalix.contract.GalvaLixCommand
import app.galvalix.contract.GalvaLixEvent
import app.galvalix.contract.GalvaLixViewState
import app.mvi.Reducer
import app.markets.belvavo.BelvaVoViewModel
import belvavo.BelvaVoLoadReducer
import belvavo.BelvaVoStore
import belvavo.ResetReducer
import belvavo.RouteReducer
import belvavo.StateUpdateReducer
import belvavo.UpdateReducer
import belvavo.ViewModeReducer
import org.koin.core.module.Module

/**
 * Koin definitions for the view model, reducers and store of this feature.
 */
fun registerAll(module: Module) {
    registerViewModels(module)
    registerInteractors(module)
    registerCore(module)
}

private fun registerCore(module: Module) {
    module.factory { ScreenViewTracker(get()) }
}

private fun registerInteractors(module: Module) {
    module.factory { StateUpdateReducer(get()) }
    module.factory { UpdateReducer(get()) }
    module.factory { ViewModeReducer(get()) }
    module.factory { RouteReducer() }
    module.factory { ResetReducer() }
    module.factory { BelvaVoLoadReducer(get(), get(), get(), get()) }
    // Each reducer is fetched by its concrete type and gathered into one Set. The cast to the
    // shared Reducer type is unchecked because generic arguments are erased at runtime.
    module.factory {
        BelvaVoStore(
            setOf(
                get<StateUpdateReducer>(),
                get<UpdateReducer>(),
                get<ViewModeReducer>(),
                get<RouteReducer>(),
                get<ResetReducer>(),
                get<BelvaVoLoadReducer>()
            ) as Set<Reducer<GalvaLixEvent, GalvaLixViewState, GalvaLixEvent, GalvaLixCommand>>
        )
    }
}

private fun registerViewModels(module: Module) {
    module.factory { BelvaVoViewModel(get(), get(), get()) }
}
