/*
 * Reads and writes DeleteAlertRequest objects through Moshi. fromJson requires "action" and throws
 * when it is missing or null. "alert_ID" and "event_ID" may be absent or null, and then stay null.
 * One nullable Long adapter handles both IDs, and unknown keys are skipped.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteAlertRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteAlertRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action", "alert_ID", "event_ID")

    private val actionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")

    /**
     * javaObjectType asks Moshi for the boxed Long type, so this adapter accepts and produces null
     * for both ID fields.
     */
    private val alertIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "alertID")

    @Suppress("ThrowableNotThrown")
    override fun fromJson(reader: JsonReader): DeleteAlertRequest {
        var action: String? = null
        var alertID: Long? = null
        var eventID: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    action =
                        actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "action",
                            "action",
                            reader,
                        )

                // There is no null check here: an explicit null and a missing key both leave the
                // ID null.
                1 -> alertID = alertIdAdapter.fromJson(reader)
                2 -> eventID = alertIdAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only action is checked after the loop; both IDs pass through exactly as read.
        return DeleteAlertRequest(
            action = action ?: throw Util.missingProperty("action", "action", reader),
            alertID = alertID,
            eventID = eventID,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DeleteAlertRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.name("alert_ID")
        // A null ID is handed to the nullable adapter as is, so writing does not throw for absent
        // IDs.
        alertIdAdapter.toJson(writer, value.alertID)
        writer.name("event_ID")
        alertIdAdapter.toJson(writer, value.eventID)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter("
            .plus("DeleteAlertRequest")
            .plus(")")
}
