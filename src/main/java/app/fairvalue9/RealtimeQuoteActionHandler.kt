/*
 * Handles the realtime-quote unlock tap by tracking it and emitting a navigation event to the Pro
 * landing page. The event carries the instrument id as a string, with the RTQ feature and the
 * strip entry point.
 */
package app.fairvalue9

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import fairvalue.ProNavigation
import fairvalue.RtqNavigation
import instrument.analytics2.InstrumentHookAnalytics
import welbevio.EntryObject
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature

class RealtimeQuoteActionHandler(
    private val rtqAnalytics: InstrumentHookAnalytics,
) {
    /**
     * With zero replay, only collectors active at emit time receive the event, and emit suspends
     * until they do.
     */
    private val _events = MutableSharedFlow<ProNavigation>()
    val events: SharedFlow<ProNavigation> = _events.asSharedFlow()

    suspend fun handleAction(action: RtqNavigation) {
        when (action) {
            is RtqNavigation.RtqUnlockClicked -> {
                rtqAnalytics.trackHookClick(action.instrument)
                val instrumentId = action.instrument.id.toString()
                val rtqBundle = NorroDorAnalyticsBundle(
                    instrumentId,
                    ProductFeature.RTQ,
                    "inv_pro",
                    EntryObject.STRIP,
                )
                _events.emit(ProNavigation.OpenProLp(rtqBundle))
            }
        }
    }
}
