package com.quaterex.investing.feature.stock.screener.model

import unnamed.SavedScreen

/**
 * @param savedScreen The screen object that was selected.
 */
data class SelectScreen(val savedScreen: SavedScreen) : Action
