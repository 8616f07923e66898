/*
 * Models one page of chat history, where absent keys give an empty list, has_more false and a null
 * next_cursor.
 */
package com.quaterex.investing.feature.warrenchat.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagePageResponse(
    @JvmField @Json(name = "messages") val messages: List<MessageResponse> = emptyList(),
    @JvmField @Json(name = "has_more") val hasMore: Boolean = false,
    @JvmField @Json(name = "next_cursor") val nextCursor: String? = null,
)
