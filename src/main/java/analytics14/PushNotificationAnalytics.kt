/*
 * Turns the data bundle of an opened push notification into one analytics event, sent through the
 * injected AnalyticsModule under the name "push_notifications_opened". Only bundles whose "origin"
 * entry equals "firebase" produce an event, and all other bundles are ignored.
 */
package analytics14

import app.analytics4.AnalyticsModule
import app.analytics15.ActionType
import app.analytics15.AnalyticsParam
import app.analytics15.EventLabel
import app.analytics15.PlacementType
import android.os.Bundle

class PushNotificationAnalytics(
    private val analyticsModule: AnalyticsModule
) {
    fun trackPushOpened(bundle: Bundle) {
        // If the origin is any other value or is missing, nothing is sent, because getString then
        // yields null, which never equals "firebase".
        if (bundle.getString("origin") == "firebase") {

            // Any missing bundle string becomes an empty value, so every key is always present.
            // The first nine keys come from the AnalyticsParam enum, and the campaign fields use
            // literal inv_ keys filled from the matching campaign_ entries.
            val params = mapOf(
                AnalyticsParam.CATEGORY.paramKey to "push_notifications",
                AnalyticsParam.ACTION.paramKey to ActionType.OPEN.actionName,
                AnalyticsParam.OBJECT.paramKey to PlacementType.PUSH.placementName,
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "push type",
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to EventLabel.FIREBASE_PUSH.label,
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_2.paramKey to "subject",
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_2.paramKey to (bundle.getString("push_title") ?: ""),
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_3.paramKey to "push message Id",
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_3.paramKey to (bundle.getString("google.message_id") ?: ""),
                "inv_source" to (bundle.getString("campaign_source") ?: ""),
                "inv_medium" to (bundle.getString("campaign_medium") ?: ""),
                "inv_campaign" to (bundle.getString("campaign_name") ?: ""),
                "inv_term" to (bundle.getString("campaign_term") ?: ""),
                "inv_content" to (bundle.getString("campaign_content") ?: ""),
                "inv_product" to (bundle.getString("campaign_product") ?: ""),
            )
            analyticsModule.sendEvent("push_notifications_opened", params)
        }
    }
}
