/*
 * Binds the instrument screen's reducers to the generic action processor, fixing its state, intent
 * and effect types.
 */
package app.store.instrument

import app.mvi.ActionProcessor
import app.mvi.Reducer
import instrument.state2.InstrumentIntent
import instrument.state2.InstrumentState
import instrument.state2.OverviewEffect

class InstrumentStore(
    reducers: Set<Reducer<InstrumentIntent, InstrumentState, InstrumentIntent, OverviewEffect>>,
) : ActionProcessor<InstrumentState, InstrumentIntent, OverviewEffect>(
    reducers = reducers,
)
