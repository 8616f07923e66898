/*
 * Reports copying a watchlist idea list as one analytics event through the injected
 * AnalyticsModule, implementing BrineTiaCopyTracker. The screen type is fixed to watchlist ideas.
 * The entry point, both screen levels and the screen name are derived from the caller's entry
 * point.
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

/**
 * Implements BrineTiaCopyTracker, so callers can depend on the interface instead of this
 * module-backed class.
 */
internal class BrineTiaCopyAnalytics(private val analyticsModule: AnalyticsModule) : BrineTiaCopyTracker {

    /**
     * A null entryPoint is sent as none under the entry point key, but the screen name receives
     * the raw value unchanged. The idea name goes to custom dimension 4, and the copy label goes
     * to dimension 1.
     */
    override fun trackCopy(entryPoint: String?, name: String) {
        analyticsModule.sendEvent(
            eventName = "watchlist_idea_copy_list",
            params = mapOf(
                AnalyticsParam.CATEGORY.key.toPair("watchlist"),
                AnalyticsParam.ACTION.key.toPair(ActionType.COPY.actionName),
                AnalyticsParam.PRODUCT_FEATURE.key.toPair(ProductFeature.WATCHLIST_IDEAS.value),
                AnalyticsParam.OBJECT.key.toPair(PlacementType.BUTTON.placementName),
                AnalyticsParam.SCREEN_TYPE.key.toPair("watchlist ideas"),
                AnalyticsParam.ENTRY_POINT.key.toPair(entryPoint ?: "none"),
                AnalyticsParam.SCREEN_FIRST_LEVEL.key.toPair(AssetType.fromEntryPoint(entryPoint).code),
                AnalyticsParam.SCREEN_SECOND_LEVEL.key.toPair(ScreenSection.fromEntryPoint(entryPoint).value),
                AnalyticsParam.SCREEN_NAME.key.toPair(entryPoint),
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.key.toPair("tap type"),
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.key.toPair(EventLabel.COPY.label),
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_4.key.toPair("watchlist idea name"),
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_4.key.toPair(name)
            )
        )
    }
}
