package com.quaterex.investing.feature.stock.screener.model

import unnamed.Action

/**
 * A data object, so this click carries no sector or other context.
 */
data object SectorSelectorClicked : Action
