/*
 * Reads and writes one Data element, whose only mapped key is "screen_data". The value is handed
 * to the ScreenData adapter obtained from Moshi. fromJson ignores any other keys, and fails on a
 * null or missing "screen_data". toJson always emits exactly that one key.
 */
package com.quaterex.investing.feature.webinar.details.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WebinarDetailsResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebinarDetailsResponse.Data>() {
    /**
     * selectName yields 0 only for "screen_data", so any other key falls to the -1 branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    /**
     * Resolved once at construction and reused for every element in the list.
     */
    private val screenDataAdapter: JsonAdapter<WebinarDetailsResponse.ScreenData> = moshi.adapter(WebinarDetailsResponse.ScreenData::class.java,
            emptySet(), "screenData")

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "WebinarDetailsResponse.Data" + ")")
    }

    override fun fromJson(reader: JsonReader): WebinarDetailsResponse.Data {
        var screenData: WebinarDetailsResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "screen_data" appears twice, the later value wins. A JSON null raises
                // unexpectedNull and names both the property and the JSON key.
                0 -> {
                    screenData =
                        screenDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                }

                -1 -> {
                    // Unknown keys are consumed together with their values, so extra fields from
                    // the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"other":1} reaches this line with screenData still null and throws
        // missingProperty.
        return WebinarDetailsResponse.Data(
            screenData = screenData ?: throw
            Util.missingProperty("screenData", "screen_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WebinarDetailsResponse.Data?) {
        // Writing null throws. A caller that needs null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        this.screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }
}
