/*
 * Converts one Scorecard to and from a JSON object with keys "name" and "score". fromJson stores
 * each field in a nullable local as keys arrive in any order and passes over unknown keys. It
 * builds the Scorecard only when both fields were seen. Both adapters come once from the supplied
 * Moshi. toJson always writes name first, then score.
 */
package com.quaterex.investing.feature.price.momentum.chart.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [ScorecardsResponse.Scorecard].
 */
class ScorecardsResponse_ScorecardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScorecardsResponse.Scorecard>() {
    /**
     * Index order matters: selectName returns 0 for "name" and 1 for "score", matching the
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "score")

    private val nameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val scoreAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "score")

    override fun fromJson(reader: JsonReader): ScorecardsResponse.Scorecard {
        var name: String? = null
        // A nullable local tells absence apart from 0.0, e.g. {"name":"A"} fails here instead of
        // yielding a score of 0.0.
        var score: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name =
                        nameAdapter.fromJson(reader) ?: throw Util
                            .unexpectedNull("name", "name", reader)
                }

                1 -> {
                    score =
                        scoreAdapter.fromJson(reader) ?: throw Util
                            .unexpectedNull("score", "score", reader)
                }

                -1 -> {
                    // Unrecognised keys such as "id" are skipped together with their values, so
                    // extra fields in the payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Name is checked before score, so an object missing both fields reports name as the
        // missing property.
        return ScorecardsResponse.Scorecard(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            score = score ?: throw Util.missingProperty("score", "score", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ScorecardsResponse.Scorecard?,
    ) {
        // Null can be written only by wrapping this adapter with nullSafe(); a bare call with null
        // throws.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("score")
        scoreAdapter.toJson(writer, value.score)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ScorecardsResponse.Scorecard)"
}
