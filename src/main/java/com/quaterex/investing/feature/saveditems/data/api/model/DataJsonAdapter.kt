/*
 * Reads and writes the Data wrapper, whose only key is screen_data, and hands the nested value to
 * the Moshi adapter for ScreenData. Unknown keys are skipped. A null or missing screen_data raises
 * an error that names both the property and its JSON key.
 */
package com.quaterex.investing.feature.saveditems.data.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Data>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<ScreenData> =
        moshi.adapter(ScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): Data {
        var screenData: ScreenData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    screenData =
                        screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checked after endObject, so an absent key is reported only once the whole object has
        // been read; there is no default to fall back on.
        return Data(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Writes the JSON name screen_data, not the Kotlin property name.
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }
}
