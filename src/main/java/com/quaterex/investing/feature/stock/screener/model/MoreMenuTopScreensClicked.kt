package com.quaterex.investing.feature.stock.screener.model

import unnamed.Action

/**
 * A data object whose toString is its own name, with no fields to print.
 */
data object MoreMenuTopScreensClicked : Action
