/*
 * One screen entry of the news response, and Moshi parsing fails if any of the three keys is
 * missing or null.
 */
package com.quaterex.investing.feature.instrument.news.data.response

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
