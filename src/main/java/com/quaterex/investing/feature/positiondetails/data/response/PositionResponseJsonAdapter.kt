/*
 * Reads and writes PositionResponse as JSON for Moshi, handling only the "data" key and delegating
 * the list itself to a List<Data> adapter obtained from Moshi. Reading walks the object key by key
 * and skips unknown keys. It fails on a missing or null "data". Writing emits a one-field object.
 */
package com.quaterex.investing.feature.positiondetails.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PositionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PositionResponse>() {
    /**
     * selectName returns 0 for "data" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Built once per adapter instance; the parameterized type lets Moshi resolve the element
     * adapter for Data.
     */
    private val dataAdapter: JsonAdapter<List<PositionResponse.Data>?> = 
        moshi.adapter(Types.newParameterizedType(List::class.java, PositionResponse.Data::class.java),
        emptySet(), "data")

    override fun fromJson(reader: JsonReader): PositionResponse {
        // Stays null until the key is seen, which is how absence is detected after the loop.
        var data: List<PositionResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If "data" appears twice, the later value replaces the earlier one.
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                            reader)
                }
                -1 -> {
                    // Skipping both name and value keeps the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with data still null means the key never appeared.
        return PositionResponse(data = data ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: PositionResponse?) {
        if (value == null) {
            // A null value is rejected here; the nullSafe() wrapper handles nulls instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * The capacity 38 matches the result's length: 21 for "GeneratedJsonAdapter(", 16 for
     * "PositionResponse" and 1 for ")".
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("PositionResponse").append(')')
    }
}
