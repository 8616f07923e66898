/*
 * Top-level Moshi model holding the required data array of daily winners and losers entries.
 */
package com.quaterex.investing.feature.search.explore.daily.winners.losers.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyWinnersLosersResponse(
    @Json(name = "data")
    val data: List<DailyWinnersLosersData>,
)
