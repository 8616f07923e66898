/*
 * Wraps a required list of strings read from the metrics key; an empty list is accepted.
 */
package com.quaterex.investing.feature.peer.compare.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalvaLixMetricsResponse(
    @Json(name = "metrics") val metrics: List<String>,
)
