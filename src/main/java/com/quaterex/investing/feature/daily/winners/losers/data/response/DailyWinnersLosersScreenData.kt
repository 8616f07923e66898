/*
 * Holds the instrument list that the JSON key "pairs_data" carries, exposed as instrumentsData.
 */
package com.quaterex.investing.feature.daily.winners.losers.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DailyWinnersLosersScreenData(@Json(name = "pairs_data") val instrumentsData: List<DailyWinnersLosersInstrumentData>)
