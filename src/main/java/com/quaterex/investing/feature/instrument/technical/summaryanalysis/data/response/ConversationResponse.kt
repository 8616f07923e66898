/*
 * Holds the conversation id parsed from JSON key conversation_id, which must be present and
 * non-null.
 */
package com.quaterex.investing.feature.instrument.technical.summaryanalysis.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ConversationResponse(@Json(name = "conversation_id") val conversationId: String)
