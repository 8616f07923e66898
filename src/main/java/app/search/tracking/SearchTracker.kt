/*
 * Reports analytics for taps on search results, star taps and search screen views. Most click
 * handlers first choose a section label from the query and the item's recency, then send a builder
 * event through the current session from trackingFactory, then send a structured
 * "select_item_from_search_results" event through analyticsModule by way of the private helper.
 * News clicks send a second session event for the news provider before the structured one. Star
 * taps and screen views skip the session and go straight to analyticsModule. The class keeps no
 * state beyond its two injected dependencies, so its methods can be called in any order.
 */
package app.search.tracking

import androidx.lifecycle.MutableLiveData
import app.analytics15.AnalyticsParam
import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.format.isNotNullOrEmpty
import app.market.Author as Author2
import app.market.News
import app.search.UiSearchItem
import com.quaterex.investing.data.responses.AnalysisSearchResultResponse
import com.quaterex.investing.data.responses.ObvaLixResultResponse

/**
 * Sends the analytics events of the search screens.
 */
class SearchTracker(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider
) {

    // --- Helpers ---
    private fun selectionLabel(selected: MutableLiveData<Boolean>): String = if (selected.value == true) "selected" else "unselected"

    /**
     * Builds the common parameter map for a result tap and sends it as one event, so every result
     * type reports the same screen keys and only differs in tab, section and ids.
     */
    private fun trackSelectItemFromSearchResults(
        tabName: String,
        instrumentType: String?,
        instrumentId: String?,
        itemId: String?,
        screenSection: String
    ) {
        // For tabName "news" this gives "/search/news/", which is reused as both screen name and
        // screen class.
        val screenName = "/search/$tabName/"
        val params = mutableMapOf(
            "screen_key" to "search|search_type:$tabName",
            AnalyticsParam.CATEGORY.paramKey to "search",
            AnalyticsParam.ACTION.paramKey to "tap",
            AnalyticsParam.OBJECT.paramKey to "search results",
            AnalyticsParam.SCREEN_TYPE.paramKey to "search",
            AnalyticsParam.SCREEN_FIRST_LEVEL.paramKey to "search",
            AnalyticsParam.SCREEN_SECOND_LEVEL.paramKey to tabName,
            AnalyticsParam.SCREEN_NAME.paramKey to screenName,
            AnalyticsParam.SCREEN_CLASS.paramKey to screenName,
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "tap type",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to "select item from search",
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_2.paramKey to "search sections",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_2.paramKey to screenSection.lowercase()
        )
        // A null id or type is left out of the map rather than sent, so analysis, author, event
        // and news taps carry no instrument keys and instrument taps carry no item id.
        instrumentType?.let { params[AnalyticsParam.INSTRUMENT_TYPE.paramKey] = it }
        instrumentId?.let { params[AnalyticsParam.INSTRUMENT_ID.paramKey] = it }
        itemId?.let { params[AnalyticsParam.ITEM_ID.paramKey] = it }
        analyticsModule.sendEvent("select_item_from_search_results", params)
    }

    // --- Public Tracking Methods ---
    fun trackAnalysisClick(lastQuery: String?, analysis: AnalysisSearchResultResponse.Articles) {
        // The id is turned into a string so that it fits both the session dimension and the
        // structured map.
        val itemId = "${analysis.dataID}"
        // Order matters: a non-empty query wins over recency, so a recent item tapped while "gold"
        // is typed is reported as "Active Search".
        val screenSection = when {
            lastQuery.isNotNullOrEmpty() -> "Active Search"
            analysis.isFromRecentSearch -> "My Recent Searches"
            else -> "Popular Searches"
        }
        // Custom dimension 23 carries the item id and custom metric 2 is set to 1 for one tap.
        trackingFactory.current
            .setCategory("Search")
            .setAction("Analysis")
            .setLabel(screenSection)
            .setCustomDimension(23, itemId)
            .setCustomMetric(index = 2, value = 1f)
            .sendEvent()

        // The label is lowercased inside the helper, so "My Recent Searches" is sent there as "my
        // recent searches".
        trackSelectItemFromSearchResults("analysis", null, null, itemId, screenSection)
    }

    fun trackAuthorClick(lastQuery: String?, author: Author2) {
        val screenSection = when {
            lastQuery.isNotNullOrEmpty() -> "Active Search"
            // Recency is inferred from a non-null last-searched timestamp instead of a flag.
            author.lastSearchedTimestampMillis != null -> "My Recent Searches"
            else -> "Popular Searches"
        }
        trackingFactory.current
            .setCategory("Search")
            .setAction("Authors")
            .setLabel(screenSection)
            .setCustomDimension(23, author.id)
            .setCustomMetric(index = 2, value = 1f)
            .sendEvent()

        // Both the session event above and this event carry author.id.
        trackSelectItemFromSearchResults("authors", null, null, author.id, screenSection)
    }

    fun trackEventClick(lastQuery: String?, event: ObvaLixResultResponse.Event) {
        // The event id is used as given, with no string conversion.
        val itemId = event.event_ID
        val screenSection = when {
            lastQuery.isNotNullOrEmpty() -> "Active Search"
            event.isFromRecentSearch -> "My Recent Searches"
            else -> "Popular Searches"
        }
        trackingFactory.current
            .setCategory("Search")
            .setAction("Events")
            .setLabel(screenSection)
            .setCustomDimension(23, itemId)
            .setCustomMetric(index = 2, value = 1f)
            .sendEvent()

        trackSelectItemFromSearchResults("events", null, null, itemId, screenSection)
    }

    /**
     * No section is chosen from a query here; the session label is labelPrefix followed directly
     * by the result type's previewsType.
     */
    fun trackInstrumentClick(labelPrefix: String, instrument: UiSearchItem.SearchData) {
        val item = instrument.searchItem
        trackingFactory.current
            .setCategory("Search")
            .setAction("Instruments")
            .setLabel("$labelPrefix${item.searchType.previewsType}")
            .setCustomDimension(23, "${item.instrumentId}")
            .setCustomMetric(index = 2, value = 1f)
            .sendEvent()

        // The section is the lowercased label of the list the instrument came from, and the
        // instrument type and id take the place of an item id.
        trackSelectItemFromSearchResults(
            "symbols",
            instrumentType = item.instrumentTypeText,
            instrumentId = "${item.instrumentId}",
            itemId = null,
            screenSection = item.searchType.previewsType.lowercase()
        )
    }

    fun trackNewsClick(lastQuery: String?, news: News) {
        val itemId = "${news.id}"
        val screenSection = when {
            lastQuery.isNotNullOrEmpty() -> "Active Search"
            news.lastSearchedTimestampMillis != null -> "My Recent Searches"
            else -> "Popular Searches"
        }
        trackingFactory.current
            .setCategory("Search")
            .setAction("News")
            .setLabel(screenSection)
            .setCustomDimension(23, itemId)
            .setCustomMetric(index = 2, value = 1f)
            .sendEvent()

        // A second session event records the click-out under the "News" category, with the
        // provider name as both label and dimension 47 and metric 15 set to 1.
        trackingFactory.current
            .setCategory("News")
            .setAction("Click Out")
            .setLabel(news.newsProviderName)
            .setCustomDimension(47, news.newsProviderName)
            .setCustomMetric(15, 1f)
            .sendEvent()

        // Sent after both session events, with the same item id and section as the first one.
        trackSelectItemFromSearchResults("news", null, null, itemId, screenSection)
    }

    /**
     * Uses the same screen key format as result taps, so a view and its taps share
     * "search|search_type:<tab>".
     */
    fun trackScreenView(tabName: String) {
        analyticsModule.sendEvent("screen_view", mapOf("screen_key" to "search|search_type:$tabName"))
    }

    /**
     * Only the structured event is sent, with no session event.
     */
    fun trackStarIconTap(uiSearchData: UiSearchItem.SearchData) {
        // The tap type reads the selected LiveData at call time: true gives "selected", while
        // false or no value gives "unselected".
        val params = mapOf(
            AnalyticsParam.CATEGORY.paramKey to "watchlist",
            AnalyticsParam.ACTION.paramKey to "tap",
            AnalyticsParam.OBJECT.paramKey to "star icon",
            AnalyticsParam.SCREEN_TYPE.paramKey to "search",
            AnalyticsParam.SCREEN_FIRST_LEVEL.paramKey to "search",
            AnalyticsParam.SCREEN_SECOND_LEVEL.paramKey to "symbols",
            AnalyticsParam.SCREEN_NAME.paramKey to "/search/symbols/",
            AnalyticsParam.SCREEN_CLASS.paramKey to "/search/symbols/",
            AnalyticsParam.ENTRY_POINT.paramKey to "search",
            AnalyticsParam.INSTRUMENT_TYPE.paramKey to uiSearchData.searchItem.instrumentTypeText,
            AnalyticsParam.INSTRUMENT_ID.paramKey to uiSearchData.searchItem.instrumentId,
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "tap type",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to selectionLabel(uiSearchData.selected),
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_2.paramKey to "search sections",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_2.paramKey to uiSearchData.searchItem.searchType.previewsType.lowercase()
        )
        // The section comes from the lowercased previewsType of the tapped item, the same value
        // used for instrument result taps.
        analyticsModule.sendEvent(eventName = "tap_on_star_icon", params = params)
    }

    fun trackWatchlistSearchView() {
        // Uses its own fixed screen key rather than the per-tab search key.
        analyticsModule.sendEvent("screen_view", mapOf("screen_key" to "wl_search"))
    }
}
