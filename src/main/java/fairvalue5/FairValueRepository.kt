/*
 * Fetches the fair value of one instrument over the network and maps the raw response into
 * FairValueData. Any exception thrown while creating the API, fetching or mapping comes back as a
 * failure result instead of being thrown.
 */
package fairvalue5

import app.fairvalue3.FairValueRequest
import app.fairvalue5.FairValueData
import app.monitoring.Result
import com.quaterex.investing.core.AppException
import fairvalue.network.FairValueApiFactory
import valuation.mapping.ValuationResponseMapper

class FairValueRepository(
    private val apiProvider: FairValueApiFactory,
    private val responseMapper: ValuationResponseMapper
) {

    suspend fun getFairValue(instrumentId: Long): Result<FairValueData> {
        return try {
            // A new API instance is created on every call.
            val api = apiProvider.createFairValueApi()
            val rawData = api.fetchFairValue(FairValueRequest(pairId = instrumentId))

            Result.Success(responseMapper.map(rawData))

        } catch (exception: Exception) {
            Result.Failure(AppException.GeneralError(exception))
        }
    }
}
