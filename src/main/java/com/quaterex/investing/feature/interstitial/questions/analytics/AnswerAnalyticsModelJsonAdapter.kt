/*
 * Converts AnswerAnalyticsModel to and from a JSON object with Moshi's streaming reader and
 * writer. fromJson walks the object once and matches each key against a fixed options table. It
 * gathers both fields into nullable locals and builds the model only after endObject, so a missing
 * or null value fails with Moshi's descriptive errors. toJson writes the two keys in a fixed order
 * through the same delegate adapters, which are fetched from the Moshi instance once, at
 * construction.
 */
package com.quaterex.investing.feature.interstitial.questions.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class AnswerAnalyticsModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnswerAnalyticsModel>() {
    /**
     * Index order matters: selectName returns 0 for selected_answer and 1 for answer_position, and
     * the when branches in fromJson rely on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selected_answer", "answer_position")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "answer",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "position",
        )

    override fun fromJson(reader: JsonReader): AnswerAnalyticsModel {
        var answer: String? = null
        var position: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    answer =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "answer",
                            "selected_answer",
                            reader,
                        )

                1 ->
                    position =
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
        // The model is built only after every key has been read, so keys may arrive in any order.
        // A repeated key overwrites the earlier value. A key absent altogether raises
        // missingProperty, naming both the Kotlin and the JSON name, instead of defaulting
        // position to zero.
        return AnswerAnalyticsModel(
            answer = answer ?: throw missingProperty("answer", "selected_answer", reader),
            position = position ?: throw missingProperty("position", "answer_position", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AnswerAnalyticsModel?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selected_answer")
        stringAdapter.toJson(writer, value.answer)
        writer.name("answer_position")
        intAdapter.toJson(writer, value.position)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnswerAnalyticsModel)"
}
