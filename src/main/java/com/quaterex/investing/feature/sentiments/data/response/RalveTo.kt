/*
 * Holds one id, type and translated-text item that Moshi decodes from JSON, with all three keys
 * required and non-null.
 */
package com.quaterex.investing.feature.sentiments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RalveTo(
    @Json(name = "id") val id: Int,
    @Json(name = "type") val type: String,
    @Json(name = "translated") val translated: String,
)
