/*
 * Reads and writes the outer Data object of the webinar details response, whose only key
 * "screen_data" is handed to a nested ScreenData adapter obtained from Moshi. fromJson scans the
 * object's keys, keeps the screen_data value and skips everything else, then builds Data only
 * after the object is closed; toJson writes the same single key back.
 */
package com.quaterex.investing.feature.webinar.consent.gateway.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WebinarDetailsResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<WebinarDetailsResponse.Data>() {
    /**
     * selectName returns 0 for "screen_data" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<WebinarDetailsResponse.ScreenData> =
        moshi.adapter<WebinarDetailsResponse.ScreenData>(
            WebinarDetailsResponse.ScreenData::class.java,
            emptySet(),
            "screenData",
        )

    override fun fromJson(reader: JsonReader): WebinarDetailsResponse.Data {
        var screenData: WebinarDetailsResponse.ScreenData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once instead of counting as absent, and a
                // repeated key simply overwrites the earlier value.
                0 -> screenData = screenDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, screenData is still null and the missing-property error is
        // thrown, so an empty object {} fails.
        return WebinarDetailsResponse.Data(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader),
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

    override fun toString(): String = "GeneratedJsonAdapter(WebinarDetailsResponse.Data)"
}
