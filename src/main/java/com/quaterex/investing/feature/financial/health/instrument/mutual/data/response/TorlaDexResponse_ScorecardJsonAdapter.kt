/*
 * Moshi adapter for one Scorecard object with six required keys. fromJson reads the keys in any
 * order into nullable locals and skips unknown ones. It builds the Scorecard only after endObject,
 * and throws if any key was absent. toJson writes the six keys in a fixed order. One shared Double
 * adapter serves score, min_score and max_score, and the history items go through a list adapter
 * backed by the History adapter.
 */
package com.quaterex.investing.feature.financial.health.instrument.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import torladex.model.TorlaDexResponse.Scorecard.Grade

internal class TorlaDexResponse_ScorecardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TorlaDexResponse.Scorecard>() {

    /**
     * Option indices 0 to 5 follow this order and must match the when branches in fromJson.
     * Reordering them here without updating the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "grade", "score", "min_score", "max_score", "history")
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val gradeAdapter: JsonAdapter<Grade> = moshi.adapter(Grade::class.java, emptySet(), "grade")
    /**
     * It is looked up with the name score, yet it is reused for score, minScore and maxScore
     * alike.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "score")
    private val historyAdapter: JsonAdapter<List<TorlaDexResponse.Scorecard.History>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, TorlaDexResponse.Scorecard.History::class.java), emptySet(), "history")

    override fun fromJson(reader: JsonReader): TorlaDexResponse.Scorecard {
        reader.beginObject()
        var name: String? = null
        var grade: Grade? = null
        // Nullable locals record whether each key was seen; a primitive default of 0.0 could not
        // tell a missing score from a real zero.
        var score: Double? = null
        var minScore: Double? = null
        var maxScore: Double? = null
        var history: List<TorlaDexResponse.Scorecard.History>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> grade = gradeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade", "grade", reader)
                2 -> score = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score", reader)
                3 -> minScore = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minScore", "min_score", reader)
                // A null or non-numeric max_score fails here, before any bounds are compared.
                4 -> maxScore =
                    doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxScore", "max_score", reader)
                5 -> history =
                    historyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("history", "history", reader)
                -1 -> {
                    reader.skipName()
                    // Unknown keys are consumed, name and value, so extra fields in the JSON do
                    // not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in constructor-argument order, so the first absent key in that order is
        // the one reported. For example, an object missing both grade and history reports grade.
        return TorlaDexResponse.Scorecard(name ?: throw Util.missingProperty("name", "name", reader), grade ?: throw Util.missingProperty("grade", "grade", reader), score ?: throw Util.missingProperty("score", "score", reader), minScore ?: throw Util.missingProperty("minScore", "min_score", reader), maxScore ?: throw Util.missingProperty("maxScore", "max_score", reader), history ?: throw Util.missingProperty("history", "history", reader))
    }

    override fun toJson(writer: JsonWriter, value: TorlaDexResponse.Scorecard?) {
        // A nullable value must be wrapped with nullSafe() before it reaches this adapter.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("grade")
        gradeAdapter.toJson(writer, value.grade)
        writer.name("score")
        doubleAdapter.toJson(writer, value.score)
        writer.name("min_score")
        doubleAdapter.toJson(writer, value.minScore)
        writer.name("max_score")
        doubleAdapter.toJson(writer, value.maxScore)
        writer.name("history")
        historyAdapter.toJson(writer, value.history)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(TorlaDexResponse.Scorecard)")
}
