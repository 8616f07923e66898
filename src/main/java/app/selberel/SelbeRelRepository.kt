/*
 * Fetches screen data for a pair and extracts its contract list, wrapped in a Result. Missing
 * data, missing screen data and an empty contract list are thrown as exceptions and, like request
 * errors, become a general failure.
 */
package app.selberel

import app.monitoring.Result
import com.quaterex.investing.core.AppException
import com.quaterex.investing.data.entities.Contract
import com.quaterex.investing.data.responses.ScreenDataResponse
import kotlin.coroutines.cancellation.CancellationException

class SelbeRelRepository(private val apiProvider: ScreenApiProvider) {

    suspend fun getSelbeRel(pairId: String): Result<List<Contract>> {
        return try {
            val response = fetchScreen(pairId)
            Result.Success(extractContracts(response))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Failure(AppException.GeneralError(e))
        }
    }

    private suspend fun fetchScreen(pairId: String): ScreenDataResponse {
        return apiProvider.screenApi().fetchScreenData(pairId)
    }

    private fun extractContracts(response: ScreenDataResponse): List<Contract> {
        val data = response.data as ArrayList<ScreenDataResponse.Data>? ?: throw Exception("No data")
        // Only the first data entry is read; any later entries are ignored.
        val screenData = data.firstOrNull()?.screen_data ?: throw Exception("No screen data")
        // An empty list is treated as an error, so a Success always holds at least one contract.
        return screenData.contracts.ifEmpty { throw Exception("No contracts") }
    }
}
