/*
 * Loads chart data for the action's instrument through the use case, whatever the current state
 * is.
 */
package chart.small.reducer

import app.chart.state.ChartAction
import app.chart.state.ChartEffect
import app.chart.state.ChartState
import app.chart4.LoadChartUseCase
import app.mvi.Reducer
import app.monitoring.Result

class ScreenLoadReducer(
    private val loadChartUseCase: LoadChartUseCase
) : Reducer<ChartAction.ScreenLoad, ChartState, ChartAction, ChartEffect> {
    override val actionClass = ChartAction.ScreenLoad::class
    /**
     * Success gives SuccessState with the loaded data plus the SubscribeToSocket effect, and
     * failure gives ErrorState with no follow-up action.
     */
    override suspend fun process(action: ChartAction.ScreenLoad, state: ChartState) =
        when (val result = loadChartUseCase.load(action.instrumentId)) {
            is Result.Success -> Reducer.Result(
                ChartState.SuccessState(result.value),
                event = ChartEffect.SubscribeToSocket
            )

            is Result.Failure -> next(ChartState.ErrorState, null)
        }
}
