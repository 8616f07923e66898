/*
 * Handles a header click without touching the broker state, returning a ShowAllClick action for
 * the same instrument id so that the show-all handling supplies the analytics and navigation.
 */
package app.brokers2

import app.mvi.Reducer
import broker.BrokerEvent
import broker.BrokerNavigation
import broker.BrokerState
import kotlin.reflect.KClass

internal class BrokerSelectedReducer :
        Reducer<BrokerEvent.HeaderClick, BrokerState, BrokerEvent, BrokerNavigation> {
    /**
     * Names the event class this reducer accepts, which is the same type that process takes as its
     * action.
     */
    override val actionClass: KClass<BrokerEvent.HeaderClick>
        get() = BrokerEvent.HeaderClick::class

    override suspend fun process(
            action: BrokerEvent.HeaderClick,
            state: BrokerState
    ): Reducer.Result<BrokerState, BrokerEvent, BrokerNavigation> {
        // A header click is passed on as a show-all click for the same instrument.
        return Reducer.Result(
                state = state,
                action = BrokerEvent.ShowAllClick(action.instrumentId)
        )
    }
}
