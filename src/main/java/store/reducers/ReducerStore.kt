/*
 * Binds the broker state, event and navigation types to the generic action processor, passing it
 * the injected set of reducers.
 */
package store.reducers

import app.mvi.ActionProcessor
import app.mvi.Reducer
import broker.BrokerEvent
import broker.BrokerNavigation
import broker.BrokerState

internal class ReducerStore(reducers: Set<Reducer<out BrokerEvent, out BrokerState, BrokerEvent, BrokerNavigation>>) :
    ActionProcessor<BrokerState,BrokerEvent,BrokerNavigation>(reducers)
