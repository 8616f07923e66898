/*
 * Sends fixed analytics events for taps and expansions in the "more" menu through
 * AnalyticsModule.sendEvent, each as an event name plus a map of string parameters. The three
 * methods that send parameters share the screen and category keys ("/more/", "more", "more menu").
 * Only the sub-menu tap derives a value at runtime, by passing the BannerAction through the
 * mapper. The class keeps no mutable state, so its methods can be called in any order.
 */
package analytics.menu

import app.analytics4.AnalyticsModule
import app.news.model.BannerAction
import banner2.BannerActionNameMapper

class MoreMenuTracker(
    private val analyticsModule: AnalyticsModule,
    private val subMenuTitleAnalyticsMapper: BannerActionNameMapper
) {

    /**
     * Sends no parameters, so this event carries only its name.
     */
    fun trackProBannerTapped() {
        analyticsModule.sendEvent(
            "pro_ab_tap_menu_banner",
            emptyMap()
        )
    }

    /**
     * Every sub-menu item is reported under the "ValdaTo" first-level menu. Only the button
     * text changes with the action.
     */
    fun trackSubMenuItemTapped(action: BannerAction) {
        // Uses the event name tap_on_more_sub_menu_item, which differs from the
        // tap_on_more_menu_item used by trackProSubscribeTapped. The button text is whatever
        // actionToName returns for the action, and it is sent unchanged.
        analyticsModule.sendEvent(
            "tap_on_more_sub_menu_item",
            mapOf(
                "screen_name" to "/more/",
                "screen_type" to "more",
                "event_category" to "more menu",
                "event_action" to "tap",
                "object" to "menu item",
                "event_cd_description1" to "tap type",
                "event_cd_value1" to "select_item",
                "event_cd_description2" to "button text",
                "event_cd_value2" to subMenuTitleAnalyticsMapper.actionToName(action),
                "event_cd_description3" to "1st level menu",
                "event_cd_value3" to "ValdaTo"
            )
        )
    }

    /**
     * Both the button text and the first-level menu are the fixed string "ProSubscribe", so this
     * tap is reported as its own top-level entry rather than under "ValdaTo".
     */
    fun trackProSubscribeTapped() {
        analyticsModule.sendEvent(
            "tap_on_more_menu_item",
            mapOf(
                "screen_name" to "/more/",
                "screen_type" to "more",
                "event_category" to "more menu",
                "event_action" to "tap",
                "object" to "menu item",
                "event_cd_description1" to "tap type",
                "event_cd_value1" to "select_item",
                "event_cd_description2" to "button text",
                "event_cd_value2" to "ProSubscribe",
                "event_cd_description3" to "1st level menu",
                "event_cd_value3" to "ProSubscribe"
            )
        )
    }

    /**
     * Expand events leave out the tap-type pair (description1/value1). Keys 2 and 3 use the same
     * names as in the tap events above.
     */
    fun trackExpandMoreMenuItem() {
        analyticsModule.sendEvent(
            "expand_more_menu_item",
            mapOf(
                "screen_name" to "/more/",
                "screen_type" to "more",
                "event_category" to "more menu",
                "event_action" to "expand",
                "object" to "menu item",
                "event_cd_description2" to "button text",
                "event_cd_value2" to "ValdaTo",
                "event_cd_description3" to "1st level menu",
                "event_cd_value3" to "ValdaTo"
            )
        )
    }
}
