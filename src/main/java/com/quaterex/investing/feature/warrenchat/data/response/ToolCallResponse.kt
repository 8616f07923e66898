package com.quaterex.investing.feature.warrenchat.data.response

import unnamed.Json
import unnamed.JsonClass

/**
 * API response representing a tool call.
 */
@JsonClass(generateAdapter = true)
data class ToolCallResponse(
    @Json(name = "name")
    val name: String?,
)
