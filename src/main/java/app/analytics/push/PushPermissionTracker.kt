/*
 * Reports the user's push-notification permission choice as one analytics event, with fixed
 * category and object values.
 */
package app.analytics.push

import app.analytics15.AnalyticsParam
import app.analytics4.AnalyticsModule

class PushPermissionTracker(private val analyticsModule: AnalyticsModule) {
    fun trackPushPermission(isGranted: Boolean) {
        // For example, isGranted = false sends "decline" under the ACTION key.
        val actionState = if (isGranted) "allow" else "decline"

        val params = mapOf(AnalyticsParam.CATEGORY.value to "push_notifications",
            AnalyticsParam.ACTION.value to actionState,
            AnalyticsParam.OBJECT.value to "push notification")

        analyticsModule.sendEvent("push_notifications_permission_declare", params)
    }
}
