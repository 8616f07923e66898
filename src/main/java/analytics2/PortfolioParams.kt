/*
 * Reduces the portfolio's instrument count to a yes/no watchlist flag. Only an exact count of zero
 * gives "0"; any other count gives "1".
 */
package analytics2

import app.analytics4.PortfolioAnalyticsProvider

class PortfolioParams(private val portfolioAnalyticsProvider: PortfolioAnalyticsProvider) {

    fun portfolioParams(): Map<String, String> {

        val params = mutableMapOf<String, String>()

        // user_has_watchlist is "1" when the portfolio holds instruments, else "0"
        val numberInstruments = portfolioAnalyticsProvider.getNumberInstrumentsInPortfolio()
        params["user_has_watchlist"] = if (numberInstruments == 0) "0" else "1"
        return params
    }
}
