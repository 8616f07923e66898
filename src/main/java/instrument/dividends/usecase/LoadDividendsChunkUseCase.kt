/*
 * Loads one more chunk of dividend history for an instrument and turns it into a chunk model for
 * the UI. A repository failure is reported to analytics and returned with the same error. A
 * success is mapped to table items plus a paging cursor.
 */
package instrument.dividends.usecase

import app.monitoring.Result
import app.overview.dividends.DividendsChunkModel
import dividends.analytics.DividendAnalytics
import dividends.mapper.QuarterlyItemMapper
import instrument.dividends.data.InstrumentDividendsRepository

class LoadDividendsChunkUseCase(
    private val repository: InstrumentDividendsRepository,
    private val tableMapper: QuarterlyItemMapper,
    private val analytics: DividendAnalytics,
) {
    suspend fun execute(instrumentId:Long, lastTimestamp:Long): Result<DividendsChunkModel> {
        val result = repository.getDividendsDataChunk(instrumentId, lastTimestamp)
        return when (result) {
            is Result.Failure -> {
                analytics.trackErrorPresented(instrumentId)
                Result.Failure<DividendsChunkModel>(result.error)
            }
            is Result.Success -> {
                val data = result.value

                // lastTimestamp is the exDivDate of the first quarterly entry, or -1 when the
                // chunk is empty. hasMoreData is true only when the response says exactly true, so
                // null counts as false.
                val chunkModel = DividendsChunkModel(
                    items = tableMapper.toItems(data.quarterly),
                    lastTimestamp = data.quarterly.firstOrNull()?.exDivDate ?: -1L,
                    hasMoreData = data.hasMoreData == true
                )

                Result.Success(chunkModel)
            }
        }

    }
}
