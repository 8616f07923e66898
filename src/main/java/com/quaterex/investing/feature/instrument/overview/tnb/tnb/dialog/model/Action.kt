/*
 * Events for a broker dialog: a load for one instrument id, a broker tap, a see-all tap, and
 * close.
 */
package com.quaterex.investing.feature.instrument.overview.tnb.tnb.dialog.model

import broker.BrokerItem as Broker

internal sealed interface Action {
    data class ScreenLoad(val instrumentId: Long) : Action
    data class BrokerClicked(val broker: Broker) : Action
    data object SeeAllBrokersClicked : Action
    data object OnClose : Action
}
