/*
 * Sends the three watchlist push-notification prompt events (viewed, enabled, closed) through the
 * analytics module. Each event repeats its own name in the EVENT_NAME parameter and uses the
 * "watchlist" category. Each also puts the same user-type string into both the screen-name
 * parameter and "screen_key".
 */
package watchlist.analytics2

import app.analytics15.AnalyticsParam
import app.analytics4.AnalyticsModule
import user.UserState

class PushPromptAnalytics(
    private val analyticsModule: AnalyticsModule,
    private val userState: UserState
) {

    /**
     * This is recomputed on every send, so each event reflects the login state at the moment it
     * fires. For example, a guest who signs in between viewing and enabling the prompt sends
     * "portfolio_guest" and then "portfolio_user".
     */
    private val userType: String
        get() = if (userState.isLoggedIn()) "portfolio_user" else "portfolio_guest"

    fun sendPromptViewed() {
        analyticsModule.sendEvent(
            "watchlist_pushNotificationPromptViewed", mapOf(
                AnalyticsParam.EVENT_NAME.paramKey to "watchlist_pushNotificationPromptViewed",
                AnalyticsParam.CATEGORY.paramKey to "watchlist",
                AnalyticsParam.SCREEN_NAME.paramKey to userType,
                "screen_key" to userType
            )
        )
    }

    fun sendPromptEnabled() {
        analyticsModule.sendEvent(
            "watchlist_pushNotificationPromptEnabled", mapOf(
                AnalyticsParam.EVENT_NAME.paramKey to "watchlist_pushNotificationPromptEnabled",
                AnalyticsParam.CATEGORY.paramKey to "watchlist",
                AnalyticsParam.SCREEN_NAME.paramKey to userType,
                "screen_key" to userType
            )
        )
    }

    fun sendPromptClosed() {
        analyticsModule.sendEvent(
            "watchlist_pushNotificationPromptClosed", mapOf(
                AnalyticsParam.EVENT_NAME.paramKey to "watchlist_pushNotificationPromptClosed",
                AnalyticsParam.CATEGORY.paramKey to "watchlist",
                AnalyticsParam.SCREEN_NAME.paramKey to userType,
                "screen_key" to userType
            )
        )
    }
}
