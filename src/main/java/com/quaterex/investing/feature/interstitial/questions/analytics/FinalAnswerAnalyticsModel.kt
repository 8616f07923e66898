/*
 * Records the final answer to a numbered question, with the question text and answer position,
 * serialised by Moshi under snake_case JSON keys.
 */
package com.quaterex.investing.feature.interstitial.questions.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class FinalAnswerAnalyticsModel(
    @Json(name = "question_number")
    val questionNumber: Int,
    @Json(name = "question_text")
    val question: String,
    @Json(name = "selected_answer")
    val answer: String,
    @Json(name = "answer_position")
    val position: Int,
)
