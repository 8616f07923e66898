/*
 * Reads and writes the screen_data wrapper, handing the nested object to the adapter Moshi
 * supplies for ClosePositionDataResponse, which is fetched once at construction. Reading skips
 * every other key and fails if screen_data is null or missing.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClosePositionDataScreenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClosePositionDataScreenResponse>() {
    /**
     * With a single entry, selectName yields 0 for screen_data and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val closePositionDataResponseAdapter: JsonAdapter<ClosePositionDataResponse> = moshi.adapter(ClosePositionDataResponse::class.java,
        emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): ClosePositionDataScreenResponse {
        var screenData: ClosePositionDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    screenData = closePositionDataResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData",
                        "screen_data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If screen_data appears twice, the later object wins; if it never appears,
        // missingProperty is thrown after the whole wrapper has been read.
        return ClosePositionDataScreenResponse(screenData = screenData ?: throw Util.missingProperty("screenData",
            "screen_data", reader))
    }

    override fun toJson(writer: JsonWriter, value: ClosePositionDataScreenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        closePositionDataResponseAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    /**
     * 53 equals 21 prefix characters plus 31 for the class name plus 1 parenthesis, the exact
     * length built.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ClosePositionDataScreenResponse").append(')')
    }
}
