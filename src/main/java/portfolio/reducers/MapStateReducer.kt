/*
 * Builds the loaded screen from MapHeader's navigation data. The mapper turns the data into a
 * header model, which becomes a fresh SuccessState.
 */
package portfolio.reducers

import app.mvi.Reducer
import kotlin.reflect.KClass
import navigation.header.NavigationHeaderMapper
import ui.state.PortfolioAction
import ui.state.PortfolioEffect
import ui.state.UiState

class MapStateReducer(private val mapper: NavigationHeaderMapper) :
    Reducer<PortfolioAction.MapHeader, UiState, PortfolioAction, PortfolioEffect> {

    override val actionClass: KClass<PortfolioAction.MapHeader> =
        PortfolioAction.MapHeader::class

    override suspend fun process(
        action: PortfolioAction.MapHeader,
        state: UiState
    ): Reducer.Result<UiState, PortfolioAction, PortfolioEffect> {
        val model = mapper.toHeaderState(action.navigationData)
        // The incoming state is ignored, so the LoadingState set by StartLoadingReducer is
        // replaced here and nothing further is chained.
        return result(UiState.SuccessState(model), null)
    }
}
