/*
 * Models a watchlist response: a required data list plus an optional system status block, each
 * read from its own JSON key.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWatchlistResponse(
  @Json(name = "data") val data: List<WatchlistDataScreenResponse>,
  @Json(name = "system") val system: GetWatchlistSystemResponse?
)
