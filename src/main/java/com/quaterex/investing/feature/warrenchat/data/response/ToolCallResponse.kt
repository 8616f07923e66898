package com.quaterex.investing.feature.warrenchat.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * API response representing a tool call.
 */
@JsonClass(generateAdapter = true)
data class ToolCallResponse(
    @Json(name = "name")
    val name: String?,
)
