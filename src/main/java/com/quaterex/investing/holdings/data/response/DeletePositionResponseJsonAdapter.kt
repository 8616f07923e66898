/*
 * Converts DeletePositionResponse to and from JSON, whose only recognised key is "data". The list
 * is handled by an adapter Moshi builds for List<DeletePositionDataScreenResponse>, which uses the
 * entry adapter for each element. fromJson requires "data" to be present and non-null, but an
 * empty array is accepted.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeletePositionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeletePositionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Types.newParameterizedType keeps the element type, so each array element is parsed as a
     * DeletePositionDataScreenResponse rather than a raw map.
     */
    private val screenResponseListAdapter:
        JsonAdapter<List<DeletePositionDataScreenResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            DeletePositionDataScreenResponse::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): DeletePositionResponse {
        var data: List<DeletePositionDataScreenResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A "data":null value throws here rather than producing an empty list.
                    data = screenResponseListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} leaves data null after the loop, so missingProperty throws.
        return DeletePositionResponse(data
            ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: DeletePositionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        screenResponseListAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("DeletePositionResponse").append(')')
        }
}
