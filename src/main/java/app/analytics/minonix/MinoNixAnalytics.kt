/*
 * Builds and sends analytics events for taps in the trending symbols section of the search explore
 * screen. Each method fills a map under AnalyticsParam keys with the same category, feature and
 * screen values, adds its own object and tap-type value, and passes the map with a fixed event
 * name to AnalyticsModule.sendEvent. No state is kept between calls, so the methods can be called
 * in any order.
 */
package app.analytics.minonix

import app.analytics15.AnalyticsParam
import app.analytics4.AnalyticsModule

class MinoNixAnalytics(private val analyticsModule: AnalyticsModule) {

    /**
     * Only this event carries an instrument id. Selecting instrument 42 sends tap type "select"
     * with INSTRUMENT_ID 42 as search_explore_select_item.
     */
    fun trackInstrumentSelected(instrumentId: Long) {
        val eventParams = mapOf(
            AnalyticsParam.CATEGORY.paramKey to "search explore",
            AnalyticsParam.ACTION.paramKey to "tap",
            AnalyticsParam.PRODUCT_FEATURE.paramKey to "trending symbols",
            AnalyticsParam.OBJECT.paramKey to "instrument",
            AnalyticsParam.SCREEN_TYPE.paramKey to "search explore",
            AnalyticsParam.SCREEN_FIRST_LEVEL.paramKey to "search",
            AnalyticsParam.SCREEN_SECOND_LEVEL.paramKey to "search explore",
            AnalyticsParam.SCREEN_NAME.paramKey to "search_explore",
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "tap type",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to "select",
            AnalyticsParam.INSTRUMENT_ID.paramKey to instrumentId
        )

        analyticsModule.sendEvent(
            eventName = "search_explore_select_item",
            params = eventParams
        )
    }

    /**
     * Uses the same screen values as the selection event. The object is a link, the tap type is
     * "view all", and no instrument id is sent.
     */
    fun trackViewAllTapped() {
        val eventParams = mapOf(
            AnalyticsParam.CATEGORY.paramKey to "search explore",
            AnalyticsParam.ACTION.paramKey to "tap",
            AnalyticsParam.PRODUCT_FEATURE.paramKey to "trending symbols",
            AnalyticsParam.OBJECT.paramKey to "link",
            AnalyticsParam.SCREEN_TYPE.paramKey to "search explore",
            AnalyticsParam.SCREEN_FIRST_LEVEL.paramKey to "search",
            AnalyticsParam.SCREEN_SECOND_LEVEL.paramKey to "search explore",
            AnalyticsParam.SCREEN_NAME.paramKey to "search_explore",
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "tap type",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to "view all"
        )

        analyticsModule.sendEvent(
            eventName = "search_explore_view_all_tapped",
            params = eventParams
        )
    }
}
