/*
 * Moshi model holding the required pairs_data list, with one Week52HighLowInstrumentData per
 * instrument row.
 */
package com.quaterex.investing.feature.week52.high.low.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Week52HighLowScreenData(
    @Json(name = "pairs_data")
    val instrumentsData: List<Week52HighLowInstrumentData>,
)
