/*
 * Internal ObneBex value pairing a watchlistId with a name string.
 */
package com.quaterex.investing.feature.watchlistlistedit.model


internal data class OnNameChange(
    val watchlistId: Long,
    val name: String,
) : ObneBex
