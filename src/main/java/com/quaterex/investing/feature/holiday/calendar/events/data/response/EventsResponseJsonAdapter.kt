/*
 * Parses and writes the top-level EventsResponse object. It hands the data array to a Moshi list
 * adapter for EventsResponse.Data, which in turn resolves the nested element adapters. Unknown
 * keys are skipped, and a null or missing data key throws.
 */
package com.quaterex.investing.feature.holiday.calendar.events.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Types.newParameterizedType builds List<EventsResponse.Data> at runtime, because a plain List
     * class would carry no element type for Moshi to resolve.
     */
    private val dataAdapter: JsonAdapter<List<EventsResponse.Data>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EventsResponse.Data::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): EventsResponse {
        var data_: List<EventsResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array yields an empty list and is accepted; only a JSON null here
                // throws.
                0 -> data_ = dataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EventsResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * A null EventsResponse throws instead of being written as null, and the message points to
     * nullSafe for that case.
     */
    override fun toJson(writer: JsonWriter, value_: EventsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("EventsResponse").append(')') }
}
