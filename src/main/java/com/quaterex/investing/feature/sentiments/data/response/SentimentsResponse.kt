/*
 * Moshi-mapped root of the sentiments payload: a required list under the JSON key "data".
 */
package com.quaterex.investing.feature.sentiments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SentimentsResponse(
    @Json(name = "data")
    val data: List<SentimentsScreenDataResponse>
)
