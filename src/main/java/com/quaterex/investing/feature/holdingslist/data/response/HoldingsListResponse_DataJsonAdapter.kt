/*
 * Maps one element of the response data list to HoldingsListResponse.Data, reading the nested
 * screen_data object through the ScreenData adapter and ignoring every other key. Decoding fails
 * when screen_data is absent or null, so no Data exists without screen data.
 */
package com.quaterex.investing.feature.holdingslist.data.response

import com.quaterex.investing.feature.holdingslist.data.response.HoldingsListResponse.Data
import com.quaterex.investing.feature.holdingslist.data.response.HoldingsListResponse.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HoldingsListResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "screen_data")

    /**
     * Looked up once at construction and reused on each fromJson and toJson call.
     */
    private val screenDataAdapter: JsonAdapter<ScreenData> =
            moshi.adapter(ScreenData::class.java, emptySet(), "screenData")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Data {
        var screenData: ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Names are matched against the prebuilt options, so index 0 always means screen_data,
            // and a repeated key keeps the last value.
            when (reader.selectName(options)) {
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("screenData", "screen_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key and an explicit null give different errors: missingProperty here, and
        // unexpectedNull during the loop.
        return Data(screenData ?: throw Util.missingProperty("screenData", "screen_data", reader))
    }

    override fun toJson(writer: JsonWriter, value: Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("HoldingsListResponse.Data").append(')')
    }
}
