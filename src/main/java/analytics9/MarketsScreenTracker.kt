/*
 * Sends a single "screen_view" analytics event with one parameter, keyed by SCREEN_KEY_PARAM_NAME,
 * whose value names the markets_funds screen and the country.
 */
package analytics9

import app.analytics4.AnalyticsModule
import app.util2.PairFactory

/**
 * Tracks views of the "markets_funds" screen for the selected country.
 */
class MarketsScreenTracker(
    private val analyticsModule: AnalyticsModule,
) {
    fun trackMarketsScreen(countryId: Int) {
        // For countryId 42 this gives "markets_funds|country:42"; any Int, even zero or negative,
        // is inserted as is.
        val screenKey = "markets_funds|country:$countryId"
        analyticsModule.sendEvent(
            "screen_view", mapOf(
                PairFactory.create(
                    SCREEN_KEY_PARAM_NAME,
                    screenKey
                ),
            )
        )
    }

    companion object {
        const val SCREEN_KEY_PARAM_NAME = "screen_key"
    }
}
