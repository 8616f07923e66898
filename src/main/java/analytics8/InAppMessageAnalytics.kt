/*
 * Sends in-app message analytics events. Each public track method gets a shared parameter map from
 * buildEventParams, adds its own dimension 1 entries where it has them, and passes the map to
 * analyticsModule.sendEvent under a fixed event name. Category, action, object and dimensions 2
 * and 3 come from the builder, and the caller's additionalData is merged on top of them.
 */
package analytics8

import app.analytics4.AnalyticsModule
import app.analytics15.ActionType
import app.analytics15.AnalyticsParam
import app.analytics15.EventLabel
import app.analytics15.PlacementType
import app.util2.PairFactory

class InAppMessageAnalytics(private val analyticsModule: AnalyticsModule) {
    
    /**
     * Returns a new mutable map on each call, so callers can add entries without affecting later
     * events.
     */
    private fun buildEventParams(
        subject: String,
        messageId: String,
        eventAction: ActionType,
        eventObject: PlacementType,
        additionalData: Map<String, String>
    ): MutableMap<String, String> {
        return mutableMapOf(
            PairFactory.create(AnalyticsParam.CATEGORY.paramKey, "in app message"),
            PairFactory.create(AnalyticsParam.ACTION.paramKey, eventAction.actionName),
            PairFactory.create(AnalyticsParam.OBJECT.paramKey, eventObject.placementName),
            PairFactory.create(AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_2.paramKey, "subject"),
            PairFactory.create(AnalyticsParam.CUSTOM_DIMENSION_VALUE_2.paramKey, subject),
            PairFactory.create(AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_3.paramKey, "in app message Id"),
            PairFactory.create(AnalyticsParam.CUSTOM_DIMENSION_VALUE_3.paramKey, messageId)
        ).apply {
            // putAll runs after the fixed entries, so an additionalData key equal to one of them,
            // such as the CATEGORY key, replaces the fixed value.
            putAll(additionalData)
        }
    }

    fun trackClicked(
        subject: String,
        messageId: String,
        additionalData: Map<String, String>
    ) {
        buildEventParams(
            subject = subject,
            messageId = messageId,
            eventAction = ActionType.TAP,
            eventObject = PlacementType.CTA,
            additionalData = additionalData
        ).apply {
            // These puts run after additionalData was merged, so the dimension 1 entries here win
            // over caller values for the same keys.
            put(AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey, "tap type")
            put(AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey, EventLabel.MOVE_TO_FEATURE.label)
            // The map is sent only after both puts; sending it earlier would leave out dimension
            // 1.
            analyticsModule.sendEvent("in_app_message_clicked", this)
        }
    }
    
    fun trackDismissed(
        subject: String,
        messageId: String,
        additionalData: Map<String, String>
    ) {
        buildEventParams(
            subject = subject,
            messageId = messageId,
            eventAction = ActionType.DISMISS,
            eventObject = PlacementType.BUTTON,
            additionalData = additionalData
        ).apply {
            put(AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey, "tap type")
            // Only the label and event name differ from trackClicked.
            put(AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey, EventLabel.DISMISS.label)
            analyticsModule.sendEvent("in_app_message_dismissed", this)
        }
    }
    
    fun trackImpression(
        subject: String,
        messageId: String,
        additionalData: Map<String, String>
    ) {
        val eventParams = buildEventParams(
            subject = subject,
            messageId = messageId,
            eventAction = ActionType.LOAD,
            eventObject = PlacementType.POPUP,
            additionalData = additionalData
        )
        // Impressions set no dimension 1, so any such entry comes only from additionalData.
        analyticsModule.sendEvent("in_app_message_impression", eventParams)
    }
}
