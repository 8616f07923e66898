/*
 * Reads and writes the single "screen_data" object of a sentiments response, passing its body to
 * the ScreenData adapter that Moshi supplies, so the nested types are parsed by their own
 * adapters. Parsing throws instead of falling back to a default when the key is missing or holds
 * null.
 */
package com.quaterex.investing.feature.sentiments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SentimentsResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SentimentsResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    /**
     * The nested adapter comes from the Moshi instance, so whichever adapter is registered there
     * for ScreenData does the inner parsing and writing.
     */
    private val adapter: JsonAdapter<SentimentsResponse.ScreenData> = moshi.adapter(SentimentsResponse.ScreenData::class.java, emptySet(), "screenData")

    override fun toString(): String {
        return "GeneratedJsonAdapter(SentimentsResponse.Data)"
    }

    override fun fromJson(reader: JsonReader): SentimentsResponse.Data {
        var screenData: SentimentsResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key. A repeated
            // "screen_data" key overwrites the value read earlier.
            when (reader.selectName(this.options)) {
                0 -> screenData = this.adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("screenData", "screen_data", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject, so key order in the input does not matter, and
        // an object with no "screen_data" throws missingProperty.
        return SentimentsResponse.Data(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SentimentsResponse.Data?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        this.adapter.toJson(writer, value.screenData)
        writer.endObject()
    }
}
