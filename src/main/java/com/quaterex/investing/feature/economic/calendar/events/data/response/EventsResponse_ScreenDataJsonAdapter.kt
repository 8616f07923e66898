/*
 * Converts the screen payload, an object holding an events array and a holidays array, to and from
 * EventsResponse.ScreenData. Both lists are read through adapters that Moshi builds for a List of
 * the element type, so parsing of each element is delegated to that element's own adapter. Both
 * keys must be present and non-null before the result is built.
 */
package com.quaterex.investing.feature.economic.calendar.events.data.response

import unnamed.Assertions
import unnamed.Helpers
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class EventsResponse_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<EventsResponse.ScreenData>() {
    private val options = JsonReader.Options.of("events_data", "holiday_data")

    /**
     * Types.newParameterizedType keeps the element type, which a plain List class would lose to
     * erasure.
     */
    private val eventsAdapter: JsonAdapter<List<@JvmSuppressWildcards EventsResponse.Event>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EventsResponse.Event::class.java),
            emptySet(), "events")

    private val holidaysAdapter: JsonAdapter<List<@JvmSuppressWildcards EventsResponse.Holiday>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EventsResponse.Holiday::class.java),
            emptySet(), "holidays")

    override fun fromJson(reader: JsonReader): EventsResponse.ScreenData {
        reader.beginObject()
        var events: List<EventsResponse.Event>? = null
        var holidays: List<EventsResponse.Holiday>? = null
        while (reader.hasNext()) {
            // Index 0 is events_data and 1 is holiday_data, following the options order, and any
            // other name is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    events = eventsAdapter.fromJson(reader)
                    if (events == null) {
                        throw Util.unexpectedNull("events", "events_data", reader)
                    }
                }

                1 -> {
                    holidays = holidaysAdapter.fromJson(reader)
                    if (holidays == null) {
                        throw Util.unexpectedNull("holidays", "holiday_data", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An empty array is accepted and yields an empty list; only an absent key fails here.
        if (events == null) {
            throw Util.missingProperty("events", "events_data", reader)
        }
        if (holidays == null) {
            throw Util.missingProperty("holidays", "holiday_data", reader)
        }
        return EventsResponse.ScreenData(events, holidays)
    }

    override fun toJson(writer: JsonWriter, value_: EventsResponse.ScreenData?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Both lists are written in options order, and the object is closed explicitly after them.
        writer.beginObject()
        writer.name("events_data")
        eventsAdapter.toJson(writer, value_.events)

        writer.name("holiday_data")
        holidaysAdapter.toJson(writer, value_.holidays)

        writer.endObject()
    }

    /**
     * 47 is the character length of the following text.
     */
    override fun toString(): String = Helpers.sizedString(47, "GeneratedJsonAdapter(EventsResponse.ScreenData)")
}
