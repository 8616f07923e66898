package com.quaterex.investing.feature.watchlist.analysis.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * {
 *   "pair_ids": [24,5699103]
 * }
 */

@JsonClass(generateAdapter = true)
data class FairValuesRequest(
    @Json(name = "pair_ids")
    val instrumentsIds: List<Long>,
)
