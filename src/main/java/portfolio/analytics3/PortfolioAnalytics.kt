/*
 * Sends portfolio holdings analytics. Each click method sends one event through the current
 * tracking session with category Portfolio and action Holdings, and only the label differs. The
 * details method reports a single screen view both to the session tracker and to the analytics
 * module.
 */
package portfolio.analytics3

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider

/**
 * Handles portfolio holdings and position details analytics tracking.
 */
class PortfolioAnalytics(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider,
) {

    fun trackClosePositionClick() {
        trackingFactory.current
            .setCategory("Portfolio")
            .setAction("Holdings")
            .setLabel("Close Position Button")
            .sendEvent()
    }

    fun trackEditPositionTap() {
        trackingFactory.current
            .setCategory("Portfolio")
            .setAction("Holdings")
            .setLabel("Edit Position Tapped")
            .sendEvent()
    }

    fun trackDetailedQuoteClick() {
        trackingFactory.current
            .setCategory("Portfolio")
            .setAction("Holdings")
            .setLabel("Detailed Quote Button")
            .sendEvent()
    }

    /**
     * Position details screen view tracking
     */
    fun trackPositionDetailsView(positionId: Long) {
        // For position 42 this gives "holdings|holding:42". The same id is sent as custom
        // dimension 183 and as the screen_key parameter, so both reports use the same key.
        val analyticsTrackingId = "holdings|holding:$positionId"

        trackingFactory.current
            .setScreenName("Positions Details")
            .addCustomDimension(183, analyticsTrackingId)
            .sendScreen()

        analyticsModule.sendEvent(
            eventName = "screen_view",
            params = mapOf(
                "screen_key" to analyticsTrackingId,
                "item_id" to positionId.toString(),
                "item_type" to "holding",
            ),
        )
    }
}
