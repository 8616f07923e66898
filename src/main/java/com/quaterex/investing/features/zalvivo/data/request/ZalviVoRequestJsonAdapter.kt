/*
 * Converts ZalviVoRequest to and from a JSON object whose only recognised key is "pair_id", using
 * a Long adapter taken from the Moshi instance at construction. fromJson walks the object's keys,
 * keeps the last "pair_id" value, skips every other key, and fails if that key never appeared.
 * toJson always writes exactly that one key.
 */
package com.quaterex.investing.features.zalvivo.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZalviVoRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZalviVoRequest>() {
    /**
     * Index 0 of these names is the branch 0 in fromJson, so adding or reordering names must keep
     * the when branches in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pair_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "instrumentId")

    @Override
    override fun fromJson(reader: JsonReader): ZalviVoRequest {
        var instrumentId: Long? = null

        reader.beginObject()

        while (reader.hasNext()) {                  
            when (reader.selectName(options)) {
                -1 -> {
                  // For {"pair_id": 12, "x": 1}, "x" selects -1, so both its name and its value
                  // are skipped and the result is ZalviVoRequest(12).
                  reader.skipName()
                  reader.skipValue()
                  
                }
                0 -> {
                  instrumentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId", "pair_id", reader)
                  
                }
                
            }
        }

        // The closing brace is consumed before the absence check, so the reader is past this
        // object even when the property is missing.
        reader.endObject()

        return ZalviVoRequest(
                instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader)
            )
    }
    
    @Override
    override fun toJson(writer: JsonWriter, value_: ZalviVoRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pair_id")
        longAdapter.toJson(writer, value_.instrumentId)
        writer.endObject()
    }

    @Override
    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(").append("ZalviVoRequest").append(')')
        }
    }
}
