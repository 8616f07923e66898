/*
 * Sends one fixed analytics event with no parameters through the injected analytics module.
 */
package app.analytics22

import app.analytics4.AnalyticsModule

class WatchlistAnalyticsTracker(private val analyticsModule: AnalyticsModule) {

    fun trackWatchlistAnalysisTap() {
        analyticsModule.sendEvent("pro_ab_tap_wl_analysis", mapOf())
    }
}
