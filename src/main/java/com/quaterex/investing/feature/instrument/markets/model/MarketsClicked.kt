package com.quaterex.investing.feature.instrument.markets.model

import unnamed.MarketsAction

/**
 * Singleton markets action with no payload; every dispatch compares equal.
 */
data object MarketsClicked : MarketsAction
