/*
 * Request body for fetching portfolios, with every field defaulted, so any key missing from JSON
 * falls back to these values.
 */
package com.quaterex.investing.feature.portfolio.preference.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfoliosRequest(
    @Json(name = "action") val action: String = "get_all_portfolios_new",
    @Json(name = "bring_sums") val bringSums: Boolean = false,
    @Json(name = "include_pair_attr") val includePairAttr: Boolean = false,
    @Json(name = "include_pairs") val includePairs: Boolean = true,
)
