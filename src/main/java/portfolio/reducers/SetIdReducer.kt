/*
 * Writes the id from SetId into the form model. It copies the SuccessState and its model, so every
 * other field keeps its value.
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
class SetIdReducer : Reducer<PortfolioAction.SetId, UiState.SuccessState, PortfolioAction, PortfolioEffect> {

    override val actionClass: KClass<PortfolioAction.SetId> =
        PortfolioAction.SetId::class

    override suspend fun process(
        action: PortfolioAction.SetId,
        state: UiState.SuccessState
    ): Reducer.Result<UiState.SuccessState, PortfolioAction, PortfolioEffect> {
        return result(state.copy(model = state.model.copy(id = action.id)), null)
    }
}
