/*
 * Holds an optional string read from the JSON key main_segment.
 */
package com.quaterex.investing.services.user.profile.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAttrsResponse(
    @Json(name = "main_segment")
    val mainSegment: String?
)
