/*
 * Converts one element of the top-level "data" array, whose only known key is "screen_data", and
 * delegates that nested object to the ScreenData adapter obtained from Moshi. A missing or null
 * "screen_data" makes decoding throw, so every Data built here has a screenData. Other keys in the
 * element are read past and dropped, so they are also absent if the object is written back out.
 */
package com.quaterex.investing.feature.webinar.consent.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WebinarDetailsResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebinarDetailsResponse.Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    /**
     * The name "screenData" passed with the lookup only labels errors from Moshi; it does not
     * change which JSON key is read.
     */
    private val screenDataAdapter: JsonAdapter<WebinarDetailsResponse.ScreenData> =
        moshi.adapter(
            WebinarDetailsResponse.ScreenData::class.java,
            emptySet(),
            "screenData"
        )

    override fun toString(): String = "GeneratedJsonAdapter(WebinarDetailsResponse.Data)"

    override fun fromJson(reader: JsonReader): WebinarDetailsResponse.Data {
        reader.beginObject()
        var screenData: WebinarDetailsResponse.ScreenData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> screenData = screenDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "screenData",
                        "screen_data",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"screen_data":{...},"x":1} yields a Data holding only the parsed screenData,
        // while {} reaches this line with screenData still null and throws.
        return WebinarDetailsResponse.Data(
            screenData = screenData
                ?: throw Util.missingProperty("screenData", "screen_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebinarDetailsResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }
}
