package com.quaterex.investing.feature.stock.screener.model

import unnamed.Action

/**
 * A singleton action that carries nothing about which filters it applies to.
 */
data object OnMoreMenuClearAllClicked : Action
