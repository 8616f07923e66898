package com.quaterex.investing.feature.instrument.overview.pro.tips.model

/**
 * Action carrying the instrumentId for loading the pro-tips screen.
 */
internal data class ScreenLoad(val instrumentId: Long) : Action
