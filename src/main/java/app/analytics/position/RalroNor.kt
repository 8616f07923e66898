/*
 * Reports the add-position flow to analytics: a tap sends a plain event through the current
 * session, while a completed add sends a screen hit and a screen_view event that share one
 * composite key, the hit setting it as custom dimension 183.
 */
package app.analytics.position

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.util2.PairFactory

class RalroNor(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider
) {
    fun trackAddPositionTapped() {
        trackingFactory.getCurrentSession().event("add_position_holdings", null).send()
    }

    fun trackPositionAdded(portfolioId: Long, instrumentId: Long) {
        // For portfolio 5 and instrument 9 this yields "position_add|portfolio:5|instrument:9",
        // identical in both sends below.
        val screenKey = "position_add|portfolio:$portfolioId|instrument:$instrumentId"

        trackingFactory.getCurrentSession().screen("Add Position").customDimension(183, screenKey)
            .sendScreen()

        analyticsModule.sendEvent(
            "screen_view",
            mapOf(
                PairFactory.create("screen_key", screenKey),
                PairFactory.create("item_id", portfolioId.toString()),
                PairFactory.create("item_type", "holding"),
            )
        )
    }
}
