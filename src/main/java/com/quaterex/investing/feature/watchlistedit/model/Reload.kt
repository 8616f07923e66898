package com.quaterex.investing.feature.watchlistedit.model

/**
 * Action carrying a watchlist id; two Reloads with equal ids are equal.
 */
internal data class Reload(val watchlistId: Long) : Action
