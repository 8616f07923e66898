/*
 * Wraps the response's required screen_data object, so reading fails when it is absent or null.
 */
package com.quaterex.investing.feature.daily.winners.losers.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DailyWinnersLosersData(
    @Json(name = "screen_data") val screenData: DailyWinnersLosersScreenData,
)
