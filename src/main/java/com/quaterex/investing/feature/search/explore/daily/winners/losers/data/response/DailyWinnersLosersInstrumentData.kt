/*
 * Moshi model of one instrument entry, identified by the required numeric pair_ID.
 */
package com.quaterex.investing.feature.search.explore.daily.winners.losers.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyWinnersLosersInstrumentData(
    @Json(name = "pair_ID")
    val id: Long,
)
