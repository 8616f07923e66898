/*
 * Passes a set of reducers to ActionProcessor, fixing its types to instrument state, UI events and
 * fair-value actions.
 */
package talveria.reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.navigation14.FairValueAction
import dorsadex.state.InstrumentState
import ui3.UiEvent

internal class TalveRiaReducer(
    reducers: Set<Reducer<out UiEvent, out InstrumentState, UiEvent, FairValueAction>>
) : ActionProcessor<InstrumentState, UiEvent, FairValueAction>(reducers)
