/*
 * Converts the outer response object between JSON and PositionResponse.Data, which holds only the
 * ScreenData found under the "screen_data" key. Parsing hands that nested object to the adapter
 * Moshi resolves for ScreenData, and writing emits it back under the same key.
 */
package com.quaterex.investing.feature.positiondetails.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PositionResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<PositionResponse.Data>() {
    /**
     * selectName returns 0 from these options only when the current key is exactly "screen_data".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<PositionResponse.ScreenData> = moshi.adapter(
        PositionResponse.ScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): PositionResponse.Data {
        reader.beginObject()

        var screenData: PositionResponse.ScreenData? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole values, so extra server
                    // fields don't fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData",
                    "screen_data", reader)
            }
        }
        reader.endObject()
        // An absent "screen_data" fails here, while an explicit null has already failed inside the
        // loop.
        return PositionResponse.Data(screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: PositionResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    /**
     * The capacity of 43 is the 21-character prefix, the 21-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PositionResponse.Data").append(')')
    }
}
