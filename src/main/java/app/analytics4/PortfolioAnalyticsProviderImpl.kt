/*
 * Answers the portfolio instrument count from a value cached in preferences and refreshes that
 * cache from the repository on a new coroutine scope. Each call starts its own refresh.
 */
package app.analytics4

import app.monitoring.Result
import app.portfolio3.PortfolioInfoRepository
import app.preferences.storage.AppPreferences
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.launch

class PortfolioAnalyticsProviderImpl(
    private val portfolioInfoRepository: PortfolioInfoRepository,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val prefManager: AppPreferences
) : PortfolioAnalyticsProvider {
    override fun getNumberInstrumentsInPortfolio(): Int {
        val scope = coroutineContextProvider.newScope(coroutineContextProvider.mainDispatcher)

        // Refreshes the cached count in the background; the current cached value is returned right away.
        scope.launch {
            val result = portfolioInfoRepository.getNumberOfInstrumentsInUserPortfolio()
            // Any non-Success result leaves the cached count unchanged.
            val instrumentsNumber = (result as? Result.Success)?.value
            if (instrumentsNumber != null) {
                prefManager.putInt(
                    "PORTFOLIO_INSTRUMENT_NUMBER_KEY",
                    instrumentsNumber
                )
            }
        }

        // Defaults to 0 until a refresh succeeds. For example, the first call returns 0; if its
        // refresh stores 5, the next call returns 5.
        return prefManager.getInt(
            "PORTFOLIO_INSTRUMENT_NUMBER_KEY",
            0
        )
    }
}
