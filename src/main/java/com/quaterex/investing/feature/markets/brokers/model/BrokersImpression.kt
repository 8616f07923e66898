package com.quaterex.investing.feature.markets.brokers.model

import unnamed.Action

/** The brokers section was shown. */
data object BrokersImpression : Action
