/*
 * Describes one metric with two required strings, its name and its format.
 */
package com.quaterex.investing.feature.peer.compare.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalvaLixMetricMetaResponse(
    @Json(name = "name") val name: String,
    @Json(name = "format") val format: String,
)
