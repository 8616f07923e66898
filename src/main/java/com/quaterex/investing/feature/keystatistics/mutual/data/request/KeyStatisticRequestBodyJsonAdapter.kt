/*
 * Moshi adapter converting KeyStatisticRequestBody to and from a JSON object holding one pair_id
 * string. Reading matches each name against a prebuilt options table and hands the value to a
 * String adapter taken from the Moshi instance; writing emits only that field.
 */
package com.quaterex.investing.feature.keystatistics.mutual.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class KeyStatisticRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KeyStatisticRequestBody>() {
    /**
     * selectName returns index 0 for pair_id and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pair_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "instrumentId")

    override fun fromJson(reader: JsonReader): KeyStatisticRequestBody {
        var instrumentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here rather than counting as absent; if pair_id
                // repeats, the last value wins.
                0 -> instrumentId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("instrumentId", "pair_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked only after endObject, so an input like {} throws a missing-property error
        // instead of producing an empty id.
        return KeyStatisticRequestBody(
                instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId",
                        "pair_id", reader)
        )
    }

    /**
     * A null value throws; callers writing nullable values must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: KeyStatisticRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pair_id")
        stringAdapter.toJson(writer, value.instrumentId)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("KeyStatisticRequestBody").append(')')
    }
}
