/*
 * Holds the metric strings and the instrument id, which serialize under the JSON keys metrics and
 * pair_id.
 */
package com.quaterex.investing.feature.keystatistics.edit.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveRequestBody(
    @Json(name = "metrics")
    val metrics: List<String>,
    @Json(name = "pair_id")
    val instrumentId: String
)
