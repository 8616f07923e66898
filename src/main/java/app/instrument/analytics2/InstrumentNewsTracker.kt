/*
 * Reports analytics for an instrument's news list. Clicks on pro content items go to the
 * article-list listener with counts and position. Showing and hiding the page are forwarded as
 * listener callbacks. Instrument views are sent to the analytics module as a screen_view event.
 */
package app.instrument.analytics2

import app.analytics4.AnalyticsModule
import app.navigation5.ArticleListListener
import app.news4.NewsItem
import app.state3.NewsListState

class InstrumentNewsTracker(
  private val eventSender: ArticleListListener,
  private val analyticsModule: AnalyticsModule
) {
  private fun filterItems(uiState: NewsListState.Loaded) = uiState.newsItems.filterIsInstance<NewsItem.ContentItem>()
  private fun filterEnabledItems(uiState: NewsListState.Loaded) = filterItems(uiState).filter { it.isPro }

  /**
   * Only pro items are reported. The position is 1-based among content items, so the third content
   * item gives 3, and an item not in the list gives 0 because indexOf returns -1.
   */
  fun trackItemClick(item: NewsItem.ContentItem, uiState: NewsListState.Loaded) {
    if (item.isPro) {
      val items = filterItems(uiState)
      val enabledItemsCount = filterEnabledItems(uiState)

      eventSender.onArticlesLoaded(
        articlesLoaded = items.size,
        proArticlesLoaded = enabledItemsCount.size,
        position = items.indexOf(item) + 1,
        itemId = item.id
      )
    }
  }

  fun trackPageShown() {
    eventSender.onRetry()
  }

  fun trackPageHidden() {
    eventSender.onScrollEnd()
  }

  /**
   * For instrument id 42 the screen key is "instrument_news|instrument:42".
   */
  fun trackInstrumentView(instrumentId: Long) {
    analyticsModule.sendEvent(
      "screen_view", mapOf(
        "screen_key" to "instrument_news|instrument:$instrumentId",
        "item_id" to instrumentId,
        "item_type" to "instrument"
      )
    )
  }
}
