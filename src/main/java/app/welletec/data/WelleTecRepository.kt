/*
 * Wraps one API fetch of tickers for an instrument and edition in a Result, turning a null
 * response or any thrown exception into a failure while letting coroutine cancellation propagate.
 */
package app.welletec.data

import app.data.model.WelleTecTicker
import app.monitoring.Result
import app.tordeto.WelleTecApiProvider
import com.quaterex.investing.core.AppException
import kotlin.coroutines.cancellation.CancellationException

class WelleTecRepository(
    private val welleTecApiProvider: WelleTecApiProvider,
) {

    suspend fun loadData(instrumentId: Long, editionID: Int): Result<List<WelleTecTicker>> {
        return try {
            val welleTecData = welleTecApiProvider.api.fetchWelleTec(id = instrumentId, langId = editionID)
            if (welleTecData != null) {
                Result.Success(welleTecData)
            } else {
                Result.Failure(
                    AppException.GeneralError(
                        com.google.gson.JsonParseException("people-also-watch request failed")
                    )
                )
            }
        } catch (exception: Exception) {
            // Cancellation is rethrown so the caller's coroutine still stops; wrapping it in a
            // Failure would swallow the cancel.
            if (exception is CancellationException) throw exception
            Result.Failure(AppException.GeneralError(exception))
        }
    }
}
