/*
 * Wraps one HistoricalScreenData under the required key "screen_data"; each element of
 * HistoricalDataResponse.data has this shape.
 */
package com.quaterex.investing.feature.instrument.tab.historical.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class HistoricalScreenDataResponse(
    @Json(name = "screen_data") val screenData: HistoricalScreenData,
)
