/*
 * Feedback on one chat message: message_id and rating are required, while user_comment and tags
 * default to null.
 */
package com.quaterex.investing.feature.warrenchat.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackSubmitRequest(
    @param:Json(name = "message_id") val messageId: String,
    @param:Json(name = "rating") val rating: String,
    @param:Json(name = "user_comment") val userComment: String? = null,
    @param:Json(name = "tags") val tags: List<String>? = null
)
