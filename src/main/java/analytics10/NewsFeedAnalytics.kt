/*
 * Sends one fixed event name with an empty parameter map through the injected analytics module.
 */
package analytics10

import app.analytics4.AnalyticsModule

class NewsFeedAnalytics(
    private val analyticsModule: AnalyticsModule,
) {

    fun trackHeadlineTap() {
        analyticsModule.sendEvent("pro_ab_tap_news_feed_headline", emptyMap())
    }

}
