/*
 * Reports watchlist star-icon changes for one instrument to analytics. trackOperations checks the
 * change list. ADD sends instrument_added_to_watchlist with the instrument and screen key, plus a
 * categorised tracking event. REMOVE sends only instrument_removed_from_watchlist with the same
 * parameters. A list that holds both fires the add events first.
 */
package watchlist.analytics3

import collection.change.ChangeType
import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider as TrackingFactory
import user.UserState

class WatchlistTracker(
    private val trackingFactory: TrackingFactory,
    private val analyticsModule: AnalyticsModule,
    private val userState: UserState
) {

    private fun sendAnalyticsEvent(instrumentId: Long, screenKey: String) {
        val params: Map<String, Any> = mapOf(
            "item_id" to instrumentId,
            "item_type" to "pair",
            "object" to "star icon",
            "screen_key" to screenKey
        )
        return analyticsModule.sendEvent("instrument_added_to_watchlist", params)
    }

    /**
     * The label reflects login state at send time, the screen goes into custom dimension 115, and
     * nothing is sent until send() ends the chain.
     */
    private fun sendAdjustEvent(screen: String) = trackingFactory.getCurrent()
        .setCategory("Watchlist")
        .setAction("Instrument Added to watchlist")
        .setLabel(if (userState.isLoggedIn()) "Logged-in" else "Local")
        .setCustomDimension(115, screen)
        .setAppsFlyerEvent("af_add_to_watchlist")
        .send()

    private fun sendRemoveAnalyticsEvent(instrumentId: Long, screenKey: String) {
        val params: Map<String, Any> = mapOf(
            "item_id" to instrumentId,
            "item_type" to "pair",
            "object" to "star icon",
            "screen_key" to screenKey
        )
        return analyticsModule.sendEvent("instrument_removed_from_watchlist", params)
    }

    /**
     * Uses contains, so repeated entries still fire each event once and an empty list sends
     * nothing.
     */
    fun trackOperations(screenKey: String, instrumentId: Long, operations: List<ChangeType>) {
        if (operations.contains(ChangeType.ADD)) {
            sendAnalyticsEvent(instrumentId, screenKey)
            sendAdjustEvent(screenKey)
        }
        if (operations.contains(ChangeType.REMOVE)) {
            sendRemoveAnalyticsEvent(instrumentId, screenKey)
        }
    }
}
