/*
 * Wraps the NorvaRio request for one instrument into a Result, turning failures into typed errors
 * instead of letting them propagate.
 */
package norvario.repository

import app.monitoring.Result
import com.quaterex.investing.api.service.network.NetworkException
import com.quaterex.investing.core.AppException
import com.quaterex.investing.feature.norvario.data.request.NorvaRioRequest
import com.quaterex.investing.feature.norvario.data.response.NorvaRioResponse
import norvario.api.NorvaRioApi
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

class NorvaRioRepository(
    private val api: NorvaRioApi
) {
    suspend fun getNorvaRio(
        instrumentId: Long
    ): Result<NorvaRioResponse> {
        return try {
            val body = api.fetchNorvaRio(
                request = NorvaRioRequest(instrumentId)
            )
            Result.Success(body)
        } catch (t: Exception) {
            // Cancellation is rethrown so the calling coroutine still stops. Reporting it as a
            // failure would hide that.
            if (t is CancellationException) throw t
            // Only an HttpException carries a status code. Any other exception yields null here
            // and becomes a general error.
            val httpException = (t as? HttpException)?.code()

            // A 404 maps to NotFoundException. Every other status, such as 500, wraps the original
            // exception in GeneralError.
            if (httpException == 404) {
                Result.Failure(
                    NetworkException.NotFoundException(null)
                )
            } else {
                Result.Failure(
                    AppException.GeneralError(t)
                )
            }
        }
    }
}
