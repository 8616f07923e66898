/*
 * Reports a tap on a top story in the search explore screen as one analytics event. It sends the
 * story id together with fixed category, action, object, feature and screen parameters through the
 * injected AnalyticsModule.
 */
package app.analytics.search

import app.analytics15.AnalyticsParam
import app.analytics4.AnalyticsModule
import app.util2.toPair

internal class MinoNixAnalytics(private val analyticsModule: AnalyticsModule) {
    fun trackSelectItem(topStoryId: Long) {
        // Only the item id changes between calls. Every other value is a literal, so a change to
        // the screen route or labels has to be made here by hand.
        analyticsModule.sendEvent(
            eventName = "search_explore_select_item",
            params = mapOf(
                AnalyticsParam.ITEM_ID.key.toPair(topStoryId),
                AnalyticsParam.CATEGORY.key.toPair("search explore"),
                AnalyticsParam.ACTION.key.toPair("tap"),
                AnalyticsParam.OBJECT.key.toPair("article"),
                AnalyticsParam.PRODUCT_FEATURE.key.toPair("top stories"),
                AnalyticsParam.SCREEN_TYPE.key.toPair("search explore"),
                AnalyticsParam.SCREEN_FIRST_LEVEL.key.toPair("search"),
                AnalyticsParam.SCREEN_SECOND_LEVEL.key.toPair("search explore"),
                AnalyticsParam.SCREEN_NAME.key.toPair("/search/search_explore/"),
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.key.toPair("tap type"),
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.key.toPair("select")
            )
        )
    }
}
