/*
 * Turns NorvaRioRequest into a JSON object with a single pair_id number and back. Reading matches
 * keys against a prebuilt options list and skips unknown keys. It throws if pair_id is null or
 * absent. Writing always emits exactly that one key.
 */
package com.quaterex.investing.feature.norvario.details.data.request

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

public class NorvaRioRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NorvaRioRequest>() {
    /**
     * selectName returns 0 for pair_id because of its position in this list, so the branch numbers
     * below depend on this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("pair_id")

    /**
     * Adapter for the primitive long; the name instrumentId only labels the property in error
     * messages.
     */
    val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "instrumentId")

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(NorvaRioRequest)") }

    override fun fromJson(reader: JsonReader): NorvaRioRequest {
        var instrumentId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    instrumentId =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId", "pair_id", reader)
                }

                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The id stays null until a pair_id value is read, so a body without that key fails here
        // rather than being built with a default.
        return NorvaRioRequest(
            instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NorvaRioRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pair_id")
        longAdapter.toJson(writer, value_.instrumentId)
        writer.endObject()
    }
}
