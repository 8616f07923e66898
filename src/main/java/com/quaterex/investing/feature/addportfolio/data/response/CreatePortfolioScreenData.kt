/*
 * Holds the screen_data block, whose portfolio key carries the required list of Portfolio entries.
 */
package com.quaterex.investing.feature.addportfolio.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CreatePortfolioScreenData(
    @Json(name = "portfolio")
    val portfolios: List<Portfolio>,
)
