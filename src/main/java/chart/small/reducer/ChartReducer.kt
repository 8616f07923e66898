/*
 * Groups the injected set of chart reducers into one ActionProcessor over chart state, action and
 * effect types.
 */
package chart.small.reducer

import app.chart.state.ChartAction
import app.chart.state.ChartEffect
import app.chart.state.ChartState
import app.mvi.ActionProcessor
import app.mvi.Reducer

class ChartReducer(reducers: Set<Reducer<out ChartAction, out ChartState, ChartAction, ChartEffect>>) :
    ActionProcessor<ChartState, ChartAction, ChartEffect>(reducers)
