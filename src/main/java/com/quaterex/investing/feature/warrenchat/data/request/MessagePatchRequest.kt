/*
 * Single-field body carrying a non-null content string under the JSON key content.
 */
package com.quaterex.investing.feature.warrenchat.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagePatchRequest(
    @Json(name = "content")
    val content: String
)
