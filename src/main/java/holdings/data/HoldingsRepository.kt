/*
 * Exposes portfolio, position, holdings and currency calls as Results. Each method builds a fresh
 * API from the factory per call, so no state is shared and no call order is required. Four methods
 * catch any Exception and wrap it as a general error, while getHoldingsData leaves error handling
 * to the request helper.
 */
package holdings.data

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.core.AppException
import com.quaterex.investing.holdings.data.response.DeletePositionResponse
import com.quaterex.investing.holdings.data.response.HoldingsDataResponse
import com.quaterex.investing.holdings.data.response.PortfolioCurrenciesResponse
import portfolio.api2.PortfolioApiFactory

internal class HoldingsRepository(
    private val holdingsApiProvider: PortfolioApiFactory,
) {
    suspend fun deletePortfolio(data: String): Result<Unit> =
        try {
            with(holdingsApiProvider.createPortfolioApi()) {
                val response = fetchRawResponse(data)
                // Only the HTTP status decides the outcome, and the body is ignored; a 404, for
                // example, gives the error "Finished with code 404".
                if (response.isSuccessful) {
                    Result.Success(Unit)
                } else {
                    Result.Failure(AppException.GeneralError("Finished with code ${response.code()}"))
                }
            }
        } catch (exception: Exception) {
            Result.Failure(AppException.GeneralError(exception))
        }

    suspend fun deletePosition(params: Map<String, String>): Result<DeletePositionResponse> =
        try {
            Result.Success(holdingsApiProvider.createPortfolioApi().deletePosition(params))
        } catch (exception: Exception) {
            Result.Failure(AppException.GeneralError(exception))
        }

    suspend fun getHoldingsData(params: Map<String, String>): Result<HoldingsDataResponse> =
        request {
            // first() throws when the data list is empty, unlike the firstOrNull check in the news
            // repository.
            holdingsApiProvider.createPortfolioApi()
                .fetchHoldings(params)
                .data
                .first()
                .screenData
        }

    suspend fun getPortfolioCurrencies(data: String): Result<PortfolioCurrenciesResponse> =
        try {
            with(holdingsApiProvider.createPortfolioApi()) {
                Result.Success(fetchPortfolioCurrencies(data))
            }
        } catch (exception: Exception) {
            Result.Failure(AppException.GeneralError(exception))
        }

    suspend fun updateHoldingsCurrency(params: Map<String, String>): Result<Unit> =
        try {
            with(holdingsApiProvider.createPortfolioApi()) {
                // Its return value is discarded, so Success means only that the call did not
                // throw.
                updateHoldingsCurrency(params)
                Result.Success(Unit)
            }
        } catch (exception: Exception) {
            Result.Failure(AppException.GeneralError(exception))
        }
}
