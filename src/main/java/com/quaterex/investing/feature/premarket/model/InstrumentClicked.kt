package com.quaterex.investing.feature.premarket.model

import unnamed.PreMarketAction

/**
 * @property instrumentId tapped instrument's id.
 */
data class InstrumentClicked(val instrumentId: Long) : PreMarketAction
