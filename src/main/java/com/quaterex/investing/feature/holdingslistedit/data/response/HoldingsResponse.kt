/*
 * Moshi models for the holdings reply: each data entry wraps screen data that holds a portfolio
 * list.
 */
package com.quaterex.investing.feature.holdingslistedit.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class HoldingsResponse(
    @Json(name = "data") val data: List<Data>,
) {

    @JsonClass(generateAdapter = true)
    data class Data(@Json(name = "screen_data") val screenData: ScreenData)

    /**
     * The JSON key is singular, "portfolio", though it holds a whole list.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenData(@Json(name = "portfolio") val portfolios: List<PortfolioResponse>)

}
