/*
 * Reads and writes AddPositionDataScreenResponse as a JSON object whose only recognised key,
 * screen_data, holds a nested object handled by the adapter for AddPositionDataResponse. Other
 * keys are skipped, and a null or missing screen_data fails decoding.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AddPositionDataScreenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddPositionDataScreenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    /**
     * This is the adapter Moshi supplies for AddPositionDataResponse, so its own required-field
     * checks run inside screen_data, and their errors propagate out of this fromJson.
     */
    private val screenDataAdapter: JsonAdapter<AddPositionDataResponse> = moshi.adapter(AddPositionDataResponse::class.java, emptySet(),
        "screenData")

    override fun fromJson(reader: JsonReader): AddPositionDataScreenResponse {
        var screenData: AddPositionDataResponse? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> screenData = screenDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("screenData", "screen_data", reader)
            }
        }
        reader.endObject()
        return AddPositionDataScreenResponse(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
        )
    }

    /**
     * Writes exactly one key, screen_data, and rejects a null value instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value: AddPositionDataScreenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddPositionDataScreenResponse)"
}
