package com.quaterex.investing.feature.warrenchat.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * API response representing a single message in a conversation.
 */
@JsonClass(generateAdapter = true)
data class MessageResponse(
    @Json(name = "id")
    val id: String?,
    @Json(name = "conversation_id")
    val conversationId: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "content")
    val content: MessageContentResponse?,
    @Json(name = "feedback")
    val feedback: FeedbackResponse?,
    @Json(name = "run_id")
    val runId: String?,
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "updated_at")
    val updatedAt: String?,
)
