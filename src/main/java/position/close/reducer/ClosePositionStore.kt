/*
 * Groups the close-position reducers into an ActionProcessor over the screen's state, actions and
 * effects, and adds no logic of its own.
 */
package position.close.reducer

import app.closeposition2.ClosePositionAction
import app.closeposition2.ClosePositionEffect
import app.closeposition2.LoadState as ClosePositionScreenState
import app.mvi.ActionProcessor
import app.mvi.Reducer

internal class ClosePositionStore(
    reducers: Set<Reducer<ClosePositionAction, ClosePositionScreenState, ClosePositionAction, ClosePositionEffect>>
) : ActionProcessor<
        ClosePositionScreenState,
        ClosePositionAction,
        ClosePositionEffect
        >(reducers)
