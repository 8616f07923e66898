/*
 * Reports portfolio analytics through two channels: a session tracker obtained from
 * SessionProvider, and AnalyticsModule's generic events.
 */
package portfolio

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider

class PortfolioAnalytics(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider
) {

    fun trackPositionClosedSuccess() {
        trackingFactory.getCurrent()
            .category("Portfolio")
            .screen("Holdings")
            .action("Position Closed Successfully")
            .send()
    }

    fun trackPositionCloseView(positionId: Long) {
        // For example, positionId 42 gives "position_close|holding:42", the key used both for
        // custom dimension 183 and for screen_key.
        val screenKey = "position_close|holding:$positionId"

        trackingFactory.getCurrent().screenName("Close Position")
            .setCustomDimension(183, screenKey)
            .sendScreen()

        // Repeats the screen view as a generic event with the same key, the id as text and a fixed
        // item type.
        analyticsModule.sendEvent(
            "screen_view",
            mapOf(
                "screen_key" to screenKey,
                "item_id" to positionId.toString(),
                "item_type" to "holding"
            )
        )
    }
}
