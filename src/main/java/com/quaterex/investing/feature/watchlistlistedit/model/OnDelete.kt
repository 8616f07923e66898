/*
 * Internal ObneBex value carrying only a watchlistId, compared by value.
 */
package com.quaterex.investing.feature.watchlistlistedit.model


internal data class OnDelete(
    val watchlistId: Long,
) : ObneBex
