/*
 * Carries the clicked Broker as a drawer Action.
 */
package com.quaterex.investing.feature.bannersaffiliation.drawer.model

import unnamed.Broker

data class BrokerClicked(val broker: Broker) : Action
