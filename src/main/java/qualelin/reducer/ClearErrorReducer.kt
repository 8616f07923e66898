package qualelin.reducer

import app.mvi.Reducer
import app.position.PositionAction as AddPositionAction
import app.position.LoadState
import app.position.ScreenEvent

/**
 * Reducer for handling AddPositionClicked actions.
 *
 * Marks the screen as loading and dispatches AddPosition as the next action.
 */
internal class AddPositionClicked : Reducer<AddPositionAction.AddPositionClicked, LoadState.Success, AddPositionAction, ScreenEvent> {
    override val actionClass = AddPositionAction.AddPositionClicked::class

    override suspend fun process(action: AddPositionAction.AddPositionClicked, state: LoadState.Success): Reducer.Result<LoadState.Success, AddPositionAction, ScreenEvent> {
        // isLoading is set here and cleared by the AddPosition reducer once the use case returns,
        // so the flag spans the whole submission.
        val nextState = state.copy(model = state.model.copy(isLoading = true))
        val nextAction = AddPositionAction.AddPosition
        return Reducer.Result(nextState, nextAction)
    }
}
