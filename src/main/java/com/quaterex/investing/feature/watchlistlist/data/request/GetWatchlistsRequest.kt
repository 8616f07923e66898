package com.quaterex.investing.feature.watchlistlist.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Get watchlists request.
 *
 * @property action Action.
 * @property bringSums Whether bring sum.
 */
@JsonClass(generateAdapter = true)
data class GetWatchlistsRequest(
    @Json(name = "action") val action: String = "get_all_portfolios_new",
    @Json(name = "bring_sums") val bringSums: Boolean = false,
    @Json(name = "include_pair_attr") val includePairAttr: Boolean = false,
    @Json(name = "include_pairs") val includePairs: Boolean = true
)
