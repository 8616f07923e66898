/*
 * Moshi JsonAdapter for the EventsAttrsResponse wrapper. fromJson reads a single data key and
 * hands its contents to the adapter Moshi resolves for EventsAttrsResponse.Data. It skips any
 * other key and throws if data is absent or null. toJson writes the same one-key object back.
 */
package com.quaterex.investing.feature.economic.calendar.events.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

internal class EventsAttrsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EventsAttrsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "data",
            )

    /**
     * Resolved once at construction, so every parse reuses the same Data adapter.
     */
    private val dataAdapter: JsonAdapter<EventsAttrsResponse.Data> =
            moshi.adapter(EventsAttrsResponse.Data::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): EventsAttrsResponse {
        var _data: EventsAttrsResponse.Data? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The error names the property as data_ and the JSON key as data, so messages
                    // show both.
                    _data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                            reader)
                }
            }
        }
        reader.endObject()

        // If data appears twice, the last value wins; if it never appears, missingProperty throws.
        val __data = _data
        if (__data == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        val _result = EventsAttrsResponse(
                data = __data
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value_: EventsAttrsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the appended text.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(EventsAttrsResponse)")
    }
}
