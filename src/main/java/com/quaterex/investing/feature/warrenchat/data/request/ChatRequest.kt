/*
 * Body of a chat message; mode is sent as agent unless the caller picks another value.
 */
package com.quaterex.investing.feature.warrenchat.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatRequest(
    @param:Json(name = "content") val content: String,
    @param:Json(name = "mode") val mode: String = "agent"
)
