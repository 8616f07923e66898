/*
 * Sends markets analytics through two channels. One is a session tracker built up with category,
 * action and label, or with a screen name. The other is an analytics module that takes an event
 * name and a parameter map.
 */
package app.markets3

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import common.experiments.StringResourceSource

class MarketsAnalytics(
    private val trackingFactory: SessionProvider,
    private val analyticsModule: AnalyticsModule,
    private val metaDataApi: StringResourceSource,
) {

    fun trackUndervalueTap() {
        analyticsModule.sendEvent(
            "pro_ab_tap_stocks_undervalue",
            emptyMap()
        )
    }

    fun trackMarketSelected(countryId: Int) {
        trackingFactory.getCurrent().setCategory("Markets").setAction("Select Market").setLabel(countryId.toString()).sendEvent()
    }

    fun trackStocksScreen(countryId: Int) {
        // A country with no string yields an empty segment, so its screen name becomes
        // "/equities/".
        val countryString = metaDataApi.findCountryString(countryId) ?: ""

        trackingFactory.getCurrent().setScreenName("/equities/$countryString")
            .sendScreen()

        // Joins a fixed prefix with the numeric id, so country 5 gives markets_stocks|country:5 as
        // the screen_key value.
        val stocksScreenEvent = "markets_stocks|country:$countryId"
        analyticsModule.sendEvent(
            "screen_view",
            mapOf(Pair("screen_key", stocksScreenEvent))
        )
    }
}
