/*
 * Collects reducers over SelbeRelState, InstrumentLoadCommand and InstrumentEffect and passes them
 * to ActionProcessor, adding nothing itself.
 */
package app.reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import instrument.state.SelbeRelState
import instrument.state.InstrumentEffect
import instrument.state.InstrumentLoadCommand

class ReducerStore(
    reducers: Set<Reducer<InstrumentLoadCommand, SelbeRelState, InstrumentLoadCommand, InstrumentEffect>>
) : ActionProcessor<SelbeRelState, InstrumentLoadCommand, InstrumentEffect>(
    reducers
)
