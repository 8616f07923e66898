/*
 * Holds the sibling identifier read from a required numeric "id".
 */
package com.quaterex.investing.feature.instrument.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SiblingResponse(
    @Json(name = "id") val id: Long,
)
