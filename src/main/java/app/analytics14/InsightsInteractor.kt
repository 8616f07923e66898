/*
 * Records one view of the rate monitor screen twice: once through the current tracking session and
 * once as an analytics event.
 */
package app.analytics14

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider

class InsightsInteractor(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider,
) {
    fun trackScreenView() {
        trackingFactory.current
            .screenName("Fed Rate Monitor Tool")
            .customDimension(183, "fed_rate_tool")
            .track()

        // The event carries the same key string as custom dimension 183 above.
        analyticsModule.sendEvent(
            "screen_view", mapOf(
                "screen_key" to "fed_rate_tool"
            )
        )
    }
}
