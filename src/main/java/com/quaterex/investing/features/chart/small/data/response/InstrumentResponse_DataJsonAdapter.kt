/*
 * Maps InstrumentResponse.Data to and from a JSON object with one recognised key, "screen_data",
 * whose value is a single nested object. That object is handled by the adapter Moshi provides for
 * InstrumentResponse.ScreenData. fromJson accepts the key in any position among unknown keys,
 * while toJson emits only that one key.
 */
package com.quaterex.investing.features.chart.small.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstrumentResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstrumentResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    /**
     * No qualifier annotations are used, as the empty set shows; the last argument only names the
     * property in error reports.
     */
    private val screenDataAdapter: JsonAdapter<InstrumentResponse.ScreenData> =
        moshi.adapter(InstrumentResponse.ScreenData::class.java,
        emptySet(), "screenData")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("InstrumentResponse.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): InstrumentResponse.Data {
        // Null here means the key has not been seen yet, which is how a missing key is detected
        // after the loop.
        var screenData: InstrumentResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // For example, {"screen_data": null} throws here, and the error names both the
                    // Kotlin property and the JSON key.
                    screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData",
                        "screen_data", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed after the loop so the reader sits past it for the enclosing
        // list adapter.
        reader.endObject()
        return InstrumentResponse.Data(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data",
            reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstrumentResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name has to be written before the value, or JsonWriter rejects the nested object.
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }
}
