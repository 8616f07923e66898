/*
 * Converts between a JSON object holding a "screen_data" key and PositionsResponse.Data, handing
 * the nested value to the ScreenData adapter that the Moshi instance supplies. fromJson scans the
 * object once, keeps screen_data and skips every other key, then builds Data; toJson writes that
 * one key back under the same spelling.
 */
package com.quaterex.investing.feature.position.edit.data.response

import com.quaterex.investing.feature.position.edit.data.response.PositionsResponse.Data
import com.quaterex.investing.feature.position.edit.data.response.PositionsResponse.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PositionsResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Data>() {
    /**
     * Index 0 is the only name fromJson keeps; selectName gives -1 for any other key, including a
     * differently cased spelling.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter = moshi.adapter<ScreenData>(
        ScreenData::class.java,
        kotlin.collections.emptySet(),
        "screenData",
    )

    override fun toString(): String {
        val result =
            buildString(44) {
                append("GeneratedJsonAdapter(")
                append("PositionsResponse.Data")
                append(')')
            }
        return result
    }

    override fun fromJson(reader: JsonReader): Data {
        reader.beginObject()
        var screenData: ScreenData? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    screenData =
                        this.screenDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "screenData",
                                "screen_data",
                                reader,
                            )
                }

                -1 -> {
                    // Both skips are needed, because an unmatched name is left unconsumed and its
                    // value may be a whole nested object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the object is closed, so an absent screen_data fails here, while a
        // present null has already failed inside the loop.
        return Data(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Data?,
    ): Unit =
        writer.run {
            if (value == null) {
                throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.",
                )
            }
            beginObject()
            name("screen_data")
            this@PositionsResponse_DataJsonAdapter.screenDataAdapter.toJson(writer, value.screenData)
            endObject()
        }
}
