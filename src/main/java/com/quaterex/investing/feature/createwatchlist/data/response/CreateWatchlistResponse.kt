/*
 * Wraps the top-level response, whose required data key holds a list of screen entries.
 */
package com.quaterex.investing.feature.createwatchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateWatchlistResponse(
    @Json(name = "data") val data: List<CreateWatchlistDataResponse>
)
