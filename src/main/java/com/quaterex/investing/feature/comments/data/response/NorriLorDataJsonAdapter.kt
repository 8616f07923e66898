/*
 * Converts NorriLorData to and from a JSON object keyed by screen_data, and hands the nested value
 * to a NorriLorScreenData adapter obtained from Moshi. fromJson matches each name against a
 * prebuilt options table and keeps the value in a local. It builds the data class only after the
 * object closes, so a missing key and a null value both fail.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NorriLorDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NorriLorData>() {
    /**
     * In this table, selectName returns index 0 for screen_data and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("screen_data")
    private val screenDataAdapter: JsonAdapter<NorriLorScreenData> =
        moshi.adapter(NorriLorScreenData::class.java, emptySet(),
            "screenData")

    override fun fromJson(reader: JsonReader): com.quaterex.investing.feature.comments.data.response.NorriLorData {
        var screenData: NorriLorScreenData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, and a repeated key overwrites the earlier
                // value.
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NorriLorData(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NorriLorData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NorriLorData").append(')')
    }
}
