/*
 * Converts between JSON and EconomicEventsResponse.Data, whose only field is the "events_attr"
 * array. The array goes through the List<Event> adapter Moshi builds, which reads each element
 * with the Event adapter; other keys are skipped.
 */
package com.quaterex.investing.feature.alertsmain.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EconomicEventsResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EconomicEventsResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("events_attr")

    /**
     * Types.newParameterizedType keeps the element type Event, which a raw List class would drop,
     * so Moshi can pick an adapter for each element.
     */
    private val eventsAdapter: JsonAdapter<List<EconomicEventsResponse.Event>> =
        moshi.adapter<List<EconomicEventsResponse.Event>>(Types.newParameterizedType(List::class.java,
            EconomicEventsResponse.Event::class.java), emptySet(), "events")

    override fun fromJson(reader: JsonReader): EconomicEventsResponse.Data {
        var events: List<EconomicEventsResponse.Event>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null array is rejected here, but an empty array is accepted and
                    // gives an empty list.
                    events = eventsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events", "events_attr",
                        reader)
                }
            }
        }
        reader.endObject()
        // If "events_attr" never appeared, events is still null and construction fails with an
        // error naming both the property and the JSON key.
        return EconomicEventsResponse.Data(
            events = events ?: throw Util.missingProperty("events", "events_attr", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: EconomicEventsResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events_attr")
        eventsAdapter.toJson(writer, value_.events)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("EconomicEventsResponse.Data").append(')')
    }
}
