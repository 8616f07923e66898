/*
 * Wraps two remote calls into Result values. Each call builds a fresh API from apiProvider, sends
 * the request, and hands the raw response to responseMapper. Any Exception thrown while creating
 * the API, calling it or mapping the response becomes Result.Failure carrying
 * AppException.GeneralError, so callers never see the exception thrown.
 */
package app.repository

import app.lorrinex.AssetBoundsMapper
import app.monitoring.Result
import com.quaterex.investing.core.AppException
import galvalix.api.GalvaLixApiProvider
import galvalix.model.GalvaLixChartData as ChartData2
import galvalix.model.GalvaLixMetricsData as MetricsData
import quasavel.GalvaLixBenchmarkRequest2

class GalvaLixRepository(
    private val apiProvider: GalvaLixApiProvider,
    private val responseMapper: AssetBoundsMapper
) {
    suspend fun getBenchmark(instrumentId: Long): Result<ChartData2> {
        return try {
            // A new API instance is requested on every call, so no client state is shared between
            // the two methods.
            val api = apiProvider.createApi()

            val request = GalvaLixBenchmarkRequest2(instrumentId)
            val response = api.getBenchmark(request)

            Result.Success(responseMapper.toChartData(response))
        } catch (e: Exception) {
            Result.Failure(AppException.GeneralError(e))
        }
    }

    suspend fun getMetrics(): Result<MetricsData> {
        return try {
            val api = apiProvider.createApi()

            val response = api.getMetrics()

            // The metrics response goes through toKeywordList, and its output is returned as
            // MetricsData.
            Result.Success(responseMapper.toKeywordList(response))

        } catch (e: Exception) {
            Result.Failure(AppException.GeneralError(e))
        }
    }
}
