package chart.data

import app.monitoring.Result
import kotlin.coroutines.cancellation.CancellationException
import chart.small2.ChartDataApiFactory
import com.quaterex.investing.core.AppException
import com.quaterex.investing.features.chart.small.data.response.ChartDataResponse

class ChartDataRepository(
    private val apiProvider: ChartDataApiFactory,
) {
    suspend fun getChartData(
        range: String,
        pairId: Long,
    ): Result<ChartDataResponse> {
        // Any exception other than cancellation from getting the API or from the fetch becomes a Failure, so callers only
        // branch on Result.
        return try {
            val response = apiProvider.chartDataApi().fetchChartData(range, pairId)
            Result.Success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Failure(AppException.GeneralError(e))
        }
    }
}
