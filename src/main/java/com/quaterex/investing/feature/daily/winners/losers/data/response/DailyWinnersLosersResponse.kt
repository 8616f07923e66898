/*
 * Wraps the list under the top-level JSON key "data" as this feature's response model.
 */
package com.quaterex.investing.feature.daily.winners.losers.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DailyWinnersLosersResponse(@Json(name = "data") val data: List<DailyWinnersLosersData>)
