/*
 * Converts ScorecardRequest to and from JSON objects with the keys pair_id and scorecard. Reading
 * matches each key by its index in a fixed options list and hands the value to a Long or String
 * adapter taken from the supplied Moshi. The request is built only after the closing brace is
 * read. Writing emits both keys in a fixed order.
 */
package com.quaterex.investing.feature.financial.health.scorecard.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ScorecardRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScorecardRequest>() {
    /**
     * Index order here decides the 0 and 1 branches in fromJson, so reordering the names would
     * swap which field receives which value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pair_id", "scorecard")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "instrumentId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "scorecard")

    public override fun fromJson(reader: JsonReader): ScorecardRequest {
        var instrumentId: Long? = null
        var scorecard: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for pair_id throws instead of being stored, and a repeated key
                // overwrites the earlier value.
                0 -> instrumentId =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "instrumentId",
                        "pair_id",
                        reader,
                    )
                1 -> scorecard =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "scorecard",
                        "scorecard",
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
        // Missing keys are reported only after the whole object is read, so {"pair_id":5} fails on
        // scorecard.
        return ScorecardRequest(
            instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader),
            scorecard = scorecard ?: throw Util.missingProperty("scorecard", "scorecard", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ScorecardRequest?) {
        // Null input is rejected, so nullable use needs the adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pair_id")
        longAdapter.toJson(writer, value.instrumentId)
        writer.name("scorecard")
        stringAdapter.toJson(writer, value.scorecard)
        writer.endObject()
    }

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ScorecardRequest").append(')')
    }
}
