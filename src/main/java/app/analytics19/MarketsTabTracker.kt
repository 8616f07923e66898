/*
 * Sends analytics for the markets tab customization settings: a tab-reorder event through the
 * analytics module, and a screen view that goes out twice, once on the current session's screen
 * path and once as a screen_view event.
 */
package app.analytics19

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider

class MarketsTabTracker(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider,
) {

    fun trackTabOrderChanged() {
        analyticsModule.sendEvent(
            eventName = "markets_tab_order_changed",
            params = mapOf(
                "event_category" to "settings",
                "event_action" to "change",
                "object" to "tab",
                "screen_type" to "settings",
                "event_cd_description1" to "tap type",
                "event_cd_value1" to "customize"
            )
        )
    }

    fun trackScreenView(entryPoint: String?) {
        trackingFactory.getCurrent().screenPath("/settings/customize-market").send()

        // A null entry point is sent as "NONE", so every screen_view event carries an entry_point
        // value.
        analyticsModule.sendEvent(
            eventName = "screen_view",
            params = mapOf(
                "screen_key" to "markets_tab_settings",
                "entry_point" to (entryPoint ?: "NONE")
            )
        )
    }
}
