package com.quaterex.investing.feature.stock.screener.model

import unnamed.Action

/**
 * A data object, so equality and hashCode are the same for every use.
 */
data object OnMoreMenuSavedScreensClicked: Action
