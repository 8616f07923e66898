/*
 * Sends two analytics events through the injected module: a hook impression tagged with category,
 * action and product feature, and a parameterless instrument tap.
 */
package analytics.valdato

import app.analytics15.AnalyticsParam
import app.analytics4.AnalyticsModule
import welbevio.ProductFeature

class WelbeVioTracker(
    private val analyticsModule: AnalyticsModule,
) {
    fun logImpression() {
        val params = mapOf<String, Any>(
            AnalyticsParam.CATEGORY.paramKey to "inv pro",
            AnalyticsParam.ACTION.paramKey to "impression",
            AnalyticsParam.PRODUCT_FEATURE.paramKey to ProductFeature.FINANCIAL_HEALTH.value,
        )
        analyticsModule.sendEvent("investing_pro_hook_impression", params)
    }

    fun logTapHealthInstrument() {
        // Carries only the event name; no parameters are attached.
        analyticsModule.sendEvent("pro_ab_tap_health_instrument", emptyMap())
    }
}
