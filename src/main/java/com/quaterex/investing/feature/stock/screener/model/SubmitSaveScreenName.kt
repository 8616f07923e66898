package com.quaterex.investing.feature.stock.screener.model

import unnamed.Action

/**
 * Value equality: two submits with the same screenName compare equal.
 */
data class SubmitSaveScreenName(val screenName: String) : Action
