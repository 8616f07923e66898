/*
 * Holds a request body whose Moshi JSON form sends an action string and three flags. By default it
 * asks for pairs, but not for sums or pair attributes.
 */
package com.quaterex.investing.feature.watchlistlistedit.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWatchlistsRequest(
    @Json(name = "action") val action: String = "get_all_portfolios_new",
    @Json(name = "bring_sums") val bringSums: Boolean = false,
    @Json(name = "include_pair_attr") val includePairAttr: Boolean = false,
    @Json(name = "include_pairs") val includePairs: Boolean = true,
)
