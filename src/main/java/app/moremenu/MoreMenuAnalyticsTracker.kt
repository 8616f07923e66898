/*
 * Sends analytics events for the More menu through the LandingPageView callbacks. A tap on a menu
 * entry sends tap_on_more_menu_item with a parameter map built by createEventParams.
 * clearEntryButtonText sends a screen_view event for the menu.
 */
package app.moremenu

import app.analytics4.AnalyticsModule
import app.analytics15.ActionType
import app.analytics15.AnalyticsParam
import app.analytics15.EventLabel
import app.menu.DrawerItem
import app.navigation9.ScreenPath
import app.util3.MapFactory
import landing.view.LandingPageView

class MoreMenuAnalyticsTracker(
    private val eventDispatcher: AnalyticsModule,
    private val mapFactory: MapFactory,
) : LandingPageView {

    /**
     * Each call fills a fresh map from mapFactory with the five shared entries, and callers then
     * add their own keys. Reusing one map across events would carry dimensions from one event into
     * the next.
     */
    private fun createEventParams(screenName: ScreenPath, action: ActionType): MutableMap<String, Any> {
        return mapFactory.createMap<String, Any>().apply {
            put(AnalyticsParam.SCREEN_NAME.paramKey, screenName.path)
            put(AnalyticsParam.SCREEN_TYPE.paramKey, "more")
            put(AnalyticsParam.CATEGORY.paramKey, "more menu")
            put(AnalyticsParam.ACTION.paramKey, action.actionName)
            put(AnalyticsParam.OBJECT.paramKey, "menu item")
        }
    }

    override fun setEntryButtonText(entryButtonText: DrawerItem) {
        val trackingScreenName = ScreenPath.RawScreenPath("more")
        val eventParams = createEventParams(trackingScreenName, ActionType.TAP)
        // These are three description/value pairs. Values 2 and 3 are both the entry's label, so a
        // tap on DrawerItem.INV_PRO sends "ValdaTo" in both.
        eventParams[AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey] = "tap type"
        eventParams[AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey] = EventLabel.SELECT_ITEM.label
        eventParams[AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_2.paramKey] = "button text"
        eventParams[AnalyticsParam.CUSTOM_DIMENSION_VALUE_2.paramKey] = MoreMenuItem.fromEntryButtonText(entryButtonText).label
        eventParams[AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_3.paramKey] = "1st level menu"
        eventParams[AnalyticsParam.CUSTOM_DIMENSION_VALUE_3.paramKey] = MoreMenuItem.fromEntryButtonText(entryButtonText).label
        eventDispatcher.sendEvent("tap_on_more_menu_item", eventParams)
    }

    override fun clearEntryButtonText() {
        // This uses a plain read-only map with one key instead of the mapFactory parameters, so
        // none of the shared entries are sent.
        eventDispatcher.sendEvent("screen_view", mapOf("screen_key" to "more_menu"))
    }
}
