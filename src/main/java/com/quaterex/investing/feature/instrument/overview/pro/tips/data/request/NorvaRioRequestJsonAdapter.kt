/*
 * Converts NorvaRioRequest to and from a JSON object holding one pair_id number, using Moshi's
 * Long adapter for the value itself. fromJson walks the object's keys, keeps pair_id, skips every
 * other key, then builds the request. toJson writes that single key back, so the two directions
 * mirror each other.
 */
package com.quaterex.investing.feature.instrument.overview.pro.tips.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NorvaRioRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NorvaRioRequest>() {
    /**
     * selectName returns 0 for pair_id because of its position in this list, and the when branches
     * below depend on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pair_id")

    /**
     * The last argument is the property name Moshi uses in error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "instrumentId"
    )

    override fun fromJson(reader: JsonReader): NorvaRioRequest {
        // Stays null until pair_id is read; a duplicate key overwrites it, so the last value wins.
        var instrumentId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> instrumentId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instrumentId", "pair_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object with no pair_id, such as {}, fails here with a missing-property error.
        return NorvaRioRequest(
            instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader)
        )
    }

    /**
     * For instrumentId 42 this writes {"pair_id":42}; null input throws instead of writing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: NorvaRioRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pair_id")
        longAdapter.toJson(writer, value_.instrumentId)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("NorvaRioRequest").append(')')
    }
}
