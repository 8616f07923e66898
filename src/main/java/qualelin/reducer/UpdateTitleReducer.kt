package qualelin.reducer

import app.mvi.Reducer
import app.position.PositionAction as AddPositionAction
import app.position.LoadState
import app.position.ScreenEvent

/**
 * Reducer for handling UpdatePositionType actions.
 */

internal class UpdateTitleReducer : Reducer<AddPositionAction.UpdatePositionType, LoadState.SuccessState, AddPositionAction, ScreenEvent> {
    override val actionClass = AddPositionAction.UpdatePositionType::class

    override suspend fun process(
        action: AddPositionAction.UpdatePositionType,
        state: LoadState.SuccessState
    ): Reducer.Result<LoadState.SuccessState, AddPositionAction, ScreenEvent> {
        // Only the type changes; isSubmitEnabled is left as is because type takes no part in the
        // validity check.
        val nextState = state.copy(model = state.model.copy(type = action.type))
        return nextState.toStateAndEvent(next = null)
    }
}
