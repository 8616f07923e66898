/*
 * Converts the top-level delete-position reply between JSON and DeletePositionResponse. fromJson
 * scans the object for the single data key, decodes its array element by element through Moshi's
 * adapter for DeletePositionDataScreenResponse, and skips every other key. The list is required: a
 * missing or null data key throws, while an empty array yields an empty list.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class DeletePositionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeletePositionResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    /**
     * The parameterized List type makes Moshi return a list adapter that hands each element to the
     * screen-entry adapter.
     */
    private val dataAdapter: JsonAdapter<List<DeletePositionDataScreenResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                      DeletePositionDataScreenResponse::class.java),
                emptySet(),
                "data")

    override fun fromJson(reader: JsonReader): DeletePositionResponse {
        reader.beginObject()
        var data: List<DeletePositionDataScreenResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data =
                    dataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "data_",
                            "data",
                            reader,
                        )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Errors from both checks name the property data_ and the JSON key data.
        return DeletePositionResponse(data = data ?: throw Util.missingProperty("data_",
                                                                 "data",
                                                                 reader))
    }

    override fun toJson(writer: JsonWriter, value: DeletePositionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * Capacity 44 matches the result length: 21 prefix characters, 22 for the type name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 44) {
        append("GeneratedJsonAdapter(")
        append("DeletePositionResponse")
        append(')')
    }
}
