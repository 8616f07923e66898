/*
 * Turns a Created action into a Navigate effect carrying the portfolio's name, id and type id, and
 * leaves the state unchanged.
 */
package portfolio.reducers

import app.mvi.Reducer
import kotlin.reflect.KClass
import ui.state.PortfolioAction
import ui.state.PortfolioEffect
import ui.state.UiState

class ResultReducer : Reducer<PortfolioAction.Created, UiState, PortfolioAction, PortfolioEffect> {

    override val actionClass: KClass<PortfolioAction.Created> =
        PortfolioAction.Created::class

    override suspend fun process(
        action: PortfolioAction.Created,
        state: UiState
    ): Reducer.Result<UiState, PortfolioAction, PortfolioEffect> {
        // Only state and event are passed, so the action comes from Reducer.Result's default.
        return Reducer.Result(
            state = state,
            event = PortfolioEffect.Navigate(action.name, action.id, action.typeId)
        )
    }
}
