/*
 * Converts SetEconomicAlertRequest to and from a JSON object whose keys "action", "event_ID",
 * "frequency" and "pre_reminder_time" all hold strings. A single string adapter from Moshi reads
 * and writes every field. fromJson gathers the four values into nullable locals, matching each
 * name by its index in options, and builds the request only after the object closes. toJson writes
 * the keys in that same order.
 */
package com.quaterex.investing.feature.economic.alert.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetEconomicAlertRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SetEconomicAlertRequest>() {
    /**
     * The order here sets the branch numbers 0 to 3 in fromJson, so reordering one without the
     * other would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "event_ID", "frequency",
            "pre_reminder_time")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")

    /**
     * The capacity of 45 is 21 for the prefix, 23 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SetEconomicAlertRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SetEconomicAlertRequest {
        var action: String? = null
        var eventId: String? = null
        var frequency: String? = null
        var preReminderTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value fails at once, apart from the
                // missing-key check below.
                0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                1 -> eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "event_ID",
                        reader)
                2 -> frequency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency", "frequency",
                        reader)
                3 -> preReminderTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preReminderTime",
                        "pre_reminder_time", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys may arrive in any order, so completeness is checked only here; an input like
        // {"action":"set"} fails on eventId as a missing property.
        return SetEconomicAlertRequest(
            action = action ?: throw Util.missingProperty("action", "action", reader),
            eventId = eventId ?: throw Util.missingProperty("eventId", "event_ID", reader),
            frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
            preReminderTime = preReminderTime ?: throw Util.missingProperty("preReminderTime", "pre_reminder_time", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SetEconomicAlertRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("event_ID")
        stringAdapter.toJson(writer, value.eventId)
        writer.name("frequency")
        stringAdapter.toJson(writer, value.frequency)
        writer.name("pre_reminder_time")
        stringAdapter.toJson(writer, value.preReminderTime)
        writer.endObject()
    }
}
