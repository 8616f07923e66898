/*
 * Reads and writes InstrumentResponse as a one-field JSON object, taking the Long under pair_ID
 * through an adapter Moshi supplies for the primitive long type. fromJson loops over all names,
 * keeps the last pair_ID if it repeats, skips unknown names with their values, and requires
 * pair_ID to be present and non-null; toJson always writes exactly that one key.
 */
package com.quaterex.investing.feature.portfolio.preference.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pair_ID")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "id")

    override fun fromJson(reader: JsonReader): InstrumentResponse {
        reader.beginObject()
        var id: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "pair_ID", reader)
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InstrumentResponse(
            id ?: throw Util.missingProperty("id", "pair_ID",
            reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstrumentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pair_ID")
        longAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * Capacity 40 is the exact result length: 21 prefix characters, 18 for InstrumentResponse and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("InstrumentResponse").append(')')
        }
}
