package com.quaterex.investing.feature.warrenchat.data.request

import unnamed.qad
import unnamed.zad

/**
 * content is required; mode becomes "agent" when the JSON omits it.
 */
@zad(generateAdapter = true)
data class ChatRequest(
    @param:qad(name = "content") val content: String,
    @param:qad(name = "mode") val mode: String = "agent"
)
