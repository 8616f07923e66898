/*
 * Carries the portfolio list, which is mapped to the singular JSON key portfolio.
 */
package com.quaterex.investing.feature.importtowatchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScreenData(
    @Json(name = "portfolio")
    val portfolios: List<PortfolioResponse>
)
