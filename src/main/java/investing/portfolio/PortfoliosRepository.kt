/*
 * Wraps the portfolio API, sending each request body as a Moshi-serialized JSON string.
 * getPortfolios returns the portfolios of the first response data entry. updatePortfolio sends the
 * instrument ids as one comma-joined string and turns the response status into a Result.
 */
package investing.portfolio

import com.quaterex.investing.feature.importtowatchlist.data.request.PortfoliosRequest
import com.quaterex.investing.feature.importtowatchlist.data.request.UpdatePortfolioRequest
import com.quaterex.investing.feature.importtowatchlist.data.response.PortfolioResponse
import com.squareup.moshi.Moshi
import api.network.request.request
import api.network.request.requestWrapper
import portfolioimport.PortfolioApi
import app.monitoring.Result

class PortfoliosRepository(private val api: PortfolioApi, private val moshi: Moshi) {

    suspend fun getPortfolios(): Result<List<PortfolioResponse>> = request {
        val json = moshi.adapter(PortfoliosRequest::class.java).toJson(PortfoliosRequest())
        val response = api.fetchPortfolios(json)
        // Only the first data entry is read, and first() throws if the data list is empty.
        response.data.first().screenData.portfolios
    }

    suspend fun updatePortfolio(watchlistId: Long, instruments: List<Long>): Result<Unit> = requestWrapper {
        // For example, the ids [12, 34] become "12,34".
        val symbols = instruments.joinToString(",")
        val request = UpdatePortfolioRequest(
            pairIds = symbols,
            portfolioId = watchlistId
        )

        val json = moshi.adapter(UpdatePortfolioRequest::class.java).toJson(request)
        val response = api.updatePortfolio(json)

        // Only a status of exactly "ok" counts as success. A missing system block fails with the
        // default message.
        if (response.system?.status == "ok") {
            Result.Success(Unit)
        } else {
            Result.Failure(Exception(response.system?.message ?: "failed to update portfolio"))
        }
    }
}
