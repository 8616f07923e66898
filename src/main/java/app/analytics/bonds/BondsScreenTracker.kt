/*
 * Sends a single screen_view event with screen_key markets_bonds through the injected
 * AnalyticsModule each time trackMarketsBondsScreen is called.
 */
package app.analytics.bonds

import app.analytics4.AnalyticsModule

class BondsScreenTracker(private val analyticsModule: AnalyticsModule) {

    fun trackMarketsBondsScreen() {
        analyticsModule.sendEvent(
                "screen_view",
                mapOf(
                        "screen_key" to "markets_bonds"
                )
        )
    }

}
