/*
 * Reads and writes the Data wrapper, whose only key "screen_data" holds one ScreenData object that
 * a nested adapter decodes. fromJson consumes the wrapper object, ignores any other key and throws
 * if screen_data is JSON null or absent. toJson emits the one key and passes the object to the
 * same nested adapter.
 */
package com.quaterex.investing.feature.economic.calendar.events.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

internal class EventsResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<EventsResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    /**
     * The value is a single object rather than a list, so a plain class is used instead of a
     * parameterized type.
     */
    private val screenDataAdapter: JsonAdapter<EventsResponse.ScreenData> =
            moshi.adapter(EventsResponse.ScreenData::class.java, emptySet(), "screenData")

    public override fun fromJson(reader: JsonReader): EventsResponse.Data {
        var screenData: EventsResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    screenData = this.screenDataAdapter.fromJson(reader)
                    // A present but null screen_data fails here, separately from the missing-key
                    // check below.
                    if (screenData == null) {
                        throw Util.unexpectedNull("screenData", "screen_data", reader)
                    }
                }
            }
        }
        reader.endObject()
        // After the loop, null can only mean the key was never seen, because an explicit null
        // already threw.
        if (screenData == null) {
            throw Util.missingProperty("screenData", "screen_data", reader)
        }
        return EventsResponse.Data(screenData)
    }

    public override fun toJson(writer: JsonWriter, value_: EventsResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output mirrors the input shape: one object with one key.
        writer.beginObject()
        writer.name("screen_data")
        this.screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    /**
     * 41 is the exact length: 21 for the prefix, 19 for "EventsResponse.Data" and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("EventsResponse.Data")
        append(')')
    }
}
