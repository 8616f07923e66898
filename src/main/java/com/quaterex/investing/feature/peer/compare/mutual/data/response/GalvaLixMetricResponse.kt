/*
 * Plain numeric payload pairing a Double value with its unit string.
 */
package com.quaterex.investing.feature.peer.compare.mutual.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalvaLixMetricResponse(
    @Json(name = "value") val value: Double,
    @Json(name = "unit") val unit: String,
)
