/*
 * Converts one event group between a JSON object with keys "header_date" and "data" and an
 * EventsResponse.EventGroup holding a timestamp and a list of events. The constructor asks the
 * given Moshi for a long adapter and a List<EventsResponse.Event> adapter, so each list element is
 * decoded by whatever adapter Moshi holds for Event. Reading collects both fields in any key order
 * and builds the group only after the object is closed, while writing emits the two keys in a
 * fixed order.
 */
package com.quaterex.investing.feature.dividend.calendar.events.data.response

import unnamed.AnnotationUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EventsResponse_EventGroupJsonAdapter(moshi: Moshi) : JsonAdapter<EventsResponse.EventGroup>() {
    val options: JsonReader.Options
    val timestampAdapter: JsonAdapter<Long>
    val eventsAdapter: JsonAdapter<List<EventsResponse.Event>>

    init {
        // Positions are the indexes that selectName returns in fromJson: 0 is header_date and 1 is
        // data, and any other key yields -1.
        options = JsonReader.Options.of("header_date", "data")
        val emptySet = AnnotationUtil.EMPTY
        timestampAdapter = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet, "timestamp")
        eventsAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, EventsResponse.Event::class.java), emptySet, "events")
    }

    override fun fromJson(reader: JsonReader): EventsResponse.EventGroup {
        reader.beginObject()
        var timestamp: Long? = null
        var events: List<EventsResponse.Event>? = null
        // A repeated key overwrites the earlier value, and an explicit JSON null throws at once
        // through unexpectedNull.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timestamp = timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "header_date", reader)
                1 -> events = eventsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events", "data", reader)
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null and throws through missingProperty,
        // so an empty object {} fails on the timestamp first.
        return EventsResponse.EventGroup(
            timestamp ?: throw Util.missingProperty("timestamp", "header_date", reader),
            events ?: throw Util.missingProperty("events", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EventsResponse.EventGroup?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("header_date")
        timestampAdapter.toJson(writer, value.timestamp)
        writer.name("data")
        eventsAdapter.toJson(writer, value.events)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(47)
        sb.append("GeneratedJsonAdapter(")
        sb.append("EventsResponse.EventGroup")
        sb.append(')')
        return sb.toString()
    }
}
