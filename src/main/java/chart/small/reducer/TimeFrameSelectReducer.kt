/*
 * Handles a time frame tap: it saves the chosen frame to overview preferences, marks the chart as
 * loading and queues TimeFrameLoad to fetch the data.
 */
package chart.small.reducer

import app.chart.data.OverviewChartPreferences
import app.chart.state.ChartAction
import app.chart.state.ChartEffect
import app.chart.state.ChartState
import app.mvi.Reducer

class TimeFrameSelectReducer(
    private val selectedTimeFrameRepository: OverviewChartPreferences
) : Reducer<ChartAction.TimeFrameClicked, ChartState.SuccessState, ChartAction, ChartEffect> {

    override val actionClass = ChartAction.TimeFrameClicked::class

    override suspend fun process(
        action: ChartAction.TimeFrameClicked,
        state: ChartState.SuccessState
    ): Reducer.Result<ChartState.SuccessState, ChartAction, ChartEffect> {
        // Only the preference gets the new frame; the state copy below changes just the loading
        // flag.
        selectedTimeFrameRepository.overviewChartTimeFrame = action.timeFrame
        return next(
            state.copy(data = state.data.copy(isLoadingTimeFrame = true)),
            ChartAction.TimeFrameLoad
        )
    }
}
