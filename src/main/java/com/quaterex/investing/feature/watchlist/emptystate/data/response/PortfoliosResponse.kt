/*
 * Models the portfolios reply as nested lists. Each data item holds screen data, and its
 * "portfolio" array lists portfolios by their "portfolioType" string. Every property is non-null
 * and has no default.
 */
package com.quaterex.investing.feature.watchlist.emptystate.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfoliosResponse(

    @Json(name = "data")
    val data: List<DataItem>,
) {

    @JsonClass(generateAdapter = true)
    data class DataItem(

        @Json(name = "screen_data")
        val screenData: ScreenData,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(

        @Json(name = "portfolio")
        val portfolios: List<PortfolioItemResponse>,
    )

    @JsonClass(generateAdapter = true)
    data class PortfolioItemResponse(

        @Json(name = "portfolioType")
        val type: String,
    )
}
