/*
 * Combines the holdings reducers into one action processor for holdings state, instrument actions
 * and navigation by handing the given set to ActionProcessor.
 */
package holdings.reducer

import app.instruments4.HoldingsState
import app.instruments4.InstrumentAction
import app.instruments4.InstrumentNavigation
import app.mvi.ActionProcessor
import app.mvi.Reducer

class CombinedHoldingsReducer(
    reducers: Set<Reducer<out InstrumentAction, out HoldingsState, InstrumentAction, InstrumentNavigation>>
) : ActionProcessor<HoldingsState, InstrumentAction, InstrumentNavigation>(
    reducers
)
