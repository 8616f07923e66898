/*
 * Describes the JSON request body for fetching all portfolios; defaults let a bare
 * HoldingsListRequest() ask for sums and pairs but not pair attributes.
 */
package com.quaterex.investing.feature.holdingslist.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HoldingsListRequest(
    @Json(name = "action") val action: String = "get_all_portfolios_new",
    @Json(name = "bring_sums") val bringSums: Boolean = true,
    @Json(name = "include_pair_attr") val includePairAttr: Boolean = false,
    @Json(name = "include_pairs") val includePairs: Boolean = true
)
