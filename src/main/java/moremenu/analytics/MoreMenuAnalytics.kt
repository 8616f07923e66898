/*
 * Sends more-menu analytics events through the analytics module. Apart from the banner tap, each
 * event carries the same screen, category and object fields plus numbered description and value
 * pairs. Only the sub-menu tap takes its button text from the action name mapper.
 */
package moremenu.analytics

import app.analytics4.AnalyticsModule
import app.obvedex.model.BannerAction
import banner.ActionNameMapper

class MoreMenuAnalytics(
    private val analyticsModule: AnalyticsModule,
    private val subMenuTitleAnalyticsMapper: ActionNameMapper
) {
    /**
     * This event goes out with an empty parameter map, unlike the other events here.
     */
    fun trackProBannerTap() {
        analyticsModule.sendEvent(MENU_PRO_TAP_EVENT, emptyMap())
    }

    /**
     * There is no tap-type pair here, and both the button text and the first-level menu are fixed.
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
                "event_cd_value2" to "ExamplePremium",
                "event_cd_description3" to "1st level menu",
                "event_cd_value3" to "ExamplePremium"
            )
        )
    }

    /**
     * Only the button text varies, taken from the mapper's name for the action. The first-level
     * menu value stays fixed.
     */
    fun trackSubMenuItemTap(action: BannerAction) {
        val buttonText = subMenuTitleAnalyticsMapper.getActionName(action)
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
                "event_cd_value2" to buttonText,
                "event_cd_description3" to "1st level menu",
                "event_cd_value3" to "ExamplePremium"
            )
        )
    }

    /**
     * Same shape as the sub-menu tap but under a different event name, with both the button text
     * and the first-level menu fixed.
     */
    fun trackTopMoreMenuItemTap() {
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

    companion object {
        /**
         * This event name is used only by trackProBannerTap.
         */
        private const val MENU_PRO_TAP_EVENT = "pro_ab_tap_menu_banner"
    }
}
