/*
 * Converts the "screen_data" object, whose single known key "webinar_data" is decoded by the
 * WebinarData adapter from Moshi. Decoding walks keys until the object ends, keeps the last
 * "webinar_data" seen, and throws if it was null or never appeared; encoding writes that one key
 * back.
 */
package com.quaterex.investing.feature.webinar.consent.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WebinarDetailsResponse_ScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebinarDetailsResponse.ScreenData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("webinar_data")

    private val webinarDataAdapter: JsonAdapter<WebinarDetailsResponse.WebinarData> =
        moshi.adapter(
            WebinarDetailsResponse.WebinarData::class.java,
            emptySet(),
            "webinarData"
        )

    override fun toString(): String = "GeneratedJsonAdapter(WebinarDetailsResponse.ScreenData)"

    override fun fromJson(reader: JsonReader): WebinarDetailsResponse.ScreenData {
        reader.beginObject()
        var webinarData: WebinarDetailsResponse.WebinarData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws immediately with both the Kotlin name and the JSON key,
                // which is a different error from the missing-key one raised after the loop.
                0 -> webinarData = webinarDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "webinarData",
                        "webinar_data",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WebinarDetailsResponse.ScreenData(
            webinarData = webinarData
                ?: throw Util.missingProperty("webinarData", "webinar_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebinarDetailsResponse.ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output holds only webinar_data, so any keys skipped while reading do not survive a
        // round trip through this adapter.
        writer.beginObject()
        writer.name("webinar_data")
        webinarDataAdapter.toJson(writer, value_.webinarData)
        writer.endObject()
    }
}
