/*
 * Handles a close click on a loaded screen by turning on the loading flag and chaining a
 * ClosePosition action, so the real submission runs in a second step.
 */
package position.close.reducer

import app.closeposition2.ClosePositionAction
import app.closeposition2.ClosePositionEffect
import app.closeposition2.LoadState as ClosePositionScreenState
import app.mvi.Reducer

internal class DismissErrorReducer : Reducer<
        ClosePositionAction.ClosePositionClicked,
        ClosePositionScreenState.Success,
        ClosePositionAction,
        ClosePositionEffect
        > {
    override val actionClass = ClosePositionAction.ClosePositionClicked::class

    // Runs no checks and sends no effect; the state change and the follow-up action are its whole
    // output.
    override suspend fun process(
        action: ClosePositionAction.ClosePositionClicked,
        state: ClosePositionScreenState.Success
    ):
            Reducer.Result<ClosePositionScreenState.Success, ClosePositionAction, ClosePositionEffect> {
        // isLoading stays true until the reducer handling ClosePosition resets it.
        return Reducer.Result(
            state = state.copy(model = state.model.copy(isLoading = true)),
            action = ClosePositionAction.ClosePosition
        )
    }
}
