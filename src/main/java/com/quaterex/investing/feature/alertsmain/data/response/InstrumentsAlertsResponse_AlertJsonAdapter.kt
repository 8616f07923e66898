/*
 * Converts one alert row between JSON and InstrumentsAlertsResponse.Alert. Two shared child
 * adapters do all value work, one for Long ids and one for every string field, so twelve keys need
 * only two lookups from Moshi. fromJson fills twelve nullable locals while scanning keys in any
 * order and only then checks each one and calls the constructor, so a missing key can be reported
 * by name. toJson emits all twelve keys in declaration order. The options list, the when indexes
 * and the locals must stay aligned whenever a field is added or renamed.
 */
package com.quaterex.investing.feature.alertsmain.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class InstrumentsAlertsResponse_AlertJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentsAlertsResponse.Alert>() {
    /**
     * selectName returns the position in this list, so row_ID is 0 and backend_active is 11 in the
     * when below; reordering entries without renumbering the branches would route values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "row_ID",
        "value",
        "pair_ID",
        "active",
        "wl_dst_ID",
        "threshold",
        "frequency",
        "email_alert",
        "last_update",
        "desktop_alert",
        "alert_trigger",
        "backend_active",
    )

    /**
     * One primitive long adapter serves row_ID, pair_ID and wl_dst_ID, so every id value must
     * parse as a long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "rowId",
    )

    /**
     * Serves all nine string fields, including flags like active and email_alert, which are kept
     * as text and never turned into booleans here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "value",
    )

    override fun fromJson(reader: JsonReader): InstrumentsAlertsResponse.Alert {
        // Locals start null so that after the loop null means the key never appeared, which is
        // distinct from a JSON null, which throws immediately below.
        var rowId: Long? = null
        var value: String? = null
        var pairId: Long? = null
        var active: String? = null
        var wlDstId: Long? = null
        var threshold: String? = null
        var frequency: String? = null
        var emailAlert: String? = null
        var lastUpdate: String? = null
        var desktopAlert: String? = null
        var alertTrigger: String? = null
        var backendActive: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the payload overwrites the earlier value, so the last occurrence
            // wins.
            when (reader.selectName(options)) {
                // A JSON null for row_ID throws with both the Kotlin name and the JSON name in the
                // message.
                0 -> rowId = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "rowId",
                    "row_ID",
                    reader,
                )
                // The Kotlin-side label for this key is "value__", so errors about it use that
                // spelling.
                1 -> value = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "value__",
                    "value",
                    reader,
                )
                2 -> pairId = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "pairId",
                    "pair_ID",
                    reader,
                )
                3 -> active = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "active",
                    "active",
                    reader,
                )
                4 -> wlDstId = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "wlDstId",
                    "wl_dst_ID",
                    reader,
                )
                5 -> threshold = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "threshold",
                    "threshold",
                    reader,
                )
                6 -> frequency = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "frequency",
                    "frequency",
                    reader,
                )
                7 -> emailAlert = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "emailAlert",
                    "email_alert",
                    reader,
                )
                8 -> lastUpdate = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "lastUpdate",
                    "last_update",
                    reader,
                )
                9 -> desktopAlert = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "desktopAlert",
                    "desktop_alert",
                    reader,
                )
                10 -> alertTrigger = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "alertTrigger",
                    "alert_trigger",
                    reader,
                )
                11 -> backendActive = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "backendActive",
                    "backend_active",
                    reader,
                )
                -1 -> {
                    // Keys outside the twelve are skipped with their whole value, so extra keys do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in declaration order, so when several keys are missing only the first
        // is reported, for example row_ID before pair_ID.
        return InstrumentsAlertsResponse.Alert(
            rowId = rowId ?: throw missingProperty("rowId", "row_ID", reader),
            value = value ?: throw missingProperty("value__", "value", reader),
            pairId = pairId ?: throw missingProperty("pairId", "pair_ID", reader),
            active = active ?: throw missingProperty("active", "active", reader),
            wlDstId = wlDstId ?: throw missingProperty("wlDstId", "wl_dst_ID", reader),
            threshold = threshold ?: throw missingProperty("threshold", "threshold", reader),
            frequency = frequency ?: throw missingProperty("frequency", "frequency", reader),
            emailAlert = emailAlert ?: throw missingProperty("emailAlert", "email_alert", reader),
            lastUpdate = lastUpdate ?: throw missingProperty("lastUpdate", "last_update", reader),
            desktopAlert = desktopAlert ?: throw missingProperty("desktopAlert", "desktop_alert", reader),
            alertTrigger = alertTrigger ?: throw missingProperty("alertTrigger", "alert_trigger", reader),
            backendActive = backendActive ?: throw missingProperty("backendActive", "backend_active", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: InstrumentsAlertsResponse.Alert?) {
        if (value == null) {
            // Null is rejected; a caller must wrap this adapter with nullSafe() to write one.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Ids are written as numbers and the rest as strings, so a read followed by a write keeps
        // all twelve keys but loses any unknown keys skipped on read.
        writer.beginObject()
        writer.name("row_ID")
        longAdapter.toJson(writer, value.rowId)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("pair_ID")
        longAdapter.toJson(writer, value.pairId)
        writer.name("active")
        stringAdapter.toJson(writer, value.active)
        writer.name("wl_dst_ID")
        longAdapter.toJson(writer, value.wlDstId)
        writer.name("threshold")
        stringAdapter.toJson(writer, value.threshold)
        writer.name("frequency")
        stringAdapter.toJson(writer, value.frequency)
        writer.name("email_alert")
        stringAdapter.toJson(writer, value.emailAlert)
        writer.name("last_update")
        stringAdapter.toJson(writer, value.lastUpdate)
        writer.name("desktop_alert")
        stringAdapter.toJson(writer, value.desktopAlert)
        writer.name("alert_trigger")
        stringAdapter.toJson(writer, value.alertTrigger)
        writer.name("backend_active")
        stringAdapter.toJson(writer, value.backendActive)
        writer.endObject()
    }

    /**
     * Names the adapter when it is printed and has no effect on parsing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"InstrumentsAlertsResponse.Alert"})"
}
