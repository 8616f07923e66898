/*
 * Holds the portfolio list read from the JSON key "portfolio".
 */
package com.quaterex.investing.feature.portfolio.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScreenData(
    @Json(name = "portfolio") val portfolios: List<PortfolioResponse>
)
