/*
 * Sets the form model's isDefault flag from ToggleDefault, copying the SuccessState and its model.
 */
package portfolio.reducers

import app.mvi.Reducer
import kotlin.reflect.KClass
import ui.state.PortfolioAction
import ui.state.PortfolioEffect
import ui.state.UiState

class ToggleReducer : Reducer<PortfolioAction.ToggleDefault, UiState.SuccessState, PortfolioAction, PortfolioEffect> {

    override val actionClass: KClass<PortfolioAction.ToggleDefault> =
        PortfolioAction.ToggleDefault::class

    override suspend fun process(
        action: PortfolioAction.ToggleDefault,
        state: UiState.SuccessState
    ): Reducer.Result<UiState.SuccessState, PortfolioAction, PortfolioEffect> {
        // The flag takes the action's value rather than being inverted, so sending the same value
        // twice leaves it unchanged.
        return result(state.copy(model = state.model.copy(isDefault = action.isDefault)), null)
    }
}
