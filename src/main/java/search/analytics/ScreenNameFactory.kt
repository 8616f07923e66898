/*
 * sendEvent reports a row tap twice, once through the current session's tracker and once as a
 * named event through AnalyticsModule; sendStarClickedEvent sends only the named event. Neither
 * method keeps state between calls, so each call sends its events at once with the section string
 * the caller passes.
 */
package search.analytics

import app.analytics15.AnalyticsParam
import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import search6.InstrumentModel

/**
 * Reports the search pager's instruments tab: a tap on an instrument row and a tap on its star,
 * with the section (recently viewed, popular, active search) it was tapped in, as SearchTracker
 * reports the older search screen.
 */
class ScreenNameFactory(
    private val analyticsModule: AnalyticsModule,
    private val sessionProvider: SessionProvider,
) {

    fun sendEvent(instrument: InstrumentModel, sectionType: String) {
        // The session event is built on whatever session getCurrent returns; the label keeps the
        // section exactly as passed, and the instrument id goes into custom dimension 23 as a
        // string.
        sessionProvider.getCurrent()
            .setCategory("Search")
            .setAction("Instruments")
            .setLabel(sectionType)
            .setCustomDimension(23, "${instrument.id}")
            .setCustomMetric(2, 1f)
            .send()
        // The section is lowercased here, so "Popular" is sent as "popular" while the session
        // label above keeps "Popular"; the instrument id is again sent as a string.
        analyticsModule.sendEvent(
            "select_item_from_search_results",
            mapOf(
                "screen_key" to "search|search_type:symbols",
                AnalyticsParam.CATEGORY.paramKey to "search",
                AnalyticsParam.ACTION.paramKey to "tap",
                AnalyticsParam.OBJECT.paramKey to "search results",
                AnalyticsParam.SCREEN_TYPE.paramKey to "search",
                AnalyticsParam.SCREEN_FIRST_LEVEL.paramKey to "search",
                AnalyticsParam.SCREEN_SECOND_LEVEL.paramKey to "symbols",
                AnalyticsParam.SCREEN_NAME.paramKey to "/search/symbols/",
                AnalyticsParam.SCREEN_CLASS.paramKey to "/search/symbols/",
                AnalyticsParam.INSTRUMENT_ID.paramKey to "${instrument.id}",
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "tap type",
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to "select item from search",
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_2.paramKey to "search sections",
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_2.paramKey to sectionType.lowercase(),
            )
        )
    }

    /** The tap is reported with the star's state before the tap. */
    fun sendStarClickedEvent(instrument: InstrumentModel, sectionType: String) {
        // Unlike sendEvent, the instrument id is passed as its own value rather than a string, an
        // entry point is added, and true from isInWatchlist becomes "selected", false
        // "unselected".
        analyticsModule.sendEvent(
            eventName = "tap_on_star_icon",
            params = mapOf(
                AnalyticsParam.CATEGORY.paramKey to "watchlist",
                AnalyticsParam.ACTION.paramKey to "tap",
                AnalyticsParam.OBJECT.paramKey to "star icon",
                AnalyticsParam.SCREEN_TYPE.paramKey to "search",
                AnalyticsParam.SCREEN_FIRST_LEVEL.paramKey to "search",
                AnalyticsParam.SCREEN_SECOND_LEVEL.paramKey to "symbols",
                AnalyticsParam.SCREEN_NAME.paramKey to "/search/symbols/",
                AnalyticsParam.SCREEN_CLASS.paramKey to "/search/symbols/",
                AnalyticsParam.ENTRY_POINT.paramKey to "search",
                AnalyticsParam.INSTRUMENT_ID.paramKey to instrument.id,
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "tap type",
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to if (instrument.isInWatchlist) "selected" else "unselected",
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_2.paramKey to "search sections",
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_2.paramKey to sectionType.lowercase(),
            )
        )
    }
}
