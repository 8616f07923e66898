package com.quaterex.investing.feature.watchlistedit.model

/**
 * Action carrying a watchlist id; equality compares only watchlistId.
 */
internal data class Load(val watchlistId: Long) : Action
