/*
 * Converts Alert objects to and from JSON objects with eight keys whose values are all strings.
 * fromJson matches each key against the options table and fills a nullable local for that field.
 * Only after the object closes does it build the Alert, so a missing key is reported once the
 * whole object has been read. toJson writes the same eight keys in a fixed order through one
 * shared string adapter. The options table, the when branches and the constructor arguments all
 * follow the same field order, so adding a field means changing all three together.
 */
package com.quaterex.investing.feature.notification.center.tab.economics.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EconomicEventsAlertsResponse_AlertJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EconomicEventsAlertsResponse.Alert>() {

    /**
     * Position in this list is what selectName returns: "row_ID" gives 0 and "wl_dst_ID" gives 7,
     * and the when branches in fromJson rely on exactly these indexes.
     */
    private val options = JsonReader.Options.of("row_ID", "event_ID", "frequency", "pre_reminder_time", "active", "email_alert", "desktop_alert", "wl_dst_ID")

    /**
     * One String adapter serves all eight fields; the "rowId" argument only labels it.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "rowId")

    override fun fromJson(reader: JsonReader): EconomicEventsAlertsResponse.Alert {
        reader.beginObject()
        // Locals start as null so that a key absent from the input can be told apart from one that
        // was present; the check happens after the loop.
        var rowId: String? = null
        var eventId: String? = null
        var frequency: String? = null
        var preReminderTime: String? = null
        var active: String? = null
        var emailAlert: String? = null
        var desktopAlert: String? = null
        var wlDstId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any key throws at once, and a repeated key overwrites
                // the value read earlier.
                0 -> rowId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowId", "row_ID", reader)
                1 -> eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "event_ID", reader)
                2 -> frequency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency", "frequency", reader)
                3 -> preReminderTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preReminderTime", "pre_reminder_time", reader)
                4 -> active = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)
                5 -> emailAlert = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailAlert", "email_alert", reader)
                6 -> desktopAlert = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desktopAlert", "desktop_alert", reader)
                7 -> wlDstId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wlDstId", "wl_dst_ID", reader)
                -1 -> {
                    // A result of -1 means the name matched no option; skipping both the name and
                    // its value keeps the reader on the next key, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws missingProperty naming both the Kotlin property and the JSON
        // key; the first missing one in constructor order is the one reported.
        return EconomicEventsAlertsResponse.Alert(rowId ?: throw Util.missingProperty("rowId", "row_ID", reader),
            eventId ?: throw Util.missingProperty("eventId", "event_ID", reader),
            frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
            preReminderTime ?: throw Util.missingProperty("preReminderTime", "pre_reminder_time", reader),
            active ?: throw Util.missingProperty("active", "active", reader),
            emailAlert ?: throw Util.missingProperty("emailAlert", "email_alert", reader),
            desktopAlert ?: throw Util.missingProperty("desktopAlert", "desktop_alert", reader),
            wlDstId ?: throw Util.missingProperty("wlDstId", "wl_dst_ID", reader))
    }

    override fun toJson(writer: JsonWriter, value: EconomicEventsAlertsResponse.Alert?) {
        // A null Alert is never written as JSON null here; callers that need that must wrap this
        // adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        // Output key order is fixed and matches the options table, whatever order the input had.
        writer.name("row_ID")
        stringAdapter.toJson(writer, value.rowId)
        writer.name("event_ID")
        stringAdapter.toJson(writer, value.eventId)
        writer.name("frequency")
        stringAdapter.toJson(writer, value.frequency)
        writer.name("pre_reminder_time")
        stringAdapter.toJson(writer, value.preReminderTime)
        writer.name("active")
        stringAdapter.toJson(writer, value.active)
        writer.name("email_alert")
        stringAdapter.toJson(writer, value.emailAlert)
        writer.name("desktop_alert")
        stringAdapter.toJson(writer, value.desktopAlert)
        writer.name("wl_dst_ID")
        stringAdapter.toJson(writer, value.wlDstId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EconomicEventsAlertsResponse.Alert)"
    }
}
