/*
 * Maps a JSON object of pair attributes onto nullable Moshi-named properties; decimal_precision is
 * held as a String, so any numeric use needs parsing.
 */
package com.quaterex.investing.features.watchlist.mutual.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchlistPairAttributesResponse(
    @Json(name = "pair_ID") val pairID: Long?,
    @Json(name = "pair_table_row_main_text") val pairTableRowMainText: String?,
    @Json(name = "is_cfd") val isCfd: Boolean?,
    @Json(name = "instrument_type") val instrumentType: String?,
    @Json(name = "pair_symbol") val pairSymbol: String?,
    @Json(name = "decimal_precision") val decimalPrecision: String?,
)
