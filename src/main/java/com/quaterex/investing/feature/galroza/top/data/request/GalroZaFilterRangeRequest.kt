/*
 * Holds a min and max pair of doubles, which Moshi serializes as an object with the keys min and
 * max.
 */
package com.quaterex.investing.feature.galroza.top.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalroZaFilterRangeRequest(
    @Json(name = "min") val min: Double,
    @Json(name = "max") val max: Double,
)
