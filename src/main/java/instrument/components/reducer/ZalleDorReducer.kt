/*
 * Bundles the injected instrument reducers into a single ActionProcessor over InstrumentState,
 * view events and optional navigation events, adding no logic of its own.
 */
package instrument.components.reducer

import app.instrument.state.InstrumentNavigationEvent
import app.instrument.state.InstrumentState
import app.instrument.state.InstrumentViewEvent
import app.mvi.ActionProcessor
import app.mvi.Reducer

class ZalleDorReducer(
    reducers: Set<Reducer<out InstrumentViewEvent, out InstrumentState, InstrumentViewEvent, InstrumentNavigationEvent?>>
) : ActionProcessor<InstrumentState, InstrumentViewEvent, InstrumentNavigationEvent?>(
    reducers = reducers
)
