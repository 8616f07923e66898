package com.quaterex.investing.feature.instrument.overview.technical.model

/**
 * Carries the tapped item, so equality compares that item.
 */
data class ItemClick(val item: TechnicalItem) : Action
