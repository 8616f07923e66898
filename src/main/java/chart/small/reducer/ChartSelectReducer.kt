/*
 * Handles a reload request from any state by switching to LoadingState and queuing a ScreenLoad
 * action for the action's instrument.
 */
package chart.small.reducer

import app.chart.state.ChartAction
import app.chart.state.ChartEffect
import app.chart.state.ChartState
import app.mvi.Reducer

class ChartSelectReducer : Reducer<ChartAction.ReloadData, ChartState, ChartAction, ChartEffect> {
    override val actionClass get() = ChartAction.ReloadData::class
    override suspend fun process(action: ChartAction.ReloadData, state: ChartState) =
        Reducer.Result<ChartState, ChartAction, ChartEffect>(ChartState.LoadingState, ChartAction.ScreenLoad(action.instrumentId))
}
