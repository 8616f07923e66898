/*
 * Top-level response wrapper that holds a chunk's screen data under the JSON key "screen_data".
 */
package com.quaterex.investing.feature.instrument.tab.dividends.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DividendsChunkData(
    @Json(name = "screen_data") val screenData: DividendsChunkScreenData
)
