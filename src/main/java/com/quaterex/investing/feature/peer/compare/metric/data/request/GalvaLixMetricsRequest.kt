/*
 * Request body with one optional string field that defaults to null.
 */
package com.quaterex.investing.feature.peer.compare.metric.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalvaLixMetricsRequest(

    @Json(name = "dummy")
    val dummy: String? = null,
)
