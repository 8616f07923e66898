package com.quaterex.investing.feature.stock.screener.model

import unnamed.Action

/**
 * Carries no data, so two of these actions can never be told apart.
 */
data object ExchangeSelectorClicked : Action
