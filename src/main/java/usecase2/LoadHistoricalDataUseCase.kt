/*
 * Loads historical prices for one instrument over an interval and date range from the repository,
 * then maps the returned screen data into a HistoricalDataModel.
 */
package usecase2

import app.historical.HistoricalDataModel
import app.monitoring.Result
import historical.mapper.HistoricalScreenDataMapper
import instrument.historical.repository.HistoricalRepository

internal class LoadHistoricalDataUseCase(
    private val historicalRepository: HistoricalRepository,
    private val historicalDataResponseMapper: HistoricalScreenDataMapper
) {

    suspend fun load(
        instrumentId: Long,
        interval: String,
        dateFrom: String,
        dateTo: String
    ): Result<HistoricalDataModel> {
        return when (val responseResult = historicalRepository.loadHistoricalData(
            instrumentId,
            interval,
            dateFrom,
            dateTo
        )) {

            is Result.Failure -> {
                // The error is rewrapped in a new Failure so the result type matches
                // Result<HistoricalDataModel>.
                Result.Failure(responseResult.error)
            }

            is Result.Success -> {
                val historicalDataModel = responseResult.value
                // Only the screenData field of the repository value reaches the mapper.
                val response = historicalDataResponseMapper.map(historicalDataModel.screenData)
                Result.Success(response)
            }
        }
    }
}
