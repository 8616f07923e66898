/*
 * Reads and writes the ScreenData layer, whose only mapped key is "webinar_data". The value is
 * passed to the WebinarData adapter from Moshi, which parses the webinar list, registrations and
 * user status. The key is required and must not be null. Unknown keys are skipped, and
 * serialization writes the one key back.
 */
package com.quaterex.investing.feature.webinar.details.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WebinarDetailsResponse_ScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebinarDetailsResponse.ScreenData>() {
    /**
     * A JSON key spelled any other way, such as "webinarData", gets -1 and is skipped rather than
     * read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("webinar_data")

    /**
     * The "webinarData" argument is the property name Moshi uses when reporting failures inside
     * this adapter.
     */
    private val webinarDataAdapter: JsonAdapter<WebinarDetailsResponse.WebinarData> =
        moshi.adapter(WebinarDetailsResponse.WebinarData::class.java, emptySet(),
                      "webinarData")

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "WebinarDetailsResponse.ScreenData" + ")")
    }

    override fun fromJson(reader: JsonReader): WebinarDetailsResponse.ScreenData {
        var webinarData: WebinarDetailsResponse.WebinarData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested adapter consumes the whole "webinar_data" object before the loop
                // checks hasNext again. A null value throws unexpectedNull.
                0 -> {
                    webinarData =
                        webinarDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("webinarData", "webinar_data", reader)
                }

                -1 -> {
                    // The name and its value are both skipped so the reader stays positioned at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the loop ends without reading "webinar_data", missingProperty is thrown here after
        // endObject.
        return WebinarDetailsResponse.ScreenData(
            webinarData = webinarData ?: throw
            Util.missingProperty("webinarData", "webinar_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WebinarDetailsResponse.ScreenData?) {
        // A null value throws NullPointerException instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("webinar_data")
        this.webinarDataAdapter.toJson(writer, value.webinarData)
        writer.endObject()
    }
}
