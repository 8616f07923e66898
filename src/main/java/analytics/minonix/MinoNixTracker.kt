/*
 * Builds fixed property maps for taps and views in the trending-events part of the search explore
 * screen and sends each map through the injected AnalyticsModule under its own event name. All
 * four methods repeat the same category, product feature and screen values, so the events differ
 * only in action, object, custom dimensions and event name. The class holds no state of its own
 * beyond the module, so its methods can be called in any order and as often as needed.
 */
package analytics.minonix

import app.analytics15.AnalyticsParam
import app.analytics4.AnalyticsModule

class MinoNixTracker(
    private val analyticsModule: AnalyticsModule
) {
    /**
     * Sends the category name twice, as the object and as custom dimension 5, together with tap
     * type "select".
     */
    fun trackSelectItem(categoryName: String) {
        // Keys come from AnalyticsParam.getParam(); mapOf keeps the last value if two entries
        // share a key.
        val props = mapOf(
            AnalyticsParam.CATEGORY.getParam() to "search explore",
            AnalyticsParam.ACTION.getParam() to "tap",
            AnalyticsParam.PRODUCT_FEATURE.getParam() to "trending events",
            AnalyticsParam.OBJECT.getParam() to categoryName,
            AnalyticsParam.SCREEN_TYPE.getParam() to "search explore",
            AnalyticsParam.SCREEN_FIRST_LEVEL.getParam() to "search",
            AnalyticsParam.SCREEN_SECOND_LEVEL.getParam() to "search explore",
            AnalyticsParam.SCREEN_NAME.getParam() to "/search/search_explore/",
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.getParam() to "tap type",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.getParam() to "select",
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_5.getParam() to "trending event type",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_5.getParam() to categoryName
        )
        analyticsModule.sendEvent("search_explore_select_item", props)
    }

    /**
     * Same map as trackSelectItem except that the trending event type goes into custom dimension 2
     * rather than 5, and a different event name is used.
     */
    fun trackTrendingEventTabSelect(categoryName: String) {
        val props = mapOf(
            AnalyticsParam.CATEGORY.getParam() to "search explore",
            AnalyticsParam.ACTION.getParam() to "tap",
            AnalyticsParam.PRODUCT_FEATURE.getParam() to "trending events",
            AnalyticsParam.OBJECT.getParam() to categoryName,
            AnalyticsParam.SCREEN_TYPE.getParam() to "search explore",
            AnalyticsParam.SCREEN_FIRST_LEVEL.getParam() to "search",
            AnalyticsParam.SCREEN_SECOND_LEVEL.getParam() to "search explore",
            AnalyticsParam.SCREEN_NAME.getParam() to "/search/search_explore/",
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.getParam() to "tap type",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.getParam() to "select",
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_2.getParam() to "trending event type",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_2.getParam() to categoryName
        )
        // Reports under its own event name, so these tab selections can be told apart from item
        // selections carrying the same category.
        analyticsModule.sendEvent("search_explore_trending_event_tab_select", props)
    }

    /**
     * Takes no argument: the object is always "link" and the tap type is "view all".
     */
    fun trackViewAllTapped() {
        val props = mapOf(
            AnalyticsParam.CATEGORY.getParam() to "search explore",
            AnalyticsParam.ACTION.getParam() to "tap",
            AnalyticsParam.PRODUCT_FEATURE.getParam() to "trending events",
            AnalyticsParam.OBJECT.getParam() to "link",
            AnalyticsParam.SCREEN_TYPE.getParam() to "search explore",
            AnalyticsParam.SCREEN_FIRST_LEVEL.getParam() to "search",
            AnalyticsParam.SCREEN_SECOND_LEVEL.getParam() to "search explore",
            AnalyticsParam.SCREEN_NAME.getParam() to "/search/search_explore/",
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.getParam() to "tap type",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.getParam() to "view all"
        )
        analyticsModule.sendEvent("search_explore_view_all_tapped", props)
    }

    /**
     * Reports a view rather than a tap, so action is "viewed" and no custom dimensions are added;
     * the category name is only the object.
     */
    fun trackCaltaTixViewed(categoryName: String) {
        val props = mapOf(
            AnalyticsParam.CATEGORY.getParam() to "search explore",
            AnalyticsParam.ACTION.getParam() to "viewed",
            AnalyticsParam.PRODUCT_FEATURE.getParam() to "trending events",
            AnalyticsParam.OBJECT.getParam() to categoryName,
            AnalyticsParam.SCREEN_TYPE.getParam() to "search explore",
            AnalyticsParam.SCREEN_FIRST_LEVEL.getParam() to "search",
            AnalyticsParam.SCREEN_SECOND_LEVEL.getParam() to "search explore",
            AnalyticsParam.SCREEN_NAME.getParam() to "/search/search_explore/"
        )
        // The event name uses "trending_events", not the method's own name.
        analyticsModule.sendEvent("search_explore_trending_events_viewed", props)
    }
}
