/*
 * Holds the list under the JSON key "portfolio", exposed in Kotlin as portfolios.
 */
package com.quaterex.investing.feature.portfolio.preference.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScreenData(@Json(name = "portfolio")
                      val portfolios: List<PortfolioResponse>)
