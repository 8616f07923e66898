/*
 * Sends rate-us popup events to the analytics module, each with a full parameter map built from
 * shared parameter keys: category, action type, object and, for the two answer taps, a custom
 * dimension. Both taps share the event name rate_us_cta and differ only in the dimension value, so
 * reports tell the answers apart by that value. The load event uses the load action and has no
 * dimension.
 */
package rateus.analytics

import app.analytics15.ActionType
import app.analytics15.AnalyticsParam
import app.analytics4.AnalyticsModule

class RateUsAnalytics(
    private val analyticsModule: AnalyticsModule
) {

    fun trackRateUsCtaNotSoMuch() {
        val values = mapOf(
            AnalyticsParam.EVENT_NAME.paramKey to "rate_us_cta",
            AnalyticsParam.CATEGORY.paramKey to "rate us",
            AnalyticsParam.ACTION.paramKey to ActionType.TAP.actionName,
            AnalyticsParam.OBJECT.paramKey to "popup",
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "rate us value",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to "not so much",
        )
        // The event name is passed both as the first argument and inside the map under the
        // event-name key.
        analyticsModule.sendEvent("rate_us_cta", values)
    }

    fun trackRateUsCtaILikeIt() {
        val values = mapOf(
            AnalyticsParam.EVENT_NAME.paramKey to "rate_us_cta",
            AnalyticsParam.CATEGORY.paramKey to "rate us",
            AnalyticsParam.ACTION.paramKey to ActionType.TAP.actionName,
            AnalyticsParam.OBJECT.paramKey to "popup",
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "rate us value",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to "i like it",
        )
        analyticsModule.sendEvent("rate_us_cta", values)
    }

    fun trackRateUsPopupLoaded() {
        val values = mapOf(
            AnalyticsParam.EVENT_NAME.paramKey to "rate_us_popup_loaded",
            AnalyticsParam.CATEGORY.paramKey to "rate us",
            AnalyticsParam.ACTION.paramKey to ActionType.LOAD.actionName,
            AnalyticsParam.OBJECT.paramKey to "popup",
        )
        analyticsModule.sendEvent("rate_us_popup_loaded", values)
    }
}
