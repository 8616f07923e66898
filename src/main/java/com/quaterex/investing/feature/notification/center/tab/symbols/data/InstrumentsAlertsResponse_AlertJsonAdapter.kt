/*
 * Converts one alert row between JSON and InstrumentsAlertsResponse.Alert, field by field.
 * fromJson collects each of the twelve known keys into a nullable local, throws as soon as any of
 * them is JSON null, and skips unknown keys. After the object closes, it checks that every field
 * arrived before building the Alert. toJson writes all twelve keys in a fixed order through one
 * shared String adapter. The Alert adapter is used by the ScreenData adapter, which reads the list
 * of alerts.
 */
package com.quaterex.investing.feature.notification.center.tab.symbols.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentsAlertsResponse_AlertJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentsAlertsResponse.Alert>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches 0 to 11 rely
     * on this order; reordering this list without reordering the branches would store values in
     * the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "row_ID",
            "last_update",
            "pair_ID",
            "alert_trigger",
            "threshold",
            "value",
            "active",
            "backend_active",
            "frequency",
            "email_alert",
            "desktop_alert",
            "wl_dst_ID",
        )

    /**
     * One String adapter is shared by all twelve fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "rowId",
        )

    override fun fromJson(reader: JsonReader): InstrumentsAlertsResponse.Alert {
        reader.beginObject()
        // Each local stays null until its key is read, so after the loop null means the key never
        // appeared.
        var rowId: String? = null
        var lastUpdate: String? = null
        var pairId: String? = null
        var alertTrigger: String? = null
        var threshold: String? = null
        var value: String? = null
        var active: String? = null
        var backendActive: String? = null
        var frequency: String? = null
        var emailAlert: String? = null
        var desktopAlert: String? = null
        var wlDstId: String? = null
        // Keys may arrive in any order; if a key repeats, the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws immediately through unexpectedNull, which is a
                // different error from the missingProperty thrown after the loop.
                0 -> {
                    rowId = stringAdapter.fromJson(reader)
                    if (rowId == null) {
                        throw Util.unexpectedNull("rowId", "row_ID", reader)
                    }
                }

                1 -> {
                    lastUpdate = stringAdapter.fromJson(reader)
                    if (lastUpdate == null) {
                        throw Util.unexpectedNull("lastUpdate", "last_update", reader)
                    }
                }

                2 -> {
                    pairId = stringAdapter.fromJson(reader)
                    if (pairId == null) {
                        throw Util.unexpectedNull("pairId", "pair_ID", reader)
                    }
                }

                3 -> {
                    alertTrigger = stringAdapter.fromJson(reader)
                    if (alertTrigger == null) {
                        throw Util.unexpectedNull("alertTrigger", "alert_trigger", reader)
                    }
                }

                4 -> {
                    threshold = stringAdapter.fromJson(reader)
                    if (threshold == null) {
                        throw Util.unexpectedNull("threshold", "threshold", reader)
                    }
                }

                5 -> {
                    value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        // The error for this field names the property "value__" alongside the JSON
                        // key "value".
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }

                6 -> {
                    active = stringAdapter.fromJson(reader)
                    if (active == null) {
                        throw Util.unexpectedNull("active", "active", reader)
                    }
                }

                7 -> {
                    backendActive = stringAdapter.fromJson(reader)
                    if (backendActive == null) {
                        throw Util.unexpectedNull("backendActive", "backend_active", reader)
                    }
                }

                8 -> {
                    frequency = stringAdapter.fromJson(reader)
                    if (frequency == null) {
                        throw Util.unexpectedNull("frequency", "frequency", reader)
                    }
                }

                9 -> {
                    emailAlert = stringAdapter.fromJson(reader)
                    if (emailAlert == null) {
                        throw Util.unexpectedNull("emailAlert", "email_alert", reader)
                    }
                }

                10 -> {
                    desktopAlert = stringAdapter.fromJson(reader)
                    if (desktopAlert == null) {
                        throw Util.unexpectedNull("desktopAlert", "desktop_alert", reader)
                    }
                }

                11 -> {
                    wlDstId = stringAdapter.fromJson(reader)
                    if (wlDstId == null) {
                        throw Util.unexpectedNull("wlDstId", "wl_dst_ID", reader)
                    }
                }

                -1 -> {
                    // For an unmatched name, selectName has not consumed the name, so skipName and
                    // then skipValue discard both the key and its value, and unknown keys are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so only the first missing field is reported; for
        // example, if both last_update and wl_dst_ID are absent, the exception names last_update.
        if (rowId == null) {
            throw Util.missingProperty("rowId", "row_ID", reader)
        } else if (lastUpdate == null) {
            throw Util.missingProperty("lastUpdate", "last_update", reader)
        } else if (pairId == null) {
            throw Util.missingProperty("pairId", "pair_ID", reader)
        } else if (alertTrigger == null) {
            throw Util.missingProperty("alertTrigger", "alert_trigger", reader)
        } else if (threshold == null) {
            throw Util.missingProperty("threshold", "threshold", reader)
        } else if (value == null) {
            throw Util.missingProperty("value__", "value", reader)
        } else if (active == null) {
            throw Util.missingProperty("active", "active", reader)
        } else if (backendActive == null) {
            throw Util.missingProperty("backendActive", "backend_active", reader)
        } else if (frequency == null) {
            throw Util.missingProperty("frequency", "frequency", reader)
        } else if (emailAlert == null) {
            throw Util.missingProperty("emailAlert", "email_alert", reader)
        } else if (desktopAlert == null) {
            throw Util.missingProperty("desktopAlert", "desktop_alert", reader)
        } else if (wlDstId == null) {
            throw Util.missingProperty("wlDstId", "wl_dst_ID", reader)
        } else {
            // Every local is smart-cast to a non-null String here because each null case has
            // already thrown.
            return InstrumentsAlertsResponse.Alert(
                rowId = rowId,
                lastUpdate = lastUpdate,
                pairId = pairId,
                alertTrigger = alertTrigger,
                threshold = threshold,
                value = value,
                active = active,
                backendActive = backendActive,
                frequency = frequency,
                emailAlert = emailAlert,
                desktopAlert = desktopAlert,
                wlDstId = wlDstId,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: InstrumentsAlertsResponse.Alert?,
    ) {
        // A null Alert is rejected; the message points callers to nullSafe() for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, whatever order they had when read.
        writer.beginObject()
        writer.name("row_ID")
        stringAdapter.toJson(writer, value.rowId)
        writer.name("last_update")
        stringAdapter.toJson(writer, value.lastUpdate)
        writer.name("pair_ID")
        stringAdapter.toJson(writer, value.pairId)
        writer.name("alert_trigger")
        stringAdapter.toJson(writer, value.alertTrigger)
        writer.name("threshold")
        stringAdapter.toJson(writer, value.threshold)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("active")
        stringAdapter.toJson(writer, value.active)
        writer.name("backend_active")
        stringAdapter.toJson(writer, value.backendActive)
        writer.name("frequency")
        stringAdapter.toJson(writer, value.frequency)
        writer.name("email_alert")
        stringAdapter.toJson(writer, value.emailAlert)
        writer.name("desktop_alert")
        stringAdapter.toJson(writer, value.desktopAlert)
        writer.name("wl_dst_ID")
        stringAdapter.toJson(writer, value.wlDstId)
        writer.endObject()
    }

    /**
     * The 53 given to buildString is the exact length of the label: 21 for
     * "GeneratedJsonAdapter(", 31 for "InstrumentsAlertsResponse.Alert" and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(").append("InstrumentsAlertsResponse.Alert").append(')') }
}
