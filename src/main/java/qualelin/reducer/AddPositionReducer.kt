/*
 * Submits the position: it runs the add-position use case on the current model and turns the
 * outcome into a new state plus either a message or a close event. AddPositionClicked sets
 * isLoading to true and dispatches AddPosition, so this reducer is where loading ends.
 */
package qualelin.reducer

import app.analytics.position.RalroNor
import app.content.TermResolver
import app.monitoring.Result
import app.mvi.Reducer
import app.position.PositionAction as AddPositionAction
import app.position.LoadState
import app.position.ScreenEvent
import app.position.usecase.AddPositionUseCase
import app.trade.TradeStrings

/**
 * Reducer for handling AddPosition actions.
 *
 * Clears the loading flag, submits the position and emits either an error message
 * or a close-screen event.
 */

internal class AddPositionReducer(
    private val addPositionUseCase: AddPositionUseCase,
    private val termProvider: TermResolver,
    private val screenAnalytics: RalroNor,
) : Reducer<AddPositionAction.AddPosition, LoadState.Success, AddPositionAction, ScreenEvent> {
    override val actionClass = AddPositionAction.AddPosition::class
    override suspend fun process(
        action: AddPositionAction.AddPosition,
        state: LoadState.Success
    ): Reducer.Result<LoadState.Success, AddPositionAction, ScreenEvent> {
        val model = state.model
        // Built before the call so that both outcomes return a model with isLoading false. The use
        // case itself still receives the model with the flag set.
        val loadedState = state.copy(model = model.copy(isLoading = false))

        // A failure gives no next action, only the resolved sendFailure text. A success tracks
        // analytics before closing.
        return when (val result = addPositionUseCase.execute(state.model)) {
            is Result.Failure -> Reducer.Result(loadedState, null, ScreenEvent.ShowMessage(termProvider.resolve(TradeStrings.sendFailure)))
            is Result.Success -> {
                screenAnalytics.trackAddPositionTapped()
                Reducer.Result(loadedState, event = ScreenEvent.CloseScreen)
            }
        }
    }
}
