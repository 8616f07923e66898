/*
 * Handles a broker item click by logging the instrument, every listed broker id and the clicked
 * id. It then returns the unchanged state with a navigation event that opens the item's parsed
 * URL.
 */
package app.brokers2

import android.net.Uri
import app.mvi.Reducer
import broker.BrokerEvent
import broker.BrokerNavigation
import broker.BrokerState
import talveria.analytics.TalveRiaAnalytics
import kotlin.reflect.KClass

internal class TrackBrokerClickReducer(
        private val analytics: TalveRiaAnalytics
) : Reducer<BrokerEvent.ItemClick, BrokerState.Loaded, BrokerEvent, BrokerNavigation> {
    override val actionClass: KClass<BrokerEvent.ItemClick>
        get() = BrokerEvent.ItemClick::class

    override suspend fun process(
            action: BrokerEvent.ItemClick,
            state: BrokerState.Loaded
    ): Reducer.Result<BrokerState.Loaded, BrokerEvent, BrokerNavigation> {
        analytics.trackOnBrokerItemClicked(action.instrumentId, state.brokers.map { it.id }, action.id)
        return Reducer.Result(
                state = state,
                event = BrokerNavigation.OpenBroker(Uri.parse(action.url))
        )
    }
}
