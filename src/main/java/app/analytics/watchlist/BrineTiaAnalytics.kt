/*
 * Builds analytics events for watchlist ideas and the search explore entry into them: selecting a
 * specific idea, tapping view all, and a bare pro tap. The idea selection event depends on the
 * entry point, which sets the screen type, both screen levels and the screen name. The other two
 * events send fixed parameters, and every event goes through the injected AnalyticsModule.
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

internal class BrineTiaAnalytics(private val analyticsModule: AnalyticsModule) {

    /**
     * Maps the known entry points to spaced labels. For example, watchlist_ideas gives watchlist
     * ideas. A null or any other value gives none.
     */
    private fun screenTypeFor(entryPoint: String?) = when (entryPoint) {
        "watchlist" -> "watchlist"
        "watchlist_ideas" -> "watchlist ideas"
        "search_explore" -> "search explore"
        else -> "none"
    }

    /**
     * The raw entryPoint, null included, is sent as the screen name. The same value feeds
     * screenTypeFor and the AssetType and ScreenSection lookups, so an entry point without a
     * branch in screenTypeFor is reported with screen type none. The idea name goes to custom
     * dimension 4.
     */
    fun trackIdeaSelected(entryPoint: String?, name: String) {
        analyticsModule.sendEvent(
            eventName = "watchlist_idea_select_specific_idea",
            params = mapOf(
                AnalyticsParam.CATEGORY.key.toPair("watchlist"),
                AnalyticsParam.ACTION.key.toPair(ActionType.TAP.actionName),
                AnalyticsParam.PRODUCT_FEATURE.key.toPair(ProductFeature.WATCHLIST_IDEAS.value),
                AnalyticsParam.OBJECT.key.toPair(PlacementType.BUTTON.placementName),
                AnalyticsParam.SCREEN_TYPE.key.toPair(screenTypeFor(entryPoint)),
                AnalyticsParam.SCREEN_FIRST_LEVEL.key.toPair(AssetType.fromEntryPoint(entryPoint).code),
                AnalyticsParam.SCREEN_SECOND_LEVEL.key.toPair(ScreenSection.fromEntryPoint(entryPoint).value),
                AnalyticsParam.SCREEN_NAME.key.toPair(entryPoint),
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.key.toPair("tap type"),
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.key.toPair(EventLabel.SELECT.label),
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_4.key.toPair("watchlist idea name"),
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_4.key.toPair(name)
            )
        )
    }

    fun trackViewAllTapped() {
        analyticsModule.sendEvent(
            eventName = "search_explore_view_all_tapped",
            params = mapOf(
                AnalyticsParam.CATEGORY.key.toPair("search explore"),
                AnalyticsParam.ACTION.key.toPair("tap"),
                AnalyticsParam.PRODUCT_FEATURE.key.toPair("watchlist ideas"),
                AnalyticsParam.OBJECT.key.toPair("link"),
                AnalyticsParam.SCREEN_TYPE.key.toPair("search explore"),
                AnalyticsParam.SCREEN_FIRST_LEVEL.key.toPair("search"),
                AnalyticsParam.SCREEN_SECOND_LEVEL.key.toPair("search explore"),
                AnalyticsParam.SCREEN_NAME.key.toPair("search_explore"),
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.key.toPair("tap type"),
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.key.toPair("view all")
            )
        )
    }

    /**
     * Sends only the event name, with an empty parameter map.
     */
    fun trackProAbTap() {
        analyticsModule.sendEvent(eventName = "pro_ab_tap_wl_ideas_se", params = emptyMap())
    }
}
