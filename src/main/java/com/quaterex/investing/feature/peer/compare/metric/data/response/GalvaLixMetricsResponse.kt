/*
 * Internal response holding a required list of strings under the JSON key "metrics".
 */
package com.quaterex.investing.feature.peer.compare.metric.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GalvaLixMetricsResponse(

    @Json(name = "metrics")
    val metrics: List<String>
)
