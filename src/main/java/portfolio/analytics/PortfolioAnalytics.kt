/*
 * Reports portfolio-screen actions through two channels. Main-list taps go through the current
 * session tracker's category, action and label builder. Watchlist, valuation-section and AB events
 * go to the analytics module as named events with parameter maps. The screen-view method uses both
 * channels, so one call records the view in each system; no method keeps state between calls.
 */
package portfolio.analytics

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider

class PortfolioAnalytics(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider,
) {

    /**
     * The three list-tap events differ only in label, while category and action stay fixed so they
     * group together in reports.
     */
    fun trackAddPortfolioTapped() {
        trackingFactory
            .getCurrent()
            .setCategory("Portfolio")
            .setAction("Main List")
            .setLabel("Taps On Add Portfolio - Top Bar")
            .sendEvent()
    }

    fun trackEditDeletePortfolioTapped() {
        trackingFactory
            .getCurrent()
            .setCategory("Portfolio")
            .setAction("Main List")
            .setLabel("Edit - Delete Portfolio")
            .sendEvent()
    }

    fun trackEnterEditMode() {
        trackingFactory
            .getCurrent()
            .setCategory("Portfolio")
            .setAction("Main List")
            .setLabel("Enter Edit Mode")
            .sendEvent()
    }

    fun trackWatchlistEmpty() {
        analyticsModule.sendEvent("WatchlistIsEmpty", emptyMap())
    }

    fun trackOverUnderValuedClicked() {
        val params = mapOf(
            "component_key" to "portfolio_over_under_valued_section",
            "screen_key" to "portfolio",
        )
        analyticsModule.sendEvent("portfolio_over_under_valued_clicked", params)
    }

    /**
     * Uses the same component and screen keys as the clicked event, so views and clicks of the
     * section can be matched.
     */
    fun trackOverUnderValuedViewed() {
        val params = mapOf(
            "component_key" to "portfolio_over_under_valued_section",
            "screen_key" to "portfolio",
        )
        analyticsModule.sendEvent("portfolio_over_under_valued_viewed", params)
    }

    fun trackPortfolioUserScreenView() {
        analyticsModule.sendEvent(
            "screen_view",
            mapOf(
                "screen_key" to "portfolio_user",
            ),
        )

        // custom dimension 183 carries the screen key
        trackingFactory.getCurrent().setScreenName("Portfolio List->All").setCustomDimension(
            183,
            "portfolio_user"
        ).sendScreen()
    }

    fun trackProAbTapWatchlistUnderOver() {
        analyticsModule.sendEvent("pro_ab_tap_wl_under_over", emptyMap())
    }

}
