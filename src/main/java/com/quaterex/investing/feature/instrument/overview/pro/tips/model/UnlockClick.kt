package com.quaterex.investing.feature.instrument.overview.pro.tips.model

/**
 * Action carrying the instrumentId that an unlock click applies to.
 */
internal data class UnlockClick(val instrumentId: Long) : Action
