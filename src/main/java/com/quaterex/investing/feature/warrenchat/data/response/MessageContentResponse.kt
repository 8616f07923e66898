/*
 * Holds the content of one chat message, mapped from snake_case JSON keys. All sixteen properties
 * are nullable and have no defaults, so any subset of the keys may be present. Moshi reads and
 * writes it through MessageContentResponseJsonAdapter.
 */
package com.quaterex.investing.feature.warrenchat.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * resolutionValue is typed Any?, so its runtime shape comes from the JSON rather than from this
 * declaration.
 */
@JsonClass(generateAdapter = true)
data class MessageContentResponse(
    @JvmField @Json(name = "message") val message: String?,
    @JvmField @Json(name = "text") val text: String?,
    @JvmField @Json(name = "answer_summary") val answerSummary: String?,
    @JvmField @Json(name = "follow_up_questions") val followUpQuestions: List<String>?,
    @JvmField @Json(name = "opening_hook") val openingHook: String?,
    @JvmField @Json(name = "charts") val charts: List<ChartResponse>?,
    @JvmField @Json(name = "tickers") val tickers: List<TickerRefResponse>?,
    @JvmField @Json(name = "image_url") val imageUrl: String?,
    @JvmField @Json(name = "action") val action: String?,
    @JvmField @Json(name = "payload") val payload: FollowupPayloadResponse?,
    @JvmField @Json(name = "resolution_value") val resolutionValue: Any?,
    @JvmField @Json(name = "tool_calls") val toolCalls: List<ToolCallResponse>?,
    @JvmField @Json(name = "tool_name") val toolName: String?,
    @JvmField @Json(name = "status") val status: String?,
    @JvmField @Json(name = "reasoning") val reasoning: String?,
    @JvmField @Json(name = "summary") val summary: String?,
)
