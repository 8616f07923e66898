/*
 * Converts the wrapper object found in each element of the top-level data array; its only key is
 * screen_data. The nested object is read and written by a ScreenData adapter that the constructor
 * fetches from Moshi once and reuses on every call.
 */
package com.quaterex.investing.api.service.watchlist.state.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PortfoliosResponse_DataJsonAdapter : JsonAdapter<PortfoliosResponse.Data> {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<PortfoliosResponse.ScreenData>
    override fun toString(): String = "GeneratedJsonAdapter(PortfoliosResponse.Data)"
    constructor(moshi: Moshi) {
        screenDataAdapter = moshi.adapter(
            PortfoliosResponse.ScreenData::class.java,
            emptySet(),
            "screenData",
        )
    }

    override fun fromJson(reader: JsonReader): PortfoliosResponse.Data {
        reader.beginObject()
        var screenData: PortfoliosResponse.ScreenData? = null
        while (true) {
            if (!reader.hasNext()) {
                break
            }

            // selectName returns 0 for screen_data and -1 for any other key, which is skipped
            // together with its value; e.g. {"x":1,"screen_data":{...}} yields only the
            // ScreenData.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    screenData = screenDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                }
            }
        }

        reader.endObject()
        // Reached only after endObject; if screen_data never appeared, the missing-property error
        // is thrown here instead of building Data.
        return PortfoliosResponse.Data(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PortfoliosResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        val typeArgument = value.screenData

        screenDataAdapter.toJson(writer, typeArgument)
        writer.endObject()
    }
}
