/*
 * Response body listing a conversation's message entries; the messages key is required and must
 * not be null.
 */
package com.quaterex.investing.feature.warrencatalog.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationMessageIdsResponse(
    @Json(name = "messages") val messages: List<MessageIdResponse>,
)
