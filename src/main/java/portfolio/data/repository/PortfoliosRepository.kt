/*
 * Wraps portfolio API calls. Each method serializes a request object to a JSON string with Moshi,
 * passes that string to the API, and returns the extracted payload as a Result through request.
 * The default watchlist is named with a localized term from the term resolver.
 */
package portfolio.data.repository

import api.network.request.request
import app.content.TermResolver
import app.monitoring.Result
import app.portfolio.network.PortfolioApi
import app.portfolio4.PortfolioStrings
import com.quaterex.investing.feature.portfolio.data.request.CreateDefaultWatchlistRequest
import com.quaterex.investing.feature.portfolio.data.request.PortfoliosRequest
import com.quaterex.investing.feature.portfolio.data.request.SavePortfolioRequest
import com.quaterex.investing.feature.portfolio.data.response.PortfolioResponse
import com.quaterex.investing.feature.portfolio.data.response.SavePortfoliosResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PortfoliosRepository(
    private val termProvider: TermResolver,
    private val api: PortfolioApi,
    private val moshi: Moshi,
) {

    suspend fun createDefaultWatchlist(): Result<Long> =
        request {
            val json = moshi.adapter(CreateDefaultWatchlistRequest::class.java)
                .toJson(CreateDefaultWatchlistRequest(termProvider.resolve(PortfolioStrings.defaultWatchlist)))
            // Takes the first data entry's first portfolio as the created watchlist; an empty list
            // makes first() throw NoSuchElementException inside the request block.
            api.refreshPortfolios(json).data.first().screenData.portfolios.first().id
        }

    suspend fun getPortfolios(): Result<List<PortfolioResponse>> =
        request {
            val json = moshi.adapter(PortfoliosRequest::class.java)
                .toJson(PortfoliosRequest())
            api.getPortfolios(json).data.first().screenData.portfolios
        }

    suspend fun savePortfolios(requests: List<SavePortfolioRequest>): Result<SavePortfoliosResponse> =
        request {
            // The parameterized List type keeps the element type, which List::class.java alone
            // loses to erasure, so Moshi can choose the element adapter.
            val json = moshi.adapter<List<SavePortfolioRequest>>(
                Types.newParameterizedType(List::class.java, SavePortfolioRequest::class.java)
            ).toJson(requests)

            // Unlike the other methods, this returns the whole response without extracting a
            // field.
            api.savePortfolios(json)
        }
}
