package app.portfolio3

import api.network.request.request
import app.monitoring.Result
import app.portfolio.api.PortfolioApi
import user.UserState
import com.google.gson.Gson
import portfolio2.GetGuestWatchlistResponseType
import portfolio2.PortfoliosScreenDataItemResponseListType
import com.quaterex.investing.services.watchlist.state.data.request.PortfolioRequest

/**
 * Repository for managing portfolio information.
 *
 * @property portfolioApi API service for fetching portfolio data.
 * @property userState Holds the state of the user (logged in or guest).
 * @property gson JSON serialization tool.
 */
class PortfolioInfoRepository(
    private val portfolioApi: PortfolioApi,
    private val userState: UserState,
    private val gson: Gson
) {

    private fun buildUserPortfolioParams(): HashMap<String, String> {
        val request = listOf(
            PortfolioRequest("get_all_portfolios_new", false, false, true)
        )
        // The whole request list is serialized into one JSON string sent under the "data"
        // parameter.
        return hashMapOf("data" to gson.toJson(request))
    }

    private fun buildGuestPortfolioParams(): Map<String, String> {
        return mapOf("action" to "get_guest_portfolio", "cache_parameter" to "analytics")
    }
    private suspend fun requestUserPortfolios(): PortfoliosScreenDataItemResponseListType {
        return portfolioApi.fetchPortfolio(buildUserPortfolioParams())
    }

    private suspend fun requestGuestPortfolios(): GetGuestWatchlistResponseType {
        return portfolioApi.fetchLocalPortfolio(buildGuestPortfolioParams())
    }

    /**
     * Fetches the number of instruments in the user's portfolio.
     *
     * @return A [Result] containing the number of instruments or an error.
     */
    suspend fun getNumberOfInstrumentsInUserPortfolio(): Result<Int> = request {
        // Guests and logged-in users are counted from different endpoints with different response
        // shapes.
        if (!userState.isLoggedIn()) { // Guest user
            requestGuestPortfolios().data.pairIds.size
        } else {
            // Only the first portfolio's pairs are counted. first() throws NoSuchElementException
            // if the response list is empty.
            requestUserPortfolios().data.first().screenData.portfolios.first().pairsData.size        }
    }
}
