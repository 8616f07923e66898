package markets.analytics

import app.analytics4.AnalyticsModule

/**
 * Tracks analytics events specific to the Crypto screen.
 *
 */
class CryptoScreenTracker(
    private val analyticsModule: AnalyticsModule,
) {

    /**
     * Sends one screen_view event tagged markets_crypto on each call.
     */
    fun trackScreenView() {
        analyticsModule.sendEvent(
            "screen_view",
            mapOf("screen_key" to "markets_crypto"),
        )
    }
}
