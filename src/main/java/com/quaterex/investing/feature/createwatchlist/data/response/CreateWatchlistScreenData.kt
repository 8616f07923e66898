/*
 * Screen payload holding the required list of portfolios under the key portfolio.
 */
package com.quaterex.investing.feature.createwatchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateWatchlistScreenData(
    @Json(name = "portfolio") val portfolios: List<Portfolio>,
)
