/*
 * Fetches under- and overvalued instrument data for a country and passes the API call through
 * request so the caller gets a Result.
 */
package app.markets4

import app.markets.api.UnderOverValuedApi
import app.monitoring.Result
import api.network.request.request
import com.quaterex.investing.feature.markets.stocks.data.request.UnderOverValuedRequest
import com.quaterex.investing.feature.markets.stocks.data.response.UnderOverValuedResponse

class UnderOverValuedRepository(
    private val api: UnderOverValuedApi,
) {

    suspend fun getUnderOverValued(countryId: Int): Result<UnderOverValuedResponse> = request {
        // Both Params arguments of the request get the same country id.
        UnderOverValuedRequest(UnderOverValuedRequest.Params(countryId), UnderOverValuedRequest.Params(countryId)).let { request ->
            api.fetchUnderOverValued(request)
        }
    }
}
