/*
 * Reads and writes the outer wrapper object, whose only required key, screen_data, holds a
 * ScreenData payload. The nested value is handed to whatever adapter the supplied Moshi returns
 * for ScreenData. fromJson walks the object's keys, skips the ones it does not know, and fails if
 * screen_data is null or absent; toJson writes that single key back.
 */
package com.quaterex.investing.feature.instrumentholdings.data.response

import com.quaterex.investing.feature.instrumentholdings.data.response.HoldingsResponse.Data
import com.quaterex.investing.feature.instrumentholdings.data.response.HoldingsResponse.ScreenData
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HoldingsResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    /**
     * Resolved once, when the adapter is built from the supplied Moshi; the trailing "screenData"
     * only labels errors raised while looking the adapter up.
     */
    private val screenDataAdapter: JsonAdapter<ScreenData> = moshi.adapter(ScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): Data {
        reader.beginObject()
        var screenData: ScreenData? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the key is not in options, and both the name and its value must be
                    // consumed, or the next hasNext and selectName would start in the middle of a
                    // pair.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    screenData = screenDataAdapter.fromJson(reader)
                    if (screenData == null) {
                        throw Util.unexpectedNull("screenData", "screen_data", reader)
                    }
                }
            }
        }

        reader.endObject()

        // This check runs after endObject, so an absent key is reported only once the whole object
        // has been read.
        return Data(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    /**
     * 43 is the exact length of "GeneratedJsonAdapter(HoldingsResponse.Data)", so the builder
     * never has to grow.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter").append('(').append("HoldingsResponse.Data").append(')')
    }
}
