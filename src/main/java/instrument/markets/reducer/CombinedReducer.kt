/*
 * Joins a set of reducers, each declaring its own actionClass, into one ActionProcessor for the
 * markets screen state.
 */
package instrument.markets.reducer

import app.markets5.InstrumentCommand
import app.markets5.MarketsState
import app.markets5.ScreenEvent
import app.mvi.ActionProcessor
import app.mvi.Reducer

class CombinedReducer(reducers: Set<Reducer<out ScreenEvent, out MarketsState, ScreenEvent, InstrumentCommand>>) :
	ActionProcessor<MarketsState, ScreenEvent, InstrumentCommand>(reducers)
