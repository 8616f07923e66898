/*
 * Sends a screen_view analytics event whose screen_key names the crypto tab picked by its index.
 */
package crypto.analytics

import app.analytics4.AnalyticsModule

class CryptoScreenTracker(private val analyticsModule: AnalyticsModule) {
    fun trackTabView(tabIndex: Int) {
        // Unknown indices, such as 3 or -1, count as the table tab.
        val screenKey = when (tabIndex) {
            0 -> "crypto_table"
            1 -> "crypto_news"
            2 -> "crypto_analysis"
            else -> "crypto_table"
        }
        analyticsModule.sendEvent(
            eventName = "screen_view",
            params = mapOf("screen_key" to screenKey)
        )
    }
}
