/*
 * Replaces the position type in the model with the one from the action and changes nothing else.
 */
package qualelin.reducer

import app.mvi.Reducer
import app.position.PositionAction as AddPositionAction
import app.position.LoadState
import app.position.ScreenEvent

/**
 * Reducer for handling UpdatePositionType actions.
 */

internal class UpdateTitleReducer : Reducer<AddPositionAction.UpdatePositionType, LoadState.Success, AddPositionAction, ScreenEvent> {
    override val actionClass = AddPositionAction.UpdatePositionType::class

    override suspend fun process(
        action: AddPositionAction.UpdatePositionType,
        state: LoadState.Success
    ): Reducer.Result<LoadState.Success, AddPositionAction, ScreenEvent> {
        // No check is made on the type, and isDataValid keeps its previous value.
        val nextState = state.copy(model = state.model.copy(type = action.type))
        return nextState.toResult()
    }
}
