/*
 * Top-level news response, where Moshi maps the JSON "data" array to a required list.
 */
package com.quaterex.investing.feature.instrument.news.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentNewsResponse(
    @Json(name = "data")
    val data: List<InstrumentNewsResponseData>
)
