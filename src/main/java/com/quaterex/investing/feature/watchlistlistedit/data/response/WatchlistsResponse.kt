/*
 * Models the watchlist list reply: a data array whose items each carry screen_data, which in turn
 * holds the portfolio array of PortfolioResponse entries.
 */
package com.quaterex.investing.feature.watchlistlistedit.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchlistsResponse(
    @Json(name = "data")
    val data: List<Data>,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "portfolio")
        val portfolios: List<PortfolioResponse>,
    )
}
