/*
 * Converts the screen data object between JSON and InstrumentsAlertsResponse.ScreenData. fromJson
 * reads a "status" string and hands the "data" array to a list adapter whose elements are decoded
 * by the Alert adapter; it skips unknown keys and requires both fields before building the object.
 * toJson writes "status" and then "data" through the same two adapters.
 */
package com.quaterex.investing.feature.notification.center.tab.symbols.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InstrumentsAlertsResponse_ScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentsAlertsResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "status",
        )

    /**
     * This parameterized List<Alert> adapter is resolved through Moshi, so each array element is
     * read and written by the Alert adapter, and any alert failure propagates out of this call.
     */
    private val alertsAdapter: JsonAdapter<List<InstrumentsAlertsResponse.Alert>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InstrumentsAlertsResponse.Alert::class.java,
            ),
            emptySet(),
            "alerts",
        )

    override fun fromJson(reader: JsonReader): InstrumentsAlertsResponse.ScreenData {
        reader.beginObject()
        var status: String? = null
        var alerts: List<InstrumentsAlertsResponse.Alert>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull(
                            "status",
                            "status",
                            reader,
                        )
                    }
                }

                // The JSON key "data" fills the alerts property, so errors name both: "alerts" as
                // the property and "data" as the key.
                1 -> {
                    alerts = alertsAdapter.fromJson(reader)
                    if (alerts == null) {
                        throw Util.unexpectedNull("alerts", "data", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Status is checked first, so if both keys are missing the exception names status; an
        // empty alerts array is non-null and passes.
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        } else if (alerts == null) {
            throw Util.missingProperty("alerts", "data", reader)
        } else {
            return InstrumentsAlertsResponse.ScreenData(status = status, alerts = alerts)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: InstrumentsAlertsResponse.ScreenData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("data")
        alertsAdapter.toJson(writer, value.alerts)
        writer.endObject()
    }

    /**
     * The 58 given to buildString is the exact label length: 21 for the prefix, 36 for
     * "InstrumentsAlertsResponse.ScreenData" and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(58) {
            append(
                "GeneratedJsonAdapter(",
            ).append("InstrumentsAlertsResponse.ScreenData").append(')')
        }
}
