/*
 * Converts SetEconomicAlertRequest to and from a JSON object with the keys action, event_ID,
 * frequency and pre_reminder_time. Reading walks the object once, matches each key against
 * options, and parses its value with the shared String adapter into a local variable. Only after
 * the object closes are the locals checked and the request built. Writing emits all four keys in
 * one fixed order. Both directions need a non-null object, and every field must be a non-null
 * string.
 */
package com.quaterex.investing.feature.alertsformeconomic.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetEconomicAlertRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetEconomicAlertRequest>() {
    /**
     * The position of each key here is the index selectName returns and the when branches in
     * fromJson test, so reordering or adding a key needs a matching change to those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "action",
            "event_ID",
            "frequency",
            "pre_reminder_time",
        )

    /**
     * One String adapter serves all four fields; the field name passed is what Moshi uses when it
     * reports a lookup failure.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "action",
        )

    /**
     * A repeated key keeps its last value: action "a" followed by action "b" builds a request with
     * action "b".
     */
    override fun fromJson(reader: JsonReader): SetEconomicAlertRequest {
        var action: String? = null
        var eventId: String? = null
        var frequency: String? = null
        var preReminderTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected here at once, with an error naming both the Kotlin
                // property and the JSON key, before the absence checks below are reached.
                0 ->
                    action =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "action",
                                "action",
                                reader,
                            )
                1 ->
                    eventId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "eventId",
                                "event_ID",
                                reader,
                            )
                2 ->
                    frequency =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "frequency",
                                "frequency",
                                reader,
                            )
                3 ->
                    preReminderTime =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "preReminderTime",
                                "pre_reminder_time",
                                reader,
                            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is not consumed by selectName, so both skips are needed
                    // to reach the next key; unknown keys are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        // Absence is checked only after the object closes, so a key never seen is reported as
        // missing rather than null, and the first missing field in declaration order is the one
        // named.
        reader.endObject()
        return SetEconomicAlertRequest(
            action = action ?: throw Util.missingProperty("action", "action", reader),
            eventId = eventId ?: throw Util.missingProperty("eventId", "event_ID", reader),
            frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
            preReminderTime =
                preReminderTime ?: throw Util.missingProperty("preReminderTime", "pre_reminder_time", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SetEconomicAlertRequest?,
    ) {
        // A null request is refused instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written, since no field of the request can be null.
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(
            writer,
            value.action,
        )
        writer.name("event_ID")
        stringAdapter.toJson(
            writer,
            value.eventId,
        )
        writer.name("frequency")
        stringAdapter.toJson(
            writer,
            value.frequency,
        )
        writer.name("pre_reminder_time")
        stringAdapter.toJson(
            writer,
            value.preReminderTime,
        )
        writer.endObject()
    }

    /**
     * Capacity 45 fits the result exactly: 21 characters of prefix, 23 of class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("SetEconomicAlertRequest").append(')') }
}
