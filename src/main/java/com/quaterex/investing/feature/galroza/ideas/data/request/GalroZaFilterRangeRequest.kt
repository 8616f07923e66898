/*
 * Moshi-serializable pair of Double bounds written under the JSON keys min and max.
 */
package com.quaterex.investing.feature.galroza.ideas.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalroZaFilterRangeRequest(
    @Json(name = "min") val min: Double,
    @Json(name = "max") val max: Double
)
