/*
 * Fetches a screen with caller-supplied parameters and returns the holdings info of its first data
 * item as a Result, turning any Exception into a Failure.
 */
package instrument.repository3

import app.monitoring.Result
import com.quaterex.investing.core.AppException
import instrument.holdings2.InstrumentHoldingsResponse
import screen.network.ScreenApiProvider

class InstrumentHoldingsRepository(
    private val apiProvider: ScreenApiProvider
) {

    suspend fun getHoldingsByInstrument(params: Map<String, Any>): Result<InstrumentHoldingsResponse> =
        try {
            val result = apiProvider.createApi().fetchScreenWithParams(params)
                .data
                .firstOrNull()?.screenData?.holdingsInfo

            // Null covers an empty data list as well as a first item whose screenData or
            // holdingsInfo is null.
            if (result != null) {
                Result.Success(result)
            } else {
                Result.Failure(AppException.GeneralError(Exception("Empty response")))
            }
        } catch (ex: Exception) {
            Result.Failure(AppException.GeneralError(ex))
        }
}
