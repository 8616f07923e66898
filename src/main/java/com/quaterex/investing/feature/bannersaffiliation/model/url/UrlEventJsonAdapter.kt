/*
 * Reads and writes UrlEvent as a JSON object, delegating the nested context and properties objects
 * and the string fields to adapters taken from the Moshi instance at construction. fromJson stores
 * each known key in a nullable local as it appears and skips unknown keys. It builds the UrlEvent
 * only after the object closes, so key order does not matter. toJson writes the four keys in a
 * fixed order. A key present with null fails at once, while a missing key fails only after the
 * object ends.
 */
package com.quaterex.investing.feature.bannersaffiliation.model.url

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UrlEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UrlEvent>() {
    /**
     * selectName returns these indexes: 0 context, 1 event, 2 destination_url, 3 properties;
     * reordering them breaks the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("context", "event", "destination_url", "properties")

    private val contextAdapter: JsonAdapter<UrlEvent.UrlContext> = moshi.adapter(UrlEvent.UrlContext::class.java, emptySet(), "context")

    /**
     * Serves both event and destination_url, since both are plain Strings.
     */
    private val eventAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "event")

    private val propertiesAdapter: JsonAdapter<UrlEvent.UrlProperties> = moshi.adapter(UrlEvent.UrlProperties::class.java, emptySet(), "properties")

    override fun fromJson(reader: JsonReader): UrlEvent {
        var context: UrlEvent.UrlContext? = null
        var event: String? = null
        var destinationUrl: String? = null
        var properties: UrlEvent.UrlProperties? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 ->
                    context =
                        contextAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("context", "context", reader)
                1 ->
                    event =
                        eventAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("event", "event", reader)
                2 ->
                    destinationUrl =
                        eventAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("destinationUrl", "destination_url", reader)
                3 ->
                    properties =
                        propertiesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("properties", "properties", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"event":"x"} ends with context still null, so missingProperty is thrown for
        // context before the other fields are checked.
        return UrlEvent(
            context = context ?: throw Util.missingProperty("context", "context", reader),
            event = event ?: throw Util.missingProperty("event", "event", reader),
            destinationUrl =
                destinationUrl
                    ?: throw Util.missingProperty("destinationUrl", "destination_url", reader),
            properties =
                properties
                    ?: throw Util.missingProperty("properties", "properties", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: UrlEvent?,
    ) {
        // Null is rejected here; a nullSafe wrapper must handle null before this point.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("context")
        contextAdapter.toJson(writer, value.context)
        writer.name("event")
        eventAdapter.toJson(writer, value.event)
        writer.name("destination_url")
        eventAdapter.toJson(writer, value.destinationUrl)
        writer.name("properties")
        propertiesAdapter.toJson(writer, value.properties)
        writer.endObject()
    }

    /**
     * Capacity 30 matches the length of "GeneratedJsonAdapter(UrlEvent)".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UrlEvent").append(')')
    }
}
