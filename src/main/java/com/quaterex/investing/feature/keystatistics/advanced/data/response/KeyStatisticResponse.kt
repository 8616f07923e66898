/*
 * Holds the metrics list of a key statistics reply; the list is required.
 */
package com.quaterex.investing.feature.keystatistics.advanced.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyStatisticResponse(
    @Json(name = "metrics")
    val metrics: List<Metric>,
)
