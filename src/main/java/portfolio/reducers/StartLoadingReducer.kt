/*
 * Starts the screen by switching to LoadingState whatever the current state is. It then chains a
 * MapHeader action with the same navigation data, so MapStateReducer can build the loaded state.
 */
package portfolio.reducers

import app.mvi.Reducer
import kotlin.reflect.KClass
import ui.state.PortfolioAction
import ui.state.PortfolioEffect
import ui.state.UiState

internal class StartLoadingReducer :
    Reducer<PortfolioAction.StartLoading, UiState, PortfolioAction, PortfolioEffect> {

    override val actionClass: KClass<PortfolioAction.StartLoading> =
        PortfolioAction.StartLoading::class

    override suspend fun process(
        action: PortfolioAction.StartLoading,
        state: UiState
    ): Reducer.Result<UiState, PortfolioAction, PortfolioEffect> {
        return result(UiState.LoadingState, PortfolioAction.MapHeader(action.navigationData))
    }
}
