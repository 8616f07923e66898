package com.quaterex.investing.feature.stock.screener.model

import unnamed.Action

/**
 * Value equality means two clears of the same fieldKey compare equal.
 */
data class ClearFilterClicked(val fieldKey: String) : Action
