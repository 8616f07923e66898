/*
 * Reads and writes the ScreenData wrapper, whose single key ipoData holds an array of events. Each
 * element is passed to the Event adapter that Moshi resolves for List<Event>. Unknown keys are
 * skipped, and the list is required.
 */
package com.quaterex.investing.feature.ipo.calendar.events.data.response

import com.quaterex.investing.feature.ipo.calendar.events.data.response.EventsResponse.Event
import com.quaterex.investing.feature.ipo.calendar.events.data.response.EventsResponse.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("ktlint")
class EventsResponse_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ipoData")

    /**
     * Requested as a parameterized List<Event> type, so each array element is decoded by the Event
     * adapter; a missing field in any element aborts the whole read.
     */
    private val eventsAdapter: JsonAdapter<List<Event>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Event::class.java),
            emptySet(), "events")

    override fun fromJson(reader: JsonReader): ScreenData {
        var events: List<Event>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted as an empty list, while a JSON null is rejected.
                0 -> events = eventsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("events", "ipoData", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScreenData(
                events = events ?: throw Util.missingProperty("events", "ipoData", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ipoData")
        eventsAdapter.toJson(writer, value_.events)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EventsResponse.ScreenData)"
}
