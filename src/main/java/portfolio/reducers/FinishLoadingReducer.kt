/*
 * Handles FinishLoading by keeping the current state, chaining no action and emitting a Dismiss
 * effect; it is typed on the broad UiState, so it accepts loading and error states too.
 */
package portfolio.reducers

import app.mvi.Reducer
import kotlin.reflect.KClass
import ui.state.PortfolioAction
import ui.state.PortfolioEffect
import ui.state.UiState

internal class FinishLoadingReducer :
    Reducer<PortfolioAction.FinishLoading, UiState, PortfolioAction, PortfolioEffect> {

    override val actionClass: KClass<PortfolioAction.FinishLoading> =
        PortfolioAction.FinishLoading::class

    override suspend fun process(
        action: PortfolioAction.FinishLoading,
        state: UiState
    ): Reducer.Result<UiState, PortfolioAction, PortfolioEffect> {
        return Reducer.Result(
            state = state,
            action = null,
            event = PortfolioEffect.Dismiss
        )
    }
}
