package com.quaterex.investing.feature.watchlistlistedit.model

import unnamed.ObneBex

/**
 * Identifies the watchlist only by its id and carries no other data.
 */
internal data class OnDelete(
    val watchlistId: Long,
) : ObneBex
