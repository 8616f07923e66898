/*
 * Pairs a conversation_id string with the user_message. Both are declared non-null, unlike the
 * optional chart fields.
 */
package com.quaterex.investing.feature.warrenchat.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatResponse(
    @Json(name = "conversation_id")
    val conversationId: String,
    @Json(name = "user_message")
    val userMessage: MessageResponse
)
