/*
 * Turns the top-level calendar JSON object into EventsResponse and back, reading only its "data"
 * array and passing that array to a list adapter for EventsResponse.Data. fromJson skips unknown
 * keys, throws on a null or missing array and builds the result after the object is closed. toJson
 * requires a non-null value and writes exactly one key.
 */
package com.quaterex.investing.feature.economic.calendar.events.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

internal class EventsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EventsResponse>() {
    /**
     * Index 0 stands for "data"; selectName reports any other key as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * A parameterized List<Data> type is needed because a raw List class would lose the element
     * type.
     */
    private val dataAdapter: JsonAdapter<List<EventsResponse.Data>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EventsResponse.Data::class.java), emptySet(), "data")

    @Suppress("UNCHECKED_CAST")
    public override fun fromJson(reader: JsonReader): EventsResponse {
        var data_: List<EventsResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the key appears twice, the later array replaces the earlier one.
                    data_ = this.dataAdapter.fromJson(reader)
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The check runs after endObject, so "data" may appear anywhere among the keys.
        if (data_ == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        return EventsResponse(data_)
    }

    public override fun toJson(writer: JsonWriter, value_: EventsResponse?) {
        // A null value cannot be written directly; wrapping this adapter in nullSafe() handles
        // null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 36 is the exact length: 21 for the prefix, 14 for "EventsResponse" and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("EventsResponse")
        append(')')
    }
}
