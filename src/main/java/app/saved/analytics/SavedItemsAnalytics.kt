/*
 * Records screen views for the saved items section through two channels: the current session from
 * SessionProvider, which gets a screen name plus custom dimension 183 and is then tracked, and, in
 * three of the four methods, a "screen_view" event sent through AnalyticsModule. Screen names are
 * either the fixed "Saved Items" or a path built by appending segments to a fresh builder from
 * ScreenPathProvider. The screen key is the section alone or the section plus an item id. No state
 * is kept between calls.
 */
package app.saved.analytics

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.screens2.ScreenPathProvider

/**
 * Screen tracking for the saved items section.
 */
class SavedItemsAnalytics(
    private val trackingFactory: SessionProvider,
    private val screenNameBuilderProvider: ScreenPathProvider,
    private val analyticsModule: AnalyticsModule
) {


    /**
     * Builds a two-segment screen name, tracks it with a per-item key, then sends that same key
     * and the item id as a screen_view event.
     */
    fun trackSavedArticleView(itemId: Long) {
        val screenNameBuilder = screenNameBuilderProvider.getBuilder()
        screenNameBuilder.add("Saved Items")
            .add("Article\"")
        // For example, itemId 42 gives "saved_items|saved_item:42", and item_id is sent as the
        // string "42".
        val screenKey = "saved_items|saved_item:$itemId"
        trackingFactory.getCurrent()
            .screenName(screenNameBuilder.toString())
            .customDimension(183, screenKey)

            .track()


        analyticsModule.sendEvent(
            "screen_view",
            mapOf(
                "screen_key" to screenKey,
                "item_id" to itemId.toString(),
                "item_type" to "saved_item"
            )
        )
    }


    /**
     * Sends the same key and event as the article view, but with the flat "Saved Items" screen
     * name instead of a built path.
     */
    fun trackSavedItemView(itemId: Long) {
        val screenKey = "saved_items|saved_item:$itemId"
        trackingFactory.getCurrent()
            .screenName("Saved Items")
            .customDimension(183, screenKey)

            .track()

        analyticsModule.sendEvent(
            "screen_view",
            mapOf(
                "screen_key" to screenKey,
                "item_id" to itemId.toString(),
                "item_type" to "saved_item"
            )
        )
    }


    /**
     * Only the session tracker is used here; no screen_view event goes to the analytics module.
     */
    fun trackFiltersView() {
        val screenNameBuilder = screenNameBuilderProvider.getBuilder()
        screenNameBuilder.add("Saved Items")
            .add("Filters")
        trackingFactory.getCurrent()
            .screenName(screenNameBuilder.toString())
            .customDimension(183, "saved_items")
            .track()
    }


    fun trackSavedItemsView() {
        trackingFactory.getCurrent()
            .screenName("Saved Items")
            .customDimension(183, "saved_items")
            .track()

        // The event map holds only screen_key, with no item fields.
        analyticsModule.sendEvent(
            "screen_view",
            mapOf(
                "screen_key" to "saved_items"
            )
        )
    }
}
