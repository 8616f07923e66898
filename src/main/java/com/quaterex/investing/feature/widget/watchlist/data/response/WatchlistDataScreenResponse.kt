/*
 * Holds one watchlist screen with an optional system block and required id and screen data.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Json names map the snake-case keys onto these properties.
 */
@JsonClass(generateAdapter = true)
data class WatchlistDataScreenResponse(@Json(name = "screen_ID") val screenId: String,
                                       @Json(name = "system") val system: WatchlistDataSystemResponse?,
                                       @Json(name = "screen_data") val screenData: WatchlistScreenData)
