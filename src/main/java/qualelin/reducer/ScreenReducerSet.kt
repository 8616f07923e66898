package qualelin.reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.position.PositionAction as AddPositionAction
import app.position.LoadState
import app.position.ScreenEvent

/**
 * Action processor built from the add-position screen reducers.
 */
internal class ScreenReducerSet(
    reducers: Set<Reducer<out AddPositionAction, out LoadState, AddPositionAction, ScreenEvent>>
) : ActionProcessor<LoadState, AddPositionAction, ScreenEvent>(reducers)
