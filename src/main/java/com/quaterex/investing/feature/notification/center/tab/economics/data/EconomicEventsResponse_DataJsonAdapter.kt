/*
 * Reads and writes EconomicEventsResponse.Data, which holds the event list under the JSON key
 * "events_attr". The list is handed to Moshi's List<Event> adapter, which parses each element with
 * the Event adapter. The key must be present and non-null, and other keys are skipped.
 */
package com.quaterex.investing.feature.notification.center.tab.economics.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EconomicEventsResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EconomicEventsResponse.Data>() {

    private val options = JsonReader.Options.of("events_attr")

    /**
     * The parameterized List type carries Event as its element type, so each array element is
     * parsed as an Event; an empty array gives an empty list.
     */
    private val eventsAdapter = moshi.adapter<List<EconomicEventsResponse.Event>>(Types.newParameterizedType(List::class.java, EconomicEventsResponse.Event::class.java), emptySet(), "events")

    override fun fromJson(reader: JsonReader): EconomicEventsResponse.Data {
        reader.beginObject()
        var events: List<EconomicEventsResponse.Event>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull, whereas an absent key is reported later
                // through missingProperty.
                0 -> events = eventsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events", "events_attr", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The property is called events but the error also names "events_attr", the key actually
        // expected in the JSON.
        return EconomicEventsResponse.Data(events ?: throw Util.missingProperty("events", "events_attr", reader))
    }

    override fun toJson(writer: JsonWriter, value: EconomicEventsResponse.Data?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("events_attr")
        // The events list is written back under "events_attr", so output can be read again by
        // fromJson.
        eventsAdapter.toJson(writer, value.events)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EconomicEventsResponse.Data)"
    }
}
