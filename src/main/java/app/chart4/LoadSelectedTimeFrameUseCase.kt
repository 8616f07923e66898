/*
 * Returns the stored timeframe when the given list contains it. Otherwise it returns the list's
 * first entry and saves that entry as the new stored value.
 */
package app.chart4

import app.chart.data.OverviewChartPreferences
import app.chart.state.TimeFrame
import kotlinx.collections.immutable.ImmutableList

class LoadSelectedTimeFrameUseCase(
    private val repository: OverviewChartPreferences,
) {

    fun execute(
        timeFrames: ImmutableList<TimeFrame>,
    ): TimeFrame {
        val timeframe = repository.overviewChartTimeFrame

        return if (timeframe !in timeFrames) {
            // On an empty list, first() throws NoSuchElementException.
            timeFrames
                .first()
                .also {
                    repository.overviewChartTimeFrame = it
                }
        } else {
            timeframe
        }
    }

}
