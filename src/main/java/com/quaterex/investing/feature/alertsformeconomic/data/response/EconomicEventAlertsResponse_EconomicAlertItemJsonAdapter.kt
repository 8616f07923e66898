/*
 * Converts a single alert item to and from JSON. row_ID and event_ID are required strings, parsed
 * by a non-null String adapter that rejects a JSON null, while frequency and pre_reminder_time go
 * through a nullable adapter and may be absent or null. Values are gathered into locals in one
 * pass over the object, and the required ones are checked for absence only after the object
 * closes. Writing emits all four keys in one fixed order.
 */
package com.quaterex.investing.feature.alertsformeconomic.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EconomicEventAlertsResponse_EconomicAlertItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EconomicEventAlertsResponse.EconomicAlertItem>() {
    /**
     * Index order here must match the when branches in fromJson: 0 row_ID, 1 event_ID, 2
     * frequency, 3 pre_reminder_time.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "row_ID",
            "event_ID",
            "frequency",
            "pre_reminder_time",
        )

    /**
     * Shared by row_ID and event_ID; the field name passed is only the label Moshi uses when it
     * reports a lookup failure.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "rowId",
        )

    /**
     * Same String type as stringAdapter but typed as nullable, so a JSON null for frequency or
     * pre_reminder_time is stored as null instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "frequency",
        )

    /**
     * For example, {"row_ID":"7","event_ID":"12"} yields an item with frequency and
     * preReminderTime null, while dropping event_ID throws a missing-property error.
     */
    override fun fromJson(reader: JsonReader): EconomicEventAlertsResponse.EconomicAlertItem {
        var rowId: String? = null
        var eventId: String? = null
        var frequency: String? = null
        var preReminderTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails here, naming both the property and the JSON
                // key.
                0 ->
                    rowId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "rowId",
                                "row_ID",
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
                // No null check follows, so an absent key and an explicit null end in the same
                // state.
                2 ->
                    frequency =
                        nullableStringAdapter.fromJson(reader)
                3 ->
                    preReminderTime =
                        nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the two required fields are checked; the optional ones pass through as read.
        return EconomicEventAlertsResponse.EconomicAlertItem(
            rowId = rowId ?: throw Util.missingProperty("rowId", "row_ID", reader),
            eventId = eventId ?: throw Util.missingProperty("eventId", "event_ID", reader),
            frequency = frequency,
            preReminderTime = preReminderTime,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: EconomicEventAlertsResponse.EconomicAlertItem?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("row_ID")
        stringAdapter.toJson(
            writer,
            value.rowId,
        )
        writer.name("event_ID")
        stringAdapter.toJson(
            writer,
            value.eventId,
        )
        // A null frequency is passed to the adapter as null, and whether the key then appears
        // depends on the writer's null-serialization setting.
        writer.name("frequency")
        nullableStringAdapter.toJson(
            writer,
            value.frequency,
        )
        writer.name("pre_reminder_time")
        nullableStringAdapter.toJson(
            writer,
            value.preReminderTime,
        )
        writer.endObject()
    }

    /**
     * Capacity 67 fits the result: 21 characters of prefix, 45 for the qualified class name and 1
     * parenthesis.
     */
    override fun toString(): String =
        buildString(67) {
            append("GeneratedJsonAdapter(").append("EconomicEventAlertsResponse.EconomicAlertItem").append(')')
        }
}
