/*
 * Converts between a JSON object holding an "events_attr" array and EventsAttrsResponse.Data,
 * handing each array element to the list adapter Moshi resolves for Attr. fromJson walks the
 * object's keys once, keeps only the attrs list and throws if that key is null or absent, while
 * toJson writes the single key back; both methods share the options table and the list adapter
 * built in the constructor.
 */
package com.quaterex.investing.feature.economic.calendar.events.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

internal class EventsAttrsResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<EventsAttrsResponse.Data>() {
    /**
     * selectName returns 0 for "events_attr" and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("events_attr")

    /**
     * Resolved once when the adapter is built, so every parse and write reuses the same list
     * adapter.
     */
    private val attrsAdapter: JsonAdapter<List<EventsAttrsResponse.Attr>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EventsAttrsResponse.Attr::class.java), emptySet(), "attrs")

    @Suppress("UNCHECKED_CAST")
    public override fun fromJson(reader: JsonReader): EventsAttrsResponse.Data {
        var attrs1: List<EventsAttrsResponse.Attr>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, so extra server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    attrs1 = this.attrsAdapter.fromJson(reader)
                    // An explicit JSON null is rejected at once with an exception naming both the
                    // property and the JSON key.
                    if (attrs1 == null) {
                        throw Util.unexpectedNull("attrs", "events_attr", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached only when the key never appeared; an empty array is not null and yields Data
        // with an empty list.
        if (attrs1 == null) {
            throw Util.missingProperty("attrs", "events_attr", reader)
        }
        return EventsAttrsResponse.Data(attrs1)
    }

    public override fun toJson(writer: JsonWriter, value_: EventsAttrsResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events_attr")
        this.attrsAdapter.toJson(writer, value_.attrs)
        writer.endObject()
    }

    /**
     * Capacity 46 is the exact result length: 21 characters for the prefix, 24 for the type name
     * and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("EventsAttrsResponse.Data")
        append(')')
    }
}
