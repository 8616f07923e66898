/*
 * Fetches the pre-market screen and unwraps it to PreMarketLists, turning thrown exceptions into
 * Result.Failure wrapping GeneralError.
 */
package premarket3

import com.quaterex.investing.core.AppException
import com.google.gson.JsonParseException
import app.monitoring.Result
import java.util.HashMap

class PreMarketRepository(
    private val preMarketApiProvider: PreMarketApiProvider
) {
    suspend fun fetchPreMarketData(params: HashMap<String, String>): Result<PreMarketLists> {
        val response = try {
            preMarketApiProvider.getApi().fetchScreen(params)
        } catch (e: Exception) {
            // Network and deserialization errors return here, before the response is inspected.
            return Result.Failure(AppException.GeneralError(e))
        }

        return try {
            // A null data field throws here and is caught below as a failure.
            val items = response.data!!
            if (items.size > 0) {
                // Only the first screen entry is used; any further entries are ignored.
                Result.Success(items[0].screenData.lists)
            } else {
                Result.Failure(
                    AppException.GeneralError(
                        JsonParseException("Pre market data is null!")
                    )
                )
            }
        } catch (e: Exception) {
            Result.Failure(AppException.GeneralError(e))
        }
    }
}
