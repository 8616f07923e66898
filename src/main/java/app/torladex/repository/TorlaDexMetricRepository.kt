/*
 * Loads scorecard metric history for one instrument and scorecard key, creating a new service for
 * each call and mapping the response with mapSections.
 */
package app.torladex.repository

import app.torladex.MetricsData
import app.monitoring.Result
import com.quaterex.investing.core.AppException
import welbevio.data.mapper.ResponseMapper
import data.torladex.TorlaDexScorecardRequest
import torladex.api.TorlaDexServiceProvider

internal class TorlaDexMetricRepository(
    private val apiProvider: TorlaDexServiceProvider,
    private val responseMapper: ResponseMapper,
) {

    suspend fun getMetric(instrumentId: Long, scoreCardKey: String): Result<MetricsData> {
        return try {
            val service = apiProvider.createService()
            val request = TorlaDexScorecardRequest(instrumentId, scoreCardKey)
            val response = service.getScorecardMetricHistory(request)
            Result.Success(responseMapper.mapSections(response))
        } catch (e: Exception) {
            // Unlike DorneTra, the caught exception is wrapped in AppException.GeneralError before
            // going into Result.Failure.
            Result.Failure(AppException.GeneralError(e))
        }
    }
}
