/*
 * Root JSON object of an instrument news reply, holding its "data" list of screen entries.
 */
package com.quaterex.investing.feature.instrument.news.mutual.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentNewsResponse(
    @Json(name = "data")
    val data: List<InstrumentNewsResponseData>
)
