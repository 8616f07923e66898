/*
 * Converts KeyStatisticRequestBody to and from a JSON object with a single pair_id string.
 * fromJson scans the object key by key, keeps the last pair_id value it sees, and builds the body
 * only after the object closes. toJson writes that one key back.
 */
package com.quaterex.investing.feature.keystatistics.advanced.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KeyStatisticRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KeyStatisticRequestBody>() {

    /**
     * Index 0 here is the case tested in fromJson, so changing this list means updating the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pair_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "instrumentId")

    override fun fromJson(reader: JsonReader): KeyStatisticRequestBody {
        reader.beginObject()
        var instrumentId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> instrumentId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId", "pair_id", reader)

                -1 -> {
                    // selectName did not consume an unknown key, so its name is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A body without pair_id fails here with missingProperty, whereas an explicit null already
        // failed inside the loop.
        return KeyStatisticRequestBody(instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: KeyStatisticRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pair_id")
        stringAdapter.toJson(writer, value_.instrumentId)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(45).append("GeneratedJsonAdapter(").append("KeyStatisticRequestBody").append(')').toString()
    }
}
