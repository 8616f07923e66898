/*
 * Converts DeleteEconomicAlertRequest to and from JSON with Moshi's streaming API. fromJson
 * matches keys through the options table and keeps each string in a nullable local. It builds the
 * request only after the closing brace, so both fields must be present and non-null. toJson writes
 * the same two keys in a fixed order, and one String adapter serves both fields.
 */
package com.quaterex.investing.feature.notification.center.tab.economics.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteEconomicAlertRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteEconomicAlertRequest>() {
    /**
     * selectName returns a key's index in this list, so action gives 0 and event_ID gives 1,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "event_ID")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): DeleteEconomicAlertRequest {
        reader.beginObject()
        var action: String? = null
        var eventId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once rather than being stored: {"action": null} throws
                // unexpectedNull here.
                0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                1 -> eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "event_ID", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught here: {"action":"x"} reads through but throws missingProperty for
        // eventId.
        return DeleteEconomicAlertRequest(
            action = action ?: throw Util.missingProperty("action", "action", reader),
            eventId = eventId ?: throw Util.missingProperty("eventId", "event_ID", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteEconomicAlertRequest?) {
        // Null input throws rather than writing a JSON null; wrapping this adapter with nullSafe()
        // allows null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("event_ID")
        stringAdapter.toJson(writer, value_.eventId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeleteEconomicAlertRequest)"
}
