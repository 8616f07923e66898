/*
 * Reports two analytics events through the given AnalyticsModule: a tap toward the subscription
 * and an impression of the hook. Both send the same category and product-feature values and differ
 * only in action and event name; nothing is stored between calls.
 */
package app.analytics.norvario

import app.analytics4.AnalyticsModule
import app.analytics15.AnalyticsParam.ACTION
import app.analytics15.AnalyticsParam.CATEGORY
import app.analytics15.AnalyticsParam.PRODUCT_FEATURE
import welbevio.ProductFeature

class VelveNex(private val analyticsModule: AnalyticsModule) {

    fun trackBribeVoSubscriptionTap() {
        // The map is rebuilt on every call and passed as-is to sendEvent.
        val params = mapOf<String, Any?>(
            CATEGORY.paramKey to "inv pro",
            ACTION.paramKey to "tap",
            PRODUCT_FEATURE.paramKey to ProductFeature.PRO_TIPS.value
        )
        analyticsModule.sendEvent(
            eventName = "tap_to_move_to_inv_pro_subscription",
            params = params
        )
    }

    fun trackBribeVoHookImpression() {
        val params = mapOf<String, Any?>(
            CATEGORY.paramKey to "inv pro",
            ACTION.paramKey to "impression",
            PRODUCT_FEATURE.paramKey to ProductFeature.PRO_TIPS.value
        )
        analyticsModule.sendEvent(
            eventName = "investing_pro_hook_impression",
            params = params
        )
    }
}
