/*
 * Broker screen state: loading, loaded with an immutable list of items, or error.
 */
package broker

import kotlinx.collections.immutable.ImmutableList

internal sealed interface BrokerState {
    data object Loading : BrokerState

    data class Loaded(
        val brokers: ImmutableList<BrokerItem>,
    ) : BrokerState

    data object Error : BrokerState
}
