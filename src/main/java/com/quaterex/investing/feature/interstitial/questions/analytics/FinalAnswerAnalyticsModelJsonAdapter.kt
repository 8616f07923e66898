/*
 * Reads and writes FinalAnswerAnalyticsModel as a flat JSON object with four keys, using Moshi's
 * streaming API. Two delegate adapters, one for Int and one for String, are fetched once from the
 * Moshi instance and shared between fields of the same type. fromJson fills four nullable locals
 * as keys arrive in any order and builds the model only after the object closes. toJson emits the
 * keys in a fixed order.
 */
package com.quaterex.investing.feature.interstitial.questions.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class FinalAnswerAnalyticsModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FinalAnswerAnalyticsModel>() {
    /**
     * selectName returns the index of the matched name, so 0 to 3 map to question_number,
     * question_text, selected_answer and answer_position in the when below. Reordering this list
     * would send values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("question_number", "question_text", "selected_answer", "answer_position")

    /**
     * This one Int adapter serves both questionNumber and position, and the String adapter below
     * serves both question and answer.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "questionNumber",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "question",
        )

    override fun fromJson(reader: JsonReader): FinalAnswerAnalyticsModel {
        var questionNumber: Int? = null
        var questionText: String? = null
        var selectedAnswer: String? = null
        var answerPosition: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    questionNumber =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "questionNumber",
                            "question_number",
                            reader,
                        )

                1 ->
                    questionText =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "question",
                            "question_text",
                            reader,
                        )

                2 ->
                    selectedAnswer =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "answer",
                            "selected_answer",
                            reader,
                        )

                3 ->
                    answerPosition =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "position",
                            "answer_position",
                            reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example:
        // {"question_number":2,"question_text":"Q","selected_answer":"A","answer_position":1} sets
        // all four locals and yields the model. If answer_position were absent, this throws
        // missingProperty for position rather than defaulting it to zero.
        return FinalAnswerAnalyticsModel(
            questionNumber = questionNumber ?: throw missingProperty("questionNumber", "question_number", reader),
            question = questionText ?: throw missingProperty("question", "question_text", reader),
            answer = selectedAnswer ?: throw missingProperty("answer", "selected_answer", reader),
            position = answerPosition ?: throw missingProperty("position", "answer_position", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: FinalAnswerAnalyticsModel?,
    ) {
        // A null value is rejected rather than written as JSON null; a caller that wants null
        // output must use the nullSafe wrapper that the message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("question_number")
        intAdapter.toJson(writer, value.questionNumber)
        writer.name("question_text")
        stringAdapter.toJson(writer, value.question)
        writer.name("selected_answer")
        stringAdapter.toJson(writer, value.answer)
        writer.name("answer_position")
        intAdapter.toJson(writer, value.position)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FinalAnswerAnalyticsModel)"
}
