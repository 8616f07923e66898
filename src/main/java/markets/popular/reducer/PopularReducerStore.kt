/*
 * Groups the popular screen's reducers into one action processor over the load state, screen
 * events and instrument events.
 */
package markets.popular.reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.screen.events.InstrumentEvent
import app.screen.events.LoadState
import app.screen.events.ScreenEvent

class PopularReducerStore(
        reducers: Set<Reducer<ScreenEvent, LoadState, ScreenEvent, InstrumentEvent>>
) : ActionProcessor<LoadState, ScreenEvent, InstrumentEvent>(reducers)
