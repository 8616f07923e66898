/*
 * Creates a portfolio by serializing its name and type to JSON with Moshi and sending that JSON
 * through PortfolioApi. It returns the id of the returned portfolio flagged as new, and request
 * turns that id into a Result.
 */
package portfolio4

import api.network.request.request
import app.monitoring.Result
import app.portfolio.network2.PortfolioApi
import com.quaterex.investing.feature.addportfolio.data.request.CreatePortfolioRequest
import com.squareup.moshi.Moshi
import ui.state.PortfolioType

internal class PortfolioRepository(
    private val api: PortfolioApi,
    private val moshi: Moshi
) {

    suspend fun createNewPortfolio(portfolioName: String, portfolioType: PortfolioType): Result<Long> =
        request {
            val body = CreatePortfolioRequest(
                portfolioType = portfolioType.value,
                portfolioName = portfolioName
            )

            val json = moshi.adapter(CreatePortfolioRequest::class.java).toJson(body)

            // Only the first data entry is read, so an empty list throws here.
            val data = api.createPortfolio(
                data = json
            ).data[0].screenData.portfolios

            // Null entries are skipped, and if no portfolio is flagged new, the !! throws.
            data
                .firstOrNull { it != null && it.isNewPortfolio }?.portfolioId!!
        }
}
