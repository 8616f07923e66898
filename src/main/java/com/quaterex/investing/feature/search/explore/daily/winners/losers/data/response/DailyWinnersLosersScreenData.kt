/*
 * Moshi model of screen_data, holding the required pairs_data list of instrument entries.
 */
package com.quaterex.investing.feature.search.explore.daily.winners.losers.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyWinnersLosersScreenData(
    @Json(name = "pairs_data")
    val instrumentsData: List<DailyWinnersLosersInstrumentData>,
)
