/*
 * Runs the TimeFrameLoad action that TimeFrameSelectReducer queues. It reloads the loaded chart
 * for its current instrument and time frames, and it clears the loading flag in both outcomes.
 */
package chart.small.reducer

import app.chart.state.ChartAction
import app.chart.state.ChartEffect
import app.chart.state.ChartState
import app.chart4.LoadChartUseCase
import app.mvi.Reducer
import app.monitoring.Result

class TimeFrameLoadReducer(
    private val loadChartUseCase: LoadChartUseCase
) : Reducer<ChartAction.TimeFrameLoad, ChartState.SuccessState, ChartAction, ChartEffect> {

    override val actionClass = ChartAction.TimeFrameLoad::class

    override suspend fun process(
        action: ChartAction.TimeFrameLoad,
        state: ChartState.SuccessState
    ): Reducer.Result<ChartState.SuccessState, ChartAction, ChartEffect> =
        with(state.data) {
            // instrumentId and timeFrames are read from the current data. On success the loaded
            // data replaces the old data wholesale. On failure the old data is kept with only the
            // loading flag cleared, and ShowErrorMessage is emitted.
            when (val result = loadChartUseCase.load(instrumentId, timeFrames)) {
                is Result.Success -> next(
                    ChartState.SuccessState(
                        result.value.copy(
                            isLoadingTimeFrame = false
                        )
                    ), null
                )
                is Result.Failure -> Reducer.Result(
                    state.copy(data = state.data.copy(isLoadingTimeFrame = false)),
                    event = ChartEffect.ShowErrorMessage
                )
            }
        }
}
