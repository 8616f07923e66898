/*
 * Moshi model wrapping one required screen_data object, the only field read from each data entry.
 */
package com.quaterex.investing.feature.week52.high.low.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Week52HighLowData(
    @Json(name = "screen_data")
    val screenData: Week52HighLowScreenData,
)
