/*
 * Action carrying replacement histogram data as a list of unchecked element type.
 */
package com.quaterex.investing.feature.stock.screener.model


/**
 * With List<*> the element type is unknown, so receivers must cast each element before use.
 */
data class UpdateHistogramFilters(val newHists: List<*>): Action
