/*
 * Fetches news for one portfolio and returns it as a Result rather than throwing. Only the
 * portfolio from the first data entry's screen data is kept; an empty list or any null along that
 * chain becomes an "Empty response" Failure.
 */
package holdings.data

import app.monitoring.Result
import com.quaterex.investing.core.AppException
import com.quaterex.investing.holdings.data.response.HoldingsNewsResponseData
import portfolio.api2.PortfolioNewsApiFactory

internal class HoldingsNewsRepository(
    private val holdingsNewsApiProvider: PortfolioNewsApiFactory,
) {
    suspend fun getHoldingsNews(data: String, proNews: Boolean): Result<HoldingsNewsResponseData> = try {
        with(holdingsNewsApiProvider.createPortfolioNewsApi()) {
            fetchPortfolioNews(data, proNews)
                .data
                .firstOrNull()
                ?.screenData
                ?.portfolio
                ?.let { Result.Success(it) }
                ?: Result.Failure(
                    AppException.GeneralError("Empty response"),
                )
        }
    } catch (exception: Exception) {
        // Any Exception, including one thrown while creating the API, becomes a Failure here.
        Result.Failure(AppException.GeneralError(exception))
    }
}
