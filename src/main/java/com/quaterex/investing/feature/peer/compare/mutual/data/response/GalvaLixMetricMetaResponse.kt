/*
 * Plain payload with a required name and format string, each read from the JSON key of the same
 * name.
 */
package com.quaterex.investing.feature.peer.compare.mutual.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalvaLixMetricMetaResponse(
    @Json(name = "name") val name: String,
    @Json(name = "format") val format: String,
)
