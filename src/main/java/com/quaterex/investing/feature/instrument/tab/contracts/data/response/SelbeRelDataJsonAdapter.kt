/*
 * Reads and writes SelbeRelData as a JSON object with a single required "screen_data" key. The
 * nested object is handed to a SelbeRelScreenData adapter taken from Moshi. fromJson skips any
 * other key and throws if "screen_data" is null or absent. toJson writes that one key back.
 */
package com.quaterex.investing.feature.instrument.tab.contracts.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SelbeRelDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SelbeRelData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")
    /**
     * Looked up once at construction and reused on every call. The nested contracts list is parsed
     * by whichever adapter Moshi supplies for SelbeRelScreenData.
     */
    private val screenDataAdapter: JsonAdapter<SelbeRelScreenData> =
        moshi.adapter(SelbeRelScreenData::class.java, emptySet(), "screenData")

    override fun toString(): String =
        buildString(
            capacity = 45,
        ) {
            append("GeneratedJsonAdapter(").append("SelbeRelData").append(')')
        }

    override fun fromJson(reader: JsonReader): SelbeRelData {
        var screenData: SelbeRelScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null throws here with both the property name and the JSON key, so the
                // error points at "screen_data".
                0 -> screenData =
                    screenDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
            }
        }
        reader.endObject()
        return SelbeRelData(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SelbeRelData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }
}
