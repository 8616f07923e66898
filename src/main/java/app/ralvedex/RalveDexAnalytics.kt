/*
 * Wraps the analytics module to send one fixed-name event with an empty parameter map.
 */
package app.ralvedex

import app.analytics4.AnalyticsModule

class RalveDexAnalytics(
    private val analytics: AnalyticsModule
) {

    fun trackTapRalveDex() = analytics.sendEvent(
        eventName = "pro_ab_tap_news_demo",
        emptyMap()
    )
}
