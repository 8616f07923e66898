/*
 * Holds the required pairs_data list of instruments inside one screen_data object.
 */
package com.quaterex.investing.search.explore.week52.high.low.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Week52HighLowScreenData(@Json(name = "pairs_data") val instrumentsData: List<Week52HighLowInstrumentData>)
