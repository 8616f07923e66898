/*
 * Reads and writes the top-level holdings list response, a JSON object whose only handled key is
 * "data". That key holds a list decoded through the adapter for HoldingsListResponse.Data, and
 * other keys are skipped.
 */
package com.quaterex.investing.feature.holdingslist.data.response

import com.quaterex.investing.feature.holdingslist.data.response.HoldingsListResponse.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HoldingsListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HoldingsListResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "data")

    /**
     * Resolved from the Moshi instance at construction, so the Data adapter must be obtainable at
     * that point.
     */
    private val listOfDataAdapter: JsonAdapter<List<Data>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Data::class.java),
            emptySet(), "data")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): HoldingsListResponse {
        var data_: List<Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for data fails here, and the error names both the Kotlin name
                // and the JSON name.
                0 -> data_ = listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing data key is a separate error, raised only after the whole object has been
        // consumed.
        return HoldingsListResponse(data_ ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: HoldingsListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // Writing uses the same Data adapter as reading, so a round trip keeps the same shape.
        listOfDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("HoldingsListResponse").append(')')
    }
}
