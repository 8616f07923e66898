package app.markets.analytics

import app.analytics4.AnalyticsModule

/**
 * Tracks screen view events for Markets ETFs screens
 */
class ScreenViewTracker(
    private val analyticsModule: AnalyticsModule,
) {
    /**
     * Tracks new screen view event for specific country
     */
    fun trackCountryScreen(countryId: Int) {
        // With countryId 5 the screen key is "markets_etfs|country:5".
        val params = mapOf(
            ScreenViewParamKey to "markets_etfs|country:$countryId",
        )
        analyticsModule.sendEvent(ScreenViewEvent, params)
    }
}

private const val ScreenViewEvent = "screen_view"
private const val ScreenViewParamKey = "screen_key"
