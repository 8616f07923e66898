/*
 * Reports analytics for the instrument analysis screen. Item selections go to the navigation
 * listener with the item's position among content items. Screen views go to the analytics module
 * as a screen_view event.
 */
package app.analysis.analytics

import app.analytics4.AnalyticsModule
import analysis.state.AnalysisPageState
import app.navigation5.TabNavigationListener
import instrument.analysis2.FeedItem

internal class InstrumentAnalysisAnalytics(
    private val analysisListEventSender: TabNavigationListener,
    private val analyticsModule: AnalyticsModule,
) {
    fun trackItemPosition(item: FeedItem.ContentItem, state: AnalysisPageState.Loaded) {
        val itemsCount = state.analysisItems.filterIsInstance<FeedItem.ContentItem>().size
        // Position is one-based and counts content items only, and an item that is not in the list
        // gives 0. With [ad, A, B], selecting B sends count 2 and position 2.
        val itemPosition = state.analysisItems.filterIsInstance<FeedItem.ContentItem>().indexOf(item) + 1

        analysisListEventSender.onArticleItemSelected(itemsCount, itemPosition, item.id)
    }

    fun trackScreenView(instrumentId: Long) {
        val params = mapOf(
            "screen_key" to "instrument_analysis|instrument:$instrumentId",
            "item_id" to instrumentId,
            "item_type" to "instrument",
        )
        analyticsModule.sendEvent("screen_view", params)
    }
}
