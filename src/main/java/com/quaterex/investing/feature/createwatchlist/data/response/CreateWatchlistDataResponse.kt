/*
 * Pairs a screen identifier with its screen data, both required, under the keys screen_ID and
 * screen_data.
 */
package com.quaterex.investing.feature.createwatchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateWatchlistDataResponse(
    @Json(name = "screen_ID") val screenId: String,
    @Json(name = "screen_data") val screenData: CreateWatchlistScreenData
)
