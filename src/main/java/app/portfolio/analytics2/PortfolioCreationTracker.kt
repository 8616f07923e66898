/*
 * Records portfolio creation by sending two analytics events per creation: a category/action/label
 * event on the current session, then a named event with a parameter map. The public method picks
 * the private sender by portfolio type, and origin becomes both the session action and the
 * entry_point value.
 */
package app.portfolio.analytics2

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import ui.state.PortfolioType

class PortfolioCreationTracker(
    private val trackingFactory: SessionProvider,
    private val analyticsModule: AnalyticsModule,
) {
    private fun trackWatchlistCreated(origin: String) {
        trackingFactory.getCurrent()
            .setCategory("Portfolio")
            .setAction(origin)
            .setLabel("Watchlist Created")
            .send()

        analyticsModule.sendEvent("create_watchlist", mapOf(
            "screen_key" to "create_portfolio",
            "event_category" to "watchlist",
            "entry_point" to origin))
    }

    private fun trackHoldingsCreated(origin: String) {
        trackingFactory.getCurrent()
            .setCategory("Portfolio")
            .setAction(origin)
            .setLabel("Holdings Created")
            .send()

        analyticsModule.sendEvent("create_holding_list", mapOf(
            "screen_key" to "create_portfolio",
            "event_category" to "holdings",
            "entry_point" to origin))
    }

    /**
     * The when is the expression body, so it must cover every PortfolioType case; any new type
     * needs a branch here.
     */
    fun trackPortfolioCreated(origin: String, type: PortfolioType) =
        when (type) {
            PortfolioType.WATCHLIST -> trackWatchlistCreated(origin)
            PortfolioType.HOLDINGS -> trackHoldingsCreated(origin)
        }
}
