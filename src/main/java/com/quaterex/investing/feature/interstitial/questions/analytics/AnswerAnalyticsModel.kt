/*
 * Holds one chosen answer and its position, which Moshi serialises under the snake_case keys
 * selected_answer and answer_position.
 */
package com.quaterex.investing.feature.interstitial.questions.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AnswerAnalyticsModel(
    @Json(name = "selected_answer")
    val answer: String,
    @Json(name = "answer_position")
    val position: Int,
)
