/*
 * Wraps the single required string read from a JSON object's id key.
 */
package com.quaterex.investing.feature.warrencatalog.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageIdResponse(
    @Json(name = "id") val id: String,
)
