/*
 * Fetches option data for an instrument through the API factory and turns each outcome into a
 * Result: Success with the response, or Failure wrapping the exception. Both methods catch
 * Exception, so callers receive errors as values.
 */
package options.data

import api.options.OptionsApiFactory
import app.monitoring.Result
import app.sort.SortOrder
import com.quaterex.investing.core.AppException
import options.data2.OptionsResponse

class OptionsRepository(private val apiProvider: OptionsApiFactory) {

    suspend fun loadInitialData(instrumentId: Long, number: Int, expiration: String?): Result<OptionsResponse> {
        return try {
            // The !! turns a null response into a NullPointerException, which the catch reports as
            // a Failure rather than a Success with no data.
            val result = apiProvider.getOptionsApi().loadNearOptionsByInstrument(instrumentId, number, expiration)!!
            Result.Success(result)
        } catch (e: Exception) {
            Result.Failure(AppException.GeneralError(e))
        }
    }

    suspend fun loadInstrumentOptions(
        instrumentId: Long,
        number: Int,
        orderType: SortOrder,
        strike: Double?,
    ): Result<OptionsResponse> {
        return try {
            val result = apiProvider.getOptionsApi().loadOptionsByInstrument(
                instrumentId = instrumentId,
                number = number,
                strike = strike,
                orderBy = orderType.name,
            )!!
            Result.Success(result)
        } catch (e: Exception) {
            Result.Failure(AppException.GeneralError(e))
        }
    }
}
