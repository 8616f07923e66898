package com.quaterex.investing.feature.watchlistlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Mirrors the nesting data[].screen_data.portfolio[]; every level is required and non-null.
 */
@JsonClass(generateAdapter = true)
data class WatchlistsResponse(@Json(name = "data") val data: List<Data>) {

    @JsonClass(generateAdapter = true)
    data class Data(@Json(name = "screen_data") val screenData: ScreenData)

    @JsonClass(generateAdapter = true)
    data class ScreenData(@Json(name = "portfolio") val portfolios: List<PortfolioResponse>)
}
