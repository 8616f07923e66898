/*
 * Answers an expand request from any chart state by leaving the state unchanged and emitting the
 * OpenFullChart effect.
 */
package chart.small.reducer

import app.chart.state.ChartAction
import app.chart.state.ChartEffect
import app.chart.state.ChartState
import app.mvi.Reducer

class ChartResetReducer : Reducer<ChartAction.ExpandChart, ChartState, ChartAction, ChartEffect> {
    override val actionClass = ChartAction.ExpandChart::class
    override suspend fun process(action: ChartAction.ExpandChart, state: ChartState) =
        Reducer.Result<ChartState, ChartAction, ChartEffect>(state, event = ChartEffect.OpenFullChart)
}
