/*
 * Handles the chart-type toggle on a loaded chart. It flips the candle flag, reports the new value
 * to the tracker and saves it in preferences. It then returns the state with that flag copied in
 * and no follow-up action.
 */
package chart.small.reducer

import app.chart.data.CandleChartPreferences
import app.chart.state.ChartAction
import app.chart.state.ChartEffect
import app.chart.state.ChartState
import app.mvi.Reducer
import chart.tracking.ChartTypeTracker

class ChartRefreshReducer(
    private val repository: CandleChartPreferences,
    private val analytics: ChartTypeTracker
) : Reducer<ChartAction.ToggleChartType, ChartState.SuccessState, ChartAction, ChartEffect> {

    override val actionClass = ChartAction.ToggleChartType::class

    override suspend fun process(
        action: ChartAction.ToggleChartType,
        state: ChartState.SuccessState
    ): Reducer.Result<ChartState.SuccessState, ChartAction, ChartEffect> =
        (!state.data.isCandleChart).also {
            analytics.trackChartTypeChange(it)
            repository.isCandleChart = it
        }.let {
            // For example, a line chart (false) becomes true, and that value is tracked, stored
            // and placed in state.
            next(state.copy(data = state.data.copy(isCandleChart = it)), null)
        }
}
