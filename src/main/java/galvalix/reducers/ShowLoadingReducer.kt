/*
 * Handles ShowChartLoadingIndicator by marking the current model as loading and chaining an
 * UpdateChartDataAction for the same instrument. This is how LoadGalvaLixDataReducer's reload of
 * an already loaded chart reaches UpdateChartDataReducer.
 */
package galvalix.reducers

import app.actions2.ChartAction
import app.navigation16.ChartAction as ChartEvent
import app.mvi.Reducer
import app.galvalix.model.GalvaLixState
import kotlin.reflect.KClass

/**
 * Copy the previous state of GalvaLixState (state) and set isLoading to true
 */
class ShowLoadingReducer : Reducer<ChartAction.ShowChartLoadingIndicator, GalvaLixState.Success, ChartAction, ChartEvent>
{

    override val actionClass: KClass<ChartAction.ShowChartLoadingIndicator> = ChartAction.ShowChartLoadingIndicator::class

    override suspend fun process(action: ChartAction.ShowChartLoadingIndicator,
                                 state: GalvaLixState.Success): Reducer.Result<GalvaLixState.Success, ChartAction, ChartEvent>
    {
        // Only isLoading changes. Symbols and axes carry over, so the chained update works from
        // the current selection.
        val model = state.galvaLixModel.copy(isLoading = true)
        return Reducer.Result(GalvaLixState.Success(model), ChartAction.UpdateChartDataAction(action.instrumentId))
    }
}
