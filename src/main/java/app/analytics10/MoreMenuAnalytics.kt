/*
 * Sends the More menu button's viewed and clicked events through the analytics module.
 */
package app.analytics10

import app.analytics4.AnalyticsModule

class MoreMenuAnalytics(
    private val analyticsModule: AnalyticsModule
) {

    fun logMoreMenuViewed() {
        // Both events carry the same fixed screen key and class, so only the event name tells them
        // apart.
        analyticsModule.sendEvent(
            "warren_moreMenuButtonHook_viewed",
            mapOf(
                "screen_key" to "more_menu",
                "screen_class" to "more_menu"
            )
        )
    }

    fun logMoreMenuClicked() {
        analyticsModule.sendEvent(
            "warren_moreMenuButtonHook_clicked",
            mapOf(
                "screen_key" to "more_menu",
                "screen_class" to "more_menu"
            )
        )
    }
}
