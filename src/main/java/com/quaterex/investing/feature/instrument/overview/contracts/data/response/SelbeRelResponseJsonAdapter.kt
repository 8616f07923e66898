/*
 * Parses the outermost payload object, whose data key holds an array. Each element is read as
 * SelbeRelData, then SelbeRelScreenData, down to InstrumentContractResponse. A failure at any
 * nested level propagates out of fromJson, so one bad contract rejects the whole response. toJson
 * writes the same shape back.
 */
package com.quaterex.investing.feature.instrument.overview.contracts.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SelbeRelResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SelbeRelResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The parameterized List type routes each element through the SelbeRelData adapter.
     */
    private val listAdapter: JsonAdapter<List<SelbeRelData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SelbeRelData::class.java),
            emptySet(), "data")

    override fun fromJson(reader: JsonReader): SelbeRelResponse {
        reader.beginObject()
        // An empty array yields an empty list and passes; only an absent or null data key throws.
        var data_: List<SelbeRelData>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // E.g. {"data":[{"screen_data":{"contracts":[]}}]} gives one SelbeRelData whose
                // contract list is empty.
                0 -> data_ = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping unknown top-level keys lets other keys sit beside data without
                    // affecting the result.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SelbeRelResponse(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SelbeRelResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("SelbeRelResponse").append(')') }
}
