package com.quaterex.investing.feature.stock.screener.model

import unnamed.Action

/**
 * A singleton, so repeated dispatches compare equal to each other.
 */
data object LoadScreenData : Action
