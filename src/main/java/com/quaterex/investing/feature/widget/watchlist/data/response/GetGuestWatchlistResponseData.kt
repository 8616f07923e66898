/*
 * Guest watchlist payload with pair IDs as Longs and a portfolio name, both nullable, so either
 * key may be absent.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetGuestWatchlistResponseData(
    @Json(name = "pair_ids")
    val pairIds: List<Long>?,
    @Json(name = "portfolio_name")
    val portfolioName: String?,
)
