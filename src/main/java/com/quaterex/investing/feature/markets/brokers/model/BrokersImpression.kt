package com.quaterex.investing.feature.markets.brokers.model


/** The brokers section was shown. */
data object BrokersImpression : Action
