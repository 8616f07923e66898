/*
 * Settings record for one watchlist widget, serialized as JSON through Moshi using the generated
 * adapter and these three keys.
 */
package com.quaterex.investing.feature.widget.watchlist.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class WatchlistWidgetSettingsEntity(
    @Json(name = "watchlistId")
    val watchlistId: Long,
    @Json(name = "watchlistName")
    val watchlistName: String,
    @Json(name = "isPreMarketEnabled")
    val isPreMarketEnabled: Boolean,
)
