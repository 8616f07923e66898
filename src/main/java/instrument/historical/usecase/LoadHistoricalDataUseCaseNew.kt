/*
 * Loads historical rows for an instrument between two timestamps and maps the repository's screen
 * data into a HistoricalDataModel. The timestamps are first formatted into request strings. A
 * result counts as success only when it has both rows and a non-empty summary; otherwise the
 * method returns NoDataException. Repository failures pass their error through unchanged.
 */
package instrument.historical.usecase

import app.historical.HistoricalDataModel
import app.historical.mapper.ExportDateFormatter
import app.monitoring.Result
import com.quaterex.investing.feature.instrument.tab.historical.uinew.model.NoDataException
import historical.mapper.HistoricalScreenDataMapper
import instrument.historical.repository.HistoricalRepository

internal class LoadHistoricalDataUseCaseNew(
    private val historicalRepository: HistoricalRepository,
    private val dateForRequestMapper: ExportDateFormatter,
    private val historicalDataResponseMapper: HistoricalScreenDataMapper,
) {
    suspend fun load(
        instrumentId: Long,
        interval: String,
        dateFrom: Long,
        dateTo: Long,
    ): Result<HistoricalDataModel> {
        val dateFromString = dateForRequestMapper.formatDate(dateFrom)
        val dateToString = dateForRequestMapper.formatDate(dateTo)
        return when (
            val dataResults = historicalRepository.loadHistoricalData(instrumentId, interval, dateFromString, dateToString)
        ) {
            is Result.Success -> {
                when {
                    // The null check is also covered by isEmpty() == false, so rows with a null or
                    // empty summary still yield NoDataException.
                    dataResults.value.screenData.data.isNotEmpty() &&
                        dataResults.value.screenData.summary != null &&
                        dataResults.value.screenData.summary?.isEmpty() == false -> Result.Success(
                        historicalDataResponseMapper.map(dataResults.value.screenData)
                    )

                    else -> Result.Failure(NoDataException.instance)
                }
            }

            is Result.Failure -> {
                // Wrapped again so the same error is returned under the
                // Result<HistoricalDataModel> type.
                Result.Failure(dataResults.error)
            }
        }
    }
}
