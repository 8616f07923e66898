package com.quaterex.investing.feature.instrument.overview.pro.tips.model

/**
 * Action carrying the instrumentId whose pro-tips data is to be reloaded.
 */
internal data class ReloadData(val instrumentId: Long) : Action
