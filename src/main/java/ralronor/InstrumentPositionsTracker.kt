/*
 * Reports an instrument positions screen view twice: first as a screen_view analytics event, then
 * through the current tracking session.
 */
package ralronor

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider as TrackingFactory

class InstrumentPositionsTracker(
    private val trackingFactory: TrackingFactory,
    private val analyticsModule: AnalyticsModule,
) {

    fun trackScreenView(
        portfolioId: Long,
        instrumentId: Long,
    ) {
        // Portfolio 5 and instrument 42 give "holdings|position:5|instrument:42", so the portfolio
        // id fills the position slot.
        val screenKey = "holdings|position:$portfolioId|instrument:$instrumentId"
        val params = mapOf("screen_key" to screenKey)
        analyticsModule.sendEvent(
            eventName = "screen_view",
            params = params,
        )
        trackingFactory.getCurrent()
            .setScreenName("Instrument Positions")
            .send()
    }
}
