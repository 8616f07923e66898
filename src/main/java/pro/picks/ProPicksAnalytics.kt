/*
 * Turns Pro Picks and strategy-screen interactions into analytics events sent through one
 * AnalyticsModule. Each method fires a fixed event name with a parameter map. The strategy methods
 * put the strategy id both into component_item_id and into a screen_key of the form
 * pro_picks|strategy:<id>. The class keeps no state, so its methods may be called in any order.
 */
package pro.picks

import app.analytics4.AnalyticsModule

class ProPicksAnalytics(private val analyticsModule: AnalyticsModule) {
    fun trackProPicksCardTap() {
        // Sends an empty parameter map, so only the event name tells a card tap apart from a
        // details tap.
        analyticsModule.sendEvent("pro_ab_tap_pro_picks_card", mapOf())
    }

    fun trackProPicksDetailsTap() {
        analyticsModule.sendEvent("pro_ab_tap_pro_picks_details", mapOf())
    }

    /**
     * Tags the slider by screen_name rather than screen_key, unlike the strategy-screen buttons;
     * strategy id abc gives component_item_id abc.
     */
    fun trackStrategySliderClick(strategyId: String) {
        analyticsModule.sendEvent(
            "component_click", mapOf(
                "screen_name" to "/search/search_explorer/",
                "component_key" to "pro_strategy_slider",
                "component_item_id" to strategyId,
                "component_item_type" to "strategy"
            )
        )
    }

    /**
     * The list, bottom and top button methods differ only in component_key; strategy id 42 yields
     * screen_key pro_picks|strategy:42.
     */
    fun trackStrategyButtonListClick(strategyId: String) {
        analyticsModule.sendEvent(
            "component_click", mapOf(
                "screen_key" to "pro_picks|strategy:$strategyId",
                "component_key" to "prostrategy_button_list",
                "component_item_id" to strategyId,
                "component_item_type" to "strategy"
            )
        )
    }

    fun trackStrategyButtonBottomClick(strategyId: String) {
        analyticsModule.sendEvent(
            "component_click", mapOf(
                "screen_key" to "pro_picks|strategy:$strategyId",
                "component_key" to "prostrategy_button_bottom",
                "component_item_id" to strategyId,
                "component_item_type" to "strategy"
            )
        )
    }

    fun trackStrategyButtonTopClick(strategyId: String) {
        analyticsModule.sendEvent(
            "component_click", mapOf(
                "screen_key" to "pro_picks|strategy:$strategyId",
                "component_key" to "prostrategy_button_top",
                "component_item_id" to strategyId,
                "component_item_type" to "strategy"
            )
        )
    }

    /**
     * Carries no strategy id, so one view event covers the whole slider.
     */
    fun trackStrategySliderViewed() {
        analyticsModule.sendEvent(
            "component_viewed", mapOf(
                "screen_name" to "/search/search_explorer/",
                "screen_key" to "search_explorer",
                "component_key" to "pro_strategy_slider",
                "component_item_type" to "strategy"
            )
        )
    }

    /**
     * Sends two component_viewed events, top button first and then bottom, each without
     * component_item_id or component_item_type.
     */
    fun trackStrategyButtonsViewed(strategyId: String) {
        analyticsModule.sendEvent(
            "component_viewed", mapOf(
                "screen_key" to "pro_picks|strategy:$strategyId",
                "component_key" to "prostrategy_button_top"
            )
        )
        analyticsModule.sendEvent(
            "component_viewed", mapOf(
                "screen_key" to "pro_picks|strategy:$strategyId",
                "component_key" to "prostrategy_button_bottom"
            )
        )
    }

    /**
     * Uses item_id and item_type where the click events use component_item_id and
     * component_item_type.
     */
    fun trackStrategyScreenView(strategyId: String) {
        analyticsModule.sendEvent(
            "screen_view", mapOf(
                "screen_key" to "pro_picks|strategy:$strategyId",
                "item_id" to strategyId,
                "item_type" to "strategy"
            )
        )
    }
}
