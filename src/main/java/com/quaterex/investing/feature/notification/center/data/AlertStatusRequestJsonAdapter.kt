/*
 * Converts AlertStatusRequest to and from a JSON object with two string members. Reading accepts
 * them in any order, while writing always emits "action" and then "alert_ID". Both directions go
 * through one String adapter, which is resolved from the Moshi instance when the adapter is built.
 * Reading skips members with other names and throws when a known member is JSON null or absent.
 */
package com.quaterex.investing.feature.notification.center.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class AlertStatusRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AlertStatusRequest>() {
    /**
     * selectName returns the position of the matched name in this list, so 0 means action, 1 means
     * alert_ID, and -1 means any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action",
        "alert_ID"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "action")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AlertStatusRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): AlertStatusRequest {
        var action_: String? = null
        var alertId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a name appears twice, the later value overwrites the earlier one.
                0 -> action_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull("action", "action", reader)
                1 -> alertId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("alertId", "alert_ID", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing members are found only after the whole object is consumed, so {"action":"x"}
        // fails here and names alert_ID.
        return AlertStatusRequest(
            action = action_ ?: throw missingProperty("action", "action", reader),
            alertId = alertId ?: throw missingProperty("alertId", "alert_ID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AlertStatusRequest?) {
        // toJson never writes JSON null for the whole value, so a caller that needs nullable
        // output must wrap this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("alert_ID")
        stringAdapter.toJson(writer, value.alertId)
        writer.endObject()
    }
}
