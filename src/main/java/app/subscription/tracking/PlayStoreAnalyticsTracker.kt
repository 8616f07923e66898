/*
 * Reports subscription-flow analytics through AnalyticsModule. The leave-app event starts from a
 * shared parameter map holding screen, action, category, entry point, product feature, instrument,
 * template, placement and custom dimensions 4 and 5. It then adds plan type and dimension 1 before
 * sending. The invalid-user-id event sends no parameters.
 */
package app.subscription.tracking

import app.analytics15.ActionType
import app.analytics15.AnalyticsParam.ACTION
import app.analytics15.AnalyticsParam.CATEGORY
import app.analytics15.AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1
import app.analytics15.AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_4
import app.analytics15.AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_5
import app.analytics15.AnalyticsParam.CUSTOM_DIMENSION_VALUE_1
import app.analytics15.AnalyticsParam.CUSTOM_DIMENSION_VALUE_4
import app.analytics15.AnalyticsParam.CUSTOM_DIMENSION_VALUE_5
import app.analytics15.AnalyticsParam.ENTRY_POINT
import app.analytics15.AnalyticsParam.INSTRUMENT_ID
import app.analytics15.AnalyticsParam.OBJECT
import app.analytics15.AnalyticsParam.PLAN_TYPE
import app.analytics15.AnalyticsParam.PRODUCT_FEATURE
import app.analytics15.AnalyticsParam.SCREEN_NAME
import app.analytics15.AnalyticsParam.SCREEN_TYPE
import app.analytics15.AnalyticsParam.UI_TEMPLATE
import app.analytics15.EventLabel.ONE
import app.analytics15.EventLabel.STORE_PURCHASE
import app.analytics15.PlacementType
import app.analytics4.AnalyticsModule
import app.navigation9.Route2
import app.navigation9.ScreenPath
import welbevio.ArticleBundle
import welbevio.EntryObject
import welbevio.MessageBundle
import welbevio.ProductFeature

class PlayStoreAnalyticsTracker(
    private val analyticsModule: AnalyticsModule,
) {
    /**
     * Returns a fresh mutable map so the caller can add event-specific keys before sending.
     * Nullable inputs are replaced with "none", because the map's Any value type cannot hold null.
     */
    private fun buildEventParams(
        eventAction: ActionType,
        eventEntryPoint: String,
        eventEntryObject: PlacementType,
        productFeature: ProductFeature,
        instrumentId: String?,
        messageBundle: MessageBundle?,
        uiTemplate: String?,
    ): MutableMap<String, Any> {
        val eventParams = mutableMapOf<String, Any>()
        // Always resolves to "/inv_pro_subscription/" through ClassScreenPath and
        // SubscriptionRoute.
        eventParams[SCREEN_NAME.paramKey] = ScreenPath.ClassScreenPath(Route2.SubscriptionRoute()).path

        eventParams[ACTION.paramKey] = eventAction.actionName
        eventParams[CATEGORY.paramKey] = "inv pro"
        eventParams[ENTRY_POINT.paramKey] = eventEntryPoint
        eventParams[SCREEN_TYPE.paramKey] = "subscription"
        eventParams[PRODUCT_FEATURE.paramKey] = productFeature.value
        eventParams[INSTRUMENT_ID.paramKey] = instrumentId ?: "none"
        eventParams[UI_TEMPLATE.paramKey] = normalizeUiTemplate(uiTemplate)
        eventParams[OBJECT.paramKey] = eventEntryObject.placementName

        eventParams[CUSTOM_DIMENSION_DESCRIPTION_4.paramKey] = "subscription screen"
        eventParams[CUSTOM_DIMENSION_VALUE_4.paramKey] = ONE.label
        // A null bundle reports "none" for both title and id.
        eventParams[CUSTOM_DIMENSION_DESCRIPTION_5.paramKey] = messageBundle?.title ?: "none"
        eventParams[CUSTOM_DIMENSION_VALUE_5.paramKey] = messageBundle?.id ?: "none"
        return eventParams
    }

    /**
     * Both null and "" become "none"; any other text, including whitespace-only text, passes
     * through unchanged.
     */
    private fun normalizeUiTemplate(uiTemplate: String?) = if (uiTemplate.isNullOrEmpty()) "none" else uiTemplate

    /**
     * Records a LEAVE_APP action with the leave type set to the STORE_PURCHASE label.
     * instrumentId, messageBundle, planPeriod and uiTemplate each end up as "none" when absent.
     */
    fun trackLeaveAppForPurchase(
        instrumentId: String?,
        messageBundle: MessageBundle?,
        productFeature: ProductFeature,
        entryPoint: String,
        entryObject: EntryObject?,
        planPeriod: String?,
        uiTemplate: String?,
        articleAnalyticsBundle: ArticleBundle?,
    ) {
        val eventParams = buildEventParams(
            eventAction = ActionType.LEAVE_APP,
            eventEntryPoint = entryPoint,
            eventEntryObject = PlacementType.fromEntryObject(entryObject),
            productFeature = productFeature,
            instrumentId = instrumentId,
            messageBundle = messageBundle,
            uiTemplate = uiTemplate,
        )

        // Adds this event's own keys on top of the shared map; a null planPeriod is reported as
        // "none".
        with(eventParams) {
            this[PLAN_TYPE.paramKey] = planPeriod ?: "none"

            this[CUSTOM_DIMENSION_DESCRIPTION_1.paramKey] = "leave type"
            this[CUSTOM_DIMENSION_VALUE_1.paramKey] = STORE_PURCHASE.label
        }

        analyticsModule.sendEvent("leave_app_to_store_for_purchase", eventParams)
    }

    /**
     * Sends the event with an empty map, so none of the shared subscription keys are attached.
     */
    fun trackInvalidUserId() {
        analyticsModule.sendEvent("inv_pro_purchase_flow_invalid_user_id", emptyMap())
    }

}
