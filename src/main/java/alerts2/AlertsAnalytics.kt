/*
 * Reports alert-feed and alert-center screen views and alert taps to analytics. Feed and tab views
 * go both to analyticsModule as a screen_view event and to the current session tracker, while
 * filter views reach only analyticsModule.
 */
package alerts2

import alerts.AlertCounterData
import analysis.container.Screen2
import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider

class AlertsAnalytics(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider
) {

    fun trackAlertTap(alertCounterData: AlertCounterData) {
        trackingFactory.current.setCategory("Alerts").setAction("Alert Feed")
            .setLabel(
                when (Screen2.fromCode(alertCounterData.mmt)) {
                    Screen2.QUOTES -> "Instrument Alert Tapped"
                    Screen2.ANALYSIS -> "Author Alert Tapped"
                    Screen2.EVENTS -> "Economic Event Tapped"
                    Screen2.WEBINARS_DIRECTORY -> "Webinar Alert Tapped"
                    else -> null
                },
            ).sendEvent()
    }

    fun trackAlertsFeedView() {
        analyticsModule.sendEvent(
            eventName = "screen_view",
            mapOf("screen_key" to "alerts_feed")
        )

        trackingFactory.current
            .setScreenName("Alert Feed")
            .addCustomDimension(183, "alerts_feed")
            .sendScreen()
    }

    fun trackAlertsFilterView() {
        analyticsModule.sendEvent(
            eventName = "screen_view",
            mapOf("screen_key" to "alerts_filter")
        )
    }

    fun trackAlertCenterTab(tab: String) {
        analyticsModule.sendEvent(
            eventName = "screen_view",
            mapOf("screen_key" to tab)
        )

        trackingFactory.current
            .setScreenName("Alert Center->" + tab)
            .addCustomDimension(183, tab)
            .sendScreen()
    }
}
