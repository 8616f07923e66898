package com.quaterex.investing.feature.instrument.markets.model

/**
 * The actions of this screen; each is a class of this package.
 */
sealed interface MarketsAction
