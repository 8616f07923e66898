package portfolio.reducers

import app.mvi.Reducer
import kotlin.reflect.KClass
import ui.state.PortfolioAction
import ui.state.PortfolioEffect
import ui.state.UiState

/**
 * The type segment of the add-portfolio form: only the selected type changes, and
 * CreatePortfolioReducer creates the portfolio with it.
 */
class SelectTypeReducer : Reducer<PortfolioAction.Select, UiState.SuccessState, PortfolioAction, PortfolioEffect> {

    override val actionClass: KClass<PortfolioAction.Select> =
        PortfolioAction.Select::class

    override suspend fun process(
        action: PortfolioAction.Select,
        state: UiState.SuccessState
    ): Reducer.Result<UiState.SuccessState, PortfolioAction, PortfolioEffect> {
        return result(state.copy(model = state.model.copy(selectedTab = action.type)), null)
    }
}
