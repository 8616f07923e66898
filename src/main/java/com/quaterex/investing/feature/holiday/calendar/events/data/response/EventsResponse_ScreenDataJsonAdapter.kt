/*
 * Reads and writes EventsResponse.ScreenData as a JSON object whose only recognised key is
 * "holiday_data", holding a list of events. Both directions hand the list to one Moshi adapter for
 * List<EventsResponse.Event>, which is built in the constructor. fromJson scans every key first
 * and builds ScreenData only after endObject.
 */
package com.quaterex.investing.feature.holiday.calendar.events.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class EventsResponse_ScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventsResponse.ScreenData>() {
    /**
     * selectName returns 0 for "holiday_data" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("holiday_data")

    private val eventsAdapter: JsonAdapter<List<EventsResponse.Event>> = moshi.adapter(Types.newParameterizedType(List::class.java, EventsResponse.Event::class.java), emptySet(), "events")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("EventsResponse.ScreenData").append(')')
    }

    override fun fromJson(reader: JsonReader): EventsResponse.ScreenData {
        var events: List<EventsResponse.Event>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under "holiday_data" throws at once. If the key repeats, the later
                // list overwrites the earlier one.
                0 -> events =
                    eventsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("events", "holiday_data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "holiday_data" was never seen, this throws after the whole object is consumed, so {}
        // never yields ScreenData.
        return EventsResponse.ScreenData(
            events = events ?: throw Util.missingProperty("events", "holiday_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EventsResponse.ScreenData?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("holiday_data")
        eventsAdapter.toJson(writer, value.events)
        writer.endObject()
    }
}
