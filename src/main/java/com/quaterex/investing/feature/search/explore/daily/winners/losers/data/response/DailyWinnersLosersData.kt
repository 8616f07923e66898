/*
 * Moshi model wrapping one entry's screen_data object, which is required and non-null.
 */
package com.quaterex.investing.feature.search.explore.daily.winners.losers.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyWinnersLosersData(
    @Json(name = "screen_data")
    val screenData: DailyWinnersLosersScreenData,
)
