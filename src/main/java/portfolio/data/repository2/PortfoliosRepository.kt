/*
 * Fetches portfolios by serialising a default PortfoliosRequest to JSON with Moshi and sending it
 * through PortfolioApi. The result is wrapped by request.
 */
package portfolio.data.repository2

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.portfolio.preference.data.request.PortfoliosRequest
import com.quaterex.investing.feature.portfolio.preference.data.response.PortfolioResponse
import com.squareup.moshi.Moshi
import portfolio.api3.PortfolioApi

class PortfoliosRepository(
    private val api: PortfolioApi,
    private val moshi: Moshi,
) {
    suspend fun getPortfolios(): Result<List<PortfolioResponse>> {
        return request {
            val payload = moshi.adapter(PortfoliosRequest::class.java).toJson(PortfoliosRequest())

            // Only the first data entry's portfolios are returned, and any further entries are
            // ignored.
            api.fetchPortfolios(payload).data.first().screenData.portfolios
        }
    }
}
