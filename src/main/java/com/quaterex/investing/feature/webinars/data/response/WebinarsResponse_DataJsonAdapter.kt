/*
 * Reads and writes a Data object, which wraps one ScreenData under the JSON key "screen_data". The
 * nested object is parsed by the Moshi adapter for ScreenData, and unknown keys at this level are
 * skipped.
 */
package com.quaterex.investing.feature.webinars.data.response

import com.quaterex.investing.feature.webinars.data.response.WebinarsResponse.Data
import com.quaterex.investing.feature.webinars.data.response.WebinarsResponse.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebinarsResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    private val options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter = moshi.adapter<ScreenData>(
        ScreenData::class.java,
        emptySet(),
        "screenData"
    )

    override fun fromJson(reader: JsonReader): Data {
        var screenData: ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "screen_data" fails at once rather than waiting for
                // the missing-key check below.
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "screenData",
                    "screen_data",
                    reader
                )

                -1 -> {
                    // Unmatched keys are skipped name first, then value, even when the value is a
                    // nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Data(screenData ?: throw Util.missingProperty("screenData", "screen_data", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value: Data?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    /**
     * The capacity 43 is the exact result length: 21 prefix characters, 21 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("WebinarsResponse.Data")
        append(')')
    }
}
