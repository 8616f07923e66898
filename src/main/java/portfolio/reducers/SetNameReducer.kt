/*
 * Writes the name from SetName into the form model. It copies the SuccessState and its model, so
 * every other field keeps its value.
 */
package portfolio.reducers

import app.mvi.Reducer
import kotlin.reflect.KClass
import ui.state.PortfolioAction
import ui.state.PortfolioEffect
import ui.state.UiState

/**
 * Typed on UiState.SuccessState rather than UiState, so it only works on a loaded form.
 */
class SetNameReducer : Reducer<PortfolioAction.SetName, UiState.SuccessState, PortfolioAction, PortfolioEffect> {

    override val actionClass: KClass<PortfolioAction.SetName> =
        PortfolioAction.SetName::class

    override suspend fun process(
        action: PortfolioAction.SetName,
        state: UiState.SuccessState
    ): Reducer.Result<UiState.SuccessState, PortfolioAction, PortfolioEffect> {
        return result(state.copy(model = state.model.copy(name = action.name)), null)
    }
}
