/*
 * One entry of that "data" list: a screen's news content plus the required strings "screen_ID" and
 * "screen_layout", each mapped to its JSON key for Moshi.
 */
package com.quaterex.investing.feature.instrument.news.mutual.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentNewsResponseData(
    @Json(name = "screen_data")
    val screenData: InstrumentNewsResponseScreenData,
    @Json(name = "screen_ID")
    val screenID: String,
    @Json(name = "screen_layout")
    val screenLayout: String
)
