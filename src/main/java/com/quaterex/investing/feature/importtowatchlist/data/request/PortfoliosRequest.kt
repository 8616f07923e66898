/*
 * Moshi request body in which every field has a default, so PortfoliosRequest() sends
 * get_all_portfolios_new with pairs included and sums and pair attributes off.
 */
package com.quaterex.investing.feature.importtowatchlist.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfoliosRequest(
    @Json(name = "action") val action: String = "get_all_portfolios_new",
    @Json(name = "bring_sums") val bringSums: Boolean = false,
    @Json(name = "include_pair_attr") val includePairAttr: Boolean = false,
    @Json(name = "include_pairs") val includePairs: Boolean = true
)
