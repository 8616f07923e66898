/*
 * Reports two watchlist ideas filter events through the injected AnalyticsModule: applying a
 * filter and viewing the filter screen. Both events carry the same screen_key value,
 * watch_list_ideas_filter.
 */
package app.analytics.watchlist

import app.analytics15.ActionType
import app.analytics15.AnalyticsParam
import app.analytics15.AssetType
import app.analytics15.EventLabel
import app.analytics15.PlacementType
import app.analytics15.ScreenSection
import app.analytics4.AnalyticsModule
import app.util2.toPair
import welbevio.ProductFeature

internal class GalroZaFilterAnalytics(
    private val analyticsModule: AnalyticsModule
) {
    /**
     * The screen levels come from the AssetType and ScreenSection lookups on entryPoint, and
     * entryPoint is also sent unchanged as the screen name, null included. The screen type stays
     * fixed at watchlist ideas whatever the entry point is.
     */
    fun trackFilterApplied(entryPoint: String?) {
        analyticsModule.sendEvent(
            eventName = "watchlist_idea_filter_applied",
            params = mapOf(
                AnalyticsParam.CATEGORY.key.toPair("watchlist"),
                AnalyticsParam.ACTION.key.toPair(ActionType.FILTER.actionName),
                AnalyticsParam.PRODUCT_FEATURE.key.toPair(ProductFeature.WATCHLIST_IDEAS.value),
                AnalyticsParam.OBJECT.key.toPair(PlacementType.BUTTON.placementName),
                AnalyticsParam.SCREEN_TYPE.key.toPair("watchlist ideas"),
                AnalyticsParam.SCREEN_FIRST_LEVEL.key.toPair(AssetType.fromEntryPoint(entryPoint).code),
                AnalyticsParam.SCREEN_SECOND_LEVEL.key.toPair(ScreenSection.fromEntryPoint(entryPoint).value),
                AnalyticsParam.SCREEN_NAME.key.toPair(entryPoint),
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.key.toPair("tap type"),
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.key.toPair(EventLabel.FILTER.label),
                "screen_key".toPair("watch_list_ideas_filter")
            )
        )
    }

    /**
     * Sends only the screen key, with no other parameters.
     */
    fun trackFilterScreenView() {
        analyticsModule.sendEvent(
            eventName = "screen_view",
            params = mapOf("screen_key".toPair("watch_list_ideas_filter"))
        )
    }
}
