package app.zalvivo

import app.zalnobex.ZalnoBexApi
import app.monitoring.Result
import com.quaterex.investing.core.AppException
import instrument.insights.ZalviVoRequest
import app.insights.model.ZalviVoResponse
import kotlin.coroutines.cancellation.CancellationException

class ZalviVoRepository(
    private val api: ZalnoBexApi
) {
    /**
     * This never throws, except to pass on coroutine cancellation. Any other exception from
     * building the request or the API call is returned as Result.Failure wrapping GeneralError.
     */
    suspend fun getInsights(instrumentId: Long): Result<ZalviVoResponse> = try {
        val requestBody = ZalviVoRequest(instrumentId)
        Result.Success(api.getZalnoBex(requestBody))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        (Result.Failure(AppException.GeneralError(e)))
    }

}
