/*
 * Records one pre-market screen view twice: as a screen hit on the current session, with a path
 * and a custom dimension, and then as a "screen_view" event through the analytics module.
 */
package app.analytics26

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider

class PremarketScreenTracker(
        private val analyticsModule: AnalyticsModule,
        private val trackingFactory: SessionProvider,
) {

    fun trackPremarketScreenView() {
        trackingFactory
                .getCurrent()
                .setScreenPath(GA_PREMARKET_SCREEN_KEY)
                .addCustomDimension(183, GA_PREMARKET_SCREEN_KEY_VALUE)
                .sendScreen()

        // Sends the same "premarkets" value as the custom dimension above, so both records carry
        // one screen key.
        analyticsModule.sendEvent(
                "screen_view",
                mapOf("screen_key" to GA_PREMARKET_SCREEN_KEY_VALUE)
        )
    }

    private companion object {
        private const val GA_PREMARKET_SCREEN_KEY = "/pre-market/"
        private const val GA_PREMARKET_SCREEN_KEY_VALUE = "premarkets"
    }
}
