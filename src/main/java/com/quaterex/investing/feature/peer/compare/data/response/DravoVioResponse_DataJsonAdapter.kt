/*
 * Converts the wrapper object that holds a single "screen_data" value, delegating its content to
 * the ScreenData adapter obtained from Moshi, which resolves adapters for the instrument and
 * category lists. Reading and writing follow the same pattern as the other adapters: unknown keys
 * are skipped, and a missing or null "screen_data" stops decoding with an exception rather than
 * leaving a Data without its screen data.
 */
package com.quaterex.investing.feature.peer.compare.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DravoVioResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<DravoVioResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<DravoVioResponse.ScreenData> =
        moshi.adapter(
            DravoVioResponse.ScreenData::class.java,
            emptySet(),
            "screenData",
        )

    /**
     * Capacity 53 = 21 for the prefix, 31 for "DravoVioResponse.Data", 1 for ')'.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("DravoVioResponse.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): DravoVioResponse.Data {
        var screenData: DravoVioResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 only for "screen_data", the sole option; every other key
            // reaches the -1 branch.
            when (reader.selectName(this.options)) {
                0 -> screenData = screenDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "screenData",
                        "screen_data",
                        reader,
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DravoVioResponse.Data(screenData = screenData
            ?: throw Util.missingProperty("screenData", "screen_data", reader))
    }

    /**
     * Output always contains exactly one key, so a round trip drops any extra keys that were
     * skipped on read.
     */
    override fun toJson(writer: JsonWriter, value_: DravoVioResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }
}
