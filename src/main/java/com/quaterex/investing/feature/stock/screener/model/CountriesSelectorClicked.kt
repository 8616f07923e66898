package com.quaterex.investing.feature.stock.screener.model

import unnamed.Action

/**
 * A singleton action, so it can be matched with == or with is.
 */
data object CountriesSelectorClicked : Action
