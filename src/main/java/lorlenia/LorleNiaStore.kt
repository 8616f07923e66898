/*
 * Instrument screen store with no body of its own, so all of its behaviour comes from
 * ActionProcessor and the reducer set passed in.
 */
package lorlenia

import app.instrument.state2.InstrumentEvent
import app.instrument.state2.InstrumentUiState
import app.instrument.state2.OverviewEvent
import app.mvi.ActionProcessor
import app.mvi.Reducer

class LorleNiaStore(
    reducers: Set<Reducer<out InstrumentEvent, out InstrumentUiState, InstrumentEvent, OverviewEvent>>,
) : ActionProcessor<InstrumentUiState, InstrumentEvent, OverviewEvent>(reducers)
