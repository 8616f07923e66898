/*
 * Serializes PiotroskiScore to and from a JSON object with keys locked, sentiment and value. Both
 * directions share the adapters built from Moshi at construction. Reading gathers fields in
 * nullable locals until endObject and then builds the result, while writing emits the three keys
 * in a fixed order. Two integer adapters exist because sentiment is non-null and value may be
 * null.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PiotroskiScoreJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PiotroskiScore>() {

    private val options: JsonReader.Options = JsonReader.Options.of("locked", "sentiment", "value")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "locked")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "sentiment")

    /**
     * Boxed Integer adapter via javaObjectType, so a JSON null reads back as null for the optional
     * score.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

    override fun fromJson(reader: JsonReader): PiotroskiScore {
        var locked: Boolean? = null
        var sentiment: Int? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> locked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locked", "locked", reader)
                1 -> sentiment = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sentiment", "sentiment", reader)
                // An absent value and an explicit null both end as null; nothing tells the two
                // cases apart afterwards.
                2 -> value = integerAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"sentiment":0,"value":7} lacks locked, so missingProperty throws even though
        // the other fields parsed.
        return PiotroskiScore(
            locked = locked ?: throw Util.missingProperty("locked", "locked", reader),
            sentiment = sentiment ?: throw Util.missingProperty("sentiment", "sentiment", reader),
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: PiotroskiScore?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locked")
        booleanAdapter.toJson(writer, value.locked)
        writer.name("sentiment")
        intAdapter.toJson(writer, value.sentiment)
        writer.name("value")
        integerAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("PiotroskiScore")
        append(')')
    }
}
