/*
 * Binds ActionProcessor to the instrument screen's state, action and side-effect types, and passes
 * the given reducers straight to it.
 */
package app.reducers2

import app.instrument.contract.InstrumentState
import app.instrument.contract.ScreenAction
import app.instrument.contract.SideEffect
import app.mvi.ActionProcessor
import app.mvi.Reducer

/**
 * Because reducers arrive as a Set, equal reducers are kept only once.
 */
class ReducerStore(reducers: Set<Reducer<out ScreenAction, out InstrumentState, ScreenAction, SideEffect>>) : ActionProcessor<InstrumentState, ScreenAction, SideEffect>(reducers)
