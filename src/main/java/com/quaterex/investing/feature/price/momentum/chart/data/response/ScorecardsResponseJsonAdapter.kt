/*
 * Reads and writes ScorecardsResponse as a JSON object keyed by "scorecards". The list itself goes
 * through an adapter obtained once from the supplied Moshi. fromJson keeps the last value seen for
 * the key and skips unknown keys. It fails if the key held null or never appeared. toJson writes
 * that single key and rejects a null value.
 */
package com.quaterex.investing.feature.price.momentum.chart.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [ScorecardsResponse].
 */
class ScorecardsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScorecardsResponse>() {
    /**
     * selectName returns 0 for "scorecards" and -1 for any other name, which selects the branch
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("scorecards")

    /**
     * The List<Scorecard> type makes Moshi handle each element with the Scorecard adapter, with no
     * qualifier annotations.
     */
    private val scorecardsAdapter: JsonAdapter<List<ScorecardsResponse.Scorecard>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ScorecardsResponse.Scorecard::class.java),
            emptySet(),
            "scorecards",
        )

    override fun fromJson(reader: JsonReader): ScorecardsResponse {
        // Stays null until the key is read, so an absent key reaches missingProperty below rather
        // than producing an empty list.
        var scorecards: List<ScorecardsResponse.Scorecard>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    scorecards =
                        scorecardsAdapter.fromJson(reader) ?: throw Util
                            .unexpectedNull("scorecards", "scorecards", reader)
                }

                -1 -> {
                    // Consuming both the name and its value keeps the reader on the next key, e.g.
                    // {"x":1,"scorecards":[]} still parses with an empty list.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScorecardsResponse(
            scorecards = scorecards ?: throw Util.missingProperty("scorecards", "scorecards", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ScorecardsResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scorecards")
        scorecardsAdapter.toJson(writer, value.scorecards)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ScorecardsResponse)"
}
