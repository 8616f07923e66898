/*
 * Reads and writes MostActiveData as a JSON object whose only known key is screen_data, handing
 * the nested value to Moshi's adapter for MostActiveScreenData. fromJson scans every key, skips
 * unknown ones, and fails when screen_data is null or absent. toJson writes just that one key.
 */
package com.quaterex.investing.feature.search.explore.most.active.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MostActiveDataJsonAdapter(moshi: Moshi) : JsonAdapter<MostActiveData>() {
    /**
     * Index 0 in selectName results maps to screen_data, and unmatched names return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")
    private val screenDataAdapter: JsonAdapter<MostActiveScreenData> = moshi.adapter(MostActiveScreenData::class.java, emptySet(), "screenData")
    public override fun fromJson(reader: JsonReader): MostActiveData {
        reader.beginObject()
        var screenData0: MostActiveScreenData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, skip both name and value so the reader stays aligned on
                    // the next pair.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    screenData0 = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "screenData",
                        "screen_data",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // If screen_data repeats, each read overwrites the earlier one, so the last value wins.
        return MostActiveData(
            screenData = screenData0 ?: throw Util.missingProperty("screenData", "screen_data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: MostActiveData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(MostActiveData)"
}
