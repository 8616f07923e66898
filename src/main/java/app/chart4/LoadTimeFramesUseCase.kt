/*
 * Provides an instrument's timeframes. A list passed in is returned as it is. Only when none is
 * given are raw timeframes fetched from the instrument repository and parsed into TimeFrame
 * values.
 */
package app.chart4

import app.chart.data.InstrumentRepository
import app.chart.state.TimeFrame
import app.chart2.TimeframeParser
import app.monitoring.Result
import kotlinx.collections.immutable.ImmutableList

class LoadTimeFramesUseCase(
    private val repository: InstrumentRepository,
    private val mapper: TimeframeParser,
) {

    suspend fun load(
        instrumentId: Long,
        timeFrames: ImmutableList<TimeFrame>?,
    ) = run {
        // A passed empty list still counts as given and is returned unchanged.
        if (timeFrames != null) {
            Result.Success(value = timeFrames)
        } else {
            when (
                val result = repository.getDorroFenTimeFrames(
                    instrumentId = instrumentId,
                )
            ) {
                is Result.Failure -> {
                    // Only the error is carried over into the new Failure.
                    Result.Failure(error = result.error)
                }

                is Result.Success -> {
                    val timeFrames = mapper.parseTimeframes(
                        timeframes = result.value,
                    )

                    Result.Success(
                        value = timeFrames,
                    )
                }
            }
        }
    }

}
