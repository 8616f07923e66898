package com.quaterex.investing.feature.markets.brokers.model


/** A broker in the list was clicked at the given position. */
data class BrokerClicked(
    val brokerId: String,
    val brokerName: String,
    val affiliateUrl: String,
    val position: Int,
) : Action
