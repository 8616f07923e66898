/*
 * Loads the option date strings for one instrument and returns them as a Result, wrapping any
 * exception as a GeneralError Failure instead of throwing.
 */
package options.data

import api.options.OptionsDatesApiFactory
import app.monitoring.Result
import com.quaterex.investing.core.AppException

class OptionsDatesRepository(private val apiProvider: OptionsDatesApiFactory) {

    suspend fun loadOptionsDatesByInstrument(instrumentId: Long): Result<List<String>> {
        return try {
            // A null response becomes an empty list, so Success never carries null.
            val result = apiProvider.getOptionsDatesApi().loadOptionsDatesByInstrument(instrumentId).orEmpty()
            Result.Success(result)
        } catch (e: Exception) {
            Result.Failure(AppException.GeneralError(e))
        }
    }
}
