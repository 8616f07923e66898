/*
 * Sends the pro-upsell analytics events through the analytics module, each under a fixed event
 * name. Tap and impression events carry category, action, object and product feature parameters,
 * while trackFeatureShown picks its event name from the feature and sends no parameters.
 */
package app.analytics.pro2

import app.analytics15.AnalyticsParam
import app.analytics4.AnalyticsModule
import welbevio.ProductFeature

class ProFeatureAnalytics(
    private val analyticsModule: AnalyticsModule,
) {

    /**
     * The product feature parameter comes from the caller, unlike trackImpression.
     */
    fun trackSubscriptionTap(productFeature: ProductFeature) {
        val data = mapOf(
            AnalyticsParam.CATEGORY.key to "inv pro",
            AnalyticsParam.ACTION.key to "tap",
            AnalyticsParam.OBJECT.key to "dynamic strip",
            AnalyticsParam.PRODUCT_FEATURE.key to productFeature.value,
        )
        analyticsModule.sendEvent("tap_to_move_to_inv_pro_subscription", data)
    }

    /**
     * The feature is always DYNAMIC_STRIP here, whatever strip is shown.
     */
    fun trackImpression() {

        val event = "investing_pro_hook_impression"

        val params = mapOf(
            AnalyticsParam.CATEGORY.key to "inv pro",
            AnalyticsParam.ACTION.key to "impression",
            AnalyticsParam.OBJECT.key to "dynamic strip",
            AnalyticsParam.PRODUCT_FEATURE.key to ProductFeature.DYNAMIC_STRIP.value,
        )
        analyticsModule.sendEvent(event, params)
    }

    fun trackFeatureShown(productFeature: ProductFeature) {
        // Only FINANCIAL_HEALTH and FAIR_VALUE get their own event names; every other feature
        // reuses the event name of trackSubscriptionTap.
        val eventName = when (productFeature) {
            ProductFeature.FINANCIAL_HEALTH -> "pro_ab_tap_dynamic_strip_health_score"
            ProductFeature.FAIR_VALUE -> "pro_ab_tap_dynamic_strip_fair_value"
            else -> "tap_to_move_to_inv_pro_subscription"
        }

        // Sent with an empty parameter map, so these events carry only their name.
        val data = emptyMap<String, Any>()
        analyticsModule.sendEvent(eventName, data)
    }
}
