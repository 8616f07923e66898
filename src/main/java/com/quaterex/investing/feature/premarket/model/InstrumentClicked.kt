package com.quaterex.investing.feature.premarket.model


/**
 * @property instrumentId tapped instrument's id.
 */
data class InstrumentClicked(val instrumentId: Long) : PreMarketAction
