/*
 * Holds one matched message decoded from JSON; only message_id is required, while the other three
 * keys may be null or absent.
 */
package com.quaterex.investing.feature.warrencatalog.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchedMessageResponse(
    @Json(name = "message_id") val messageId: String,
    @Json(name = "content_snippet") val contentSnippet: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "created_at") val createdAt: String?,
)
