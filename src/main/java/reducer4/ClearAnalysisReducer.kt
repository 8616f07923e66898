/*
 * On RefreshData, sets the state to Loading and returns a LoadAnalysisOverview intent for the same
 * instrument. The fetch itself then happens in LoadAnalysisOverviewReducer, not here.
 */
package reducer4

import analysis.navigation2.AnalysisNavigationAction
import analysis.state.AnalysisLoadState
import app.instrument.analysis.AnalysisIntent
import app.mvi.Reducer
import kotlin.reflect.KClass

internal class ClearAnalysisReducer :
    Reducer<AnalysisIntent.RefreshData, AnalysisLoadState, AnalysisIntent, AnalysisNavigationAction> {

    override val actionClass: KClass<AnalysisIntent.RefreshData> =
        AnalysisIntent.RefreshData::class

    override suspend fun process(
        action: AnalysisIntent.RefreshData,
        state: AnalysisLoadState
    ): Reducer.Result<AnalysisLoadState, AnalysisIntent, AnalysisNavigationAction> {
        // The previous state is discarded whatever it held, including already Loaded items.
        return Reducer.Result(
            state = AnalysisLoadState.Loading,
            action = AnalysisIntent.LoadAnalysisOverview(instrumentId = action.instrumentId)
        )
    }
}
