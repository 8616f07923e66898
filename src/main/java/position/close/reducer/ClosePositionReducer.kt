/*
 * Finishes a close-position submission by running the close use case on the current Success model
 * and turning the outcome into a screen effect. A failure shows a resolved message, and a success
 * records analytics and asks the screen to close. Both paths clear the loading flag.
 */
package position.close.reducer

import app.closeposition.CloseMessages
import app.closeposition2.ClosePositionAction
import app.closeposition2.ClosePositionEffect
import app.closeposition2.LoadState as ClosePositionScreenState
import app.content.TermResolver
import app.monitoring.Result
import app.mvi.Reducer
import portfolio.PortfolioAnalytics
import position.usecase.ClosePositionUseCase

internal class ClosePositionReducer(
    private val closePositionUseCase: ClosePositionUseCase,
    private val termProvider: TermResolver,
    private val screenAnalytics: PortfolioAnalytics
) : Reducer<
        ClosePositionAction.ClosePosition,
        ClosePositionScreenState.Success,
        ClosePositionAction,
        ClosePositionEffect
        > {
    override val actionClass = ClosePositionAction.ClosePosition::class

    override suspend fun process(
        action: ClosePositionAction.ClosePosition,
        state: ClosePositionScreenState.Success
    ):
            Reducer.Result<ClosePositionScreenState.Success, ClosePositionAction, ClosePositionEffect> {
        // Built before the call so that both outcomes clear isLoading, which the
        // ClosePositionClicked reducer set to true.
        val newState = state.copy(model = state.model.copy(isLoading = false))
        return when (val result = closePositionUseCase.execute(state.model)) {
            is Result.Failure -> Reducer.Result(
                newState,
                null,
                ClosePositionEffect.ShowMessage(termProvider.resolve(CloseMessages.sendFailureMessage))
            )

            is Result.Success -> {
                // Tracked only on success, before the CloseScreen effect is returned.
                screenAnalytics.trackPositionClosedSuccess()
                Reducer.Result(
                    newState, event = ClosePositionEffect.CloseScreen
                )
            }
        }
    }
}
