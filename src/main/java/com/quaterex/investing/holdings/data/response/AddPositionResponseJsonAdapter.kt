/*
 * Reads and writes AddPositionResponse as a JSON object that holds the required array under data,
 * with each element decoded as AddPositionDataScreenResponse. Other keys are skipped, and a null
 * or absent data fails decoding.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class AddPositionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddPositionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Types.newParameterizedType builds List<AddPositionDataScreenResponse> at runtime, so Moshi
     * supplies a collection adapter that decodes each element with the element type's adapter; an
     * empty array yields an empty list.
     */
    private val dataAdapter: JsonAdapter<List<AddPositionDataScreenResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        AddPositionDataScreenResponse::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): AddPositionResponse {
        var data: List<AddPositionDataScreenResponse>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Errors report the property as data_, while the JSON key stays data.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
            }
        }
        reader.endObject()
        return AddPositionResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * Always writes the single data key; a null value throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: AddPositionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddPositionResponse)"
}
