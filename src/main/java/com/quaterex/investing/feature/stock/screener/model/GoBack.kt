package com.quaterex.investing.feature.stock.screener.model

import unnamed.Action

/**
 * A singleton action with no fields; equality is by identity.
 */
data object GoBack : Action
