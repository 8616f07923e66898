/*
 * Holds one highlight: a name, a numeric value and its format, unit and define. All five fields
 * are non-null and must appear in the JSON.
 */
package com.quaterex.investing.feature.fairvalue.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FairValueModelHighlightResponse(
    @Json(name = "name") val name: String,
    @Json(name = "value") val value: Double,
    @Json(name = "format") val format: String,
    @Json(name = "unit") val unit: FairValueUnitDescriptionResponse,
    @Json(name = "define") val define: String,
)
