package com.quaterex.investing.feature.watchlist.analysis.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchlistRequest(
    @Json(name = "portfolioid") val watchlistId: Long,
    @Json(name = "action") val action: String,
    @Json(name = "bring_sums") val bringSums: Boolean,
    @Json(name = "include_pair_attr") val includeAttr: Boolean,
    @Json(name = "sort") val sort: String
)
