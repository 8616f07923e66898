package com.quaterex.investing.feature.warrenchat.data.request

import unnamed.qad
import unnamed.zad

/**
 * messageId and rating are required; userComment and tags become null when omitted.
 */
@zad(generateAdapter = true)
data class FeedbackSubmitRequest(
    @param:qad(name = "message_id") val messageId: String,
    @param:qad(name = "rating") val rating: String,
    @param:qad(name = "user_comment") val userComment: String? = null,
    @param:qad(name = "tags") val tags: List<String>? = null
)
