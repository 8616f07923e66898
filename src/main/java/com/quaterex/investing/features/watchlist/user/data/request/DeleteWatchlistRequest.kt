/*
 * Holds the JSON body that asks for one portfolio to be deleted: only portfolioid is required, and
 * action and both flags take defaults when omitted.
 */
package com.quaterex.investing.features.watchlist.user.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteWatchlistRequest(
    @Json(name = "portfolioid") val portfolioId: Long,
    @Json(name = "action") val action: String = "delete_portfolio",
    @Json(name = "bring_sums") val bringSums: Boolean = false,
    @Json(name = "include_pair_attr") val includePairAttr: Boolean = false
)
