/*
 * Reads and writes EventsResponse.ScreenData as a JSON object whose one key, "earning_data", holds
 * the events list. When parsing, it matches names through options and hands the array to a list
 * adapter that Moshi supplies for List<EventsResponse.Event>. It skips every other key. Writing
 * emits that same single key.
 */
package com.quaterex.investing.feature.earnings.calendar.events.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class EventsResponse_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<EventsResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("earning_data")

    private val eventsAdapter: JsonAdapter<List<EventsResponse.Event>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, EventsResponse.Event::class.java),
            emptySet(),
            "events",
        )

    /**
     * The capacity of 47 is the exact length: 21 for "GeneratedJsonAdapter(", 25 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("EventsResponse.ScreenData").append(')')
    }

    override fun fromJson(reader: JsonReader): EventsResponse.ScreenData {
        reader.beginObject()
        var events: List<EventsResponse.Event>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> events = eventsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events", "earning_data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON null under "earning_data" has already failed above; this line fails an object
        // that lacks the key, such as {}.
        return EventsResponse.ScreenData(events = events ?: throw Util.missingProperty("events", "earning_data", reader))
    }

    override fun toJson(writer: JsonWriter, value: EventsResponse.ScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("earning_data")
        eventsAdapter.toJson(writer, value.events)
        writer.endObject()
    }
}
