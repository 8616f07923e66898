/*
 * Converts one element of the top-level data array to and from HoldingsResponse.Data; that element
 * is an object whose only recognised key is screen_data. The nested object goes to whichever
 * adapter Moshi supplies for ScreenData, and other keys are skipped without being read.
 */
package com.quaterex.investing.feature.instrument.overview.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HoldingsResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HoldingsResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<HoldingsResponse.ScreenData> = moshi.adapter(HoldingsResponse.ScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): HoldingsResponse.Data {
        var screenData: HoldingsResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for screen_data throws immediately, and this error is separate
                // from the absent-key error below.
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HoldingsResponse.Data(
                screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HoldingsResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    /**
     * 43 is 21 for the prefix, plus 21 for HoldingsResponse.Data, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("HoldingsResponse.Data").append(')')
    }
}
