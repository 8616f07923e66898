/*
 * Sends broker-related analytics for an instrument, tagging every event with the sub-screen
 * derived from the instruments overview screen type. The id list set through setIds is passed with
 * logo-click and list-viewed events, so it should be set before those fire.
 */
package instrument.tracking

import analytics.broker.BrokerAnalyticsTracker
import com.quaterex.investing.data.enums.ScreenType
import instrument.holdings2.Instrument

class BrokerViewTracker(
    private var talveRiaViewAnalytics: BrokerAnalyticsTracker
) {
    /**
     * Lets trackBrokerViewOnce report the list view at most once per tracker instance.
     */
    private var hasTracked = false

    private val ids = mutableListOf<String>()

    fun setIds(ids: List<String>) {
        // Replaces the previous ids instead of appending to them.
        this.ids.clear()
        this.ids += ids
    }

    fun trackBrokerClick(quoteComponent: Instrument, brokerId: Int) {
        val screenIdentifier = ScreenType.getByScreenId(ScreenType.INSTRUMENTS_OVERVIEW.screenId).toInstrumentSubScreen()
        talveRiaViewAnalytics.trackBrokerLogoClicked(quoteComponent, screenIdentifier, ids, brokerId.toString())
    }

    fun trackBrokerViewOnce(quoteComponent: Instrument) {
        if (hasTracked) {
            return
        }

        // Set before the send, so the view stays marked as tracked even if the call throws.
        hasTracked = true
        val screenIdentifier = ScreenType.getByScreenId(ScreenType.INSTRUMENTS_OVERVIEW.screenId).toInstrumentSubScreen()
        talveRiaViewAnalytics.trackBrokersListViewed(quoteComponent, screenIdentifier, ids)
    }

    fun trackBrokerView(quoteComponent: Instrument) {
        val screenIdentifier = ScreenType.getByScreenId(ScreenType.INSTRUMENTS_OVERVIEW.screenId).toInstrumentSubScreen()
        // Reports a hyperlink click and, unlike the other events, passes no ids.
        talveRiaViewAnalytics.trackHyperlinkClicked(quoteComponent, screenIdentifier)
    }
}
