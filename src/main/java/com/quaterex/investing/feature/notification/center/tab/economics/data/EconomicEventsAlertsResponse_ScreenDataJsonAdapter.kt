/*
 * Handles ScreenData, which pairs a string "status" with the list of Alert objects found under the
 * JSON key "data". The Kotlin property for that list is named alerts. The list adapter is built
 * from a parameterized List<Alert> type, so each element is parsed by the Alert adapter. Both keys
 * are required and must not be null.
 */
package com.quaterex.investing.feature.notification.center.tab.economics.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EconomicEventsAlertsResponse_ScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EconomicEventsAlertsResponse.ScreenData>() {

    private val options = JsonReader.Options.of("status", "data")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "status")

    /**
     * newParameterizedType keeps the element type, so Moshi returns a list adapter that handles
     * each element as an Alert; an empty JSON array yields an empty list, not an error.
     */
    private val alertsAdapter = moshi.adapter<List<EconomicEventsAlertsResponse.Alert>>(Types.newParameterizedType(List::class.java, EconomicEventsAlertsResponse.Alert::class.java),
        emptySet(),
        "alerts")

    override fun fromJson(reader: JsonReader): EconomicEventsAlertsResponse.ScreenData {
        reader.beginObject()
        var status: String? = null
        var alerts: List<EconomicEventsAlertsResponse.Alert>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                // The JSON key "data" feeds the alerts property; the error names both, so messages
                // show the JSON key as well as the property name.
                1 -> alerts = alertsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("alerts", "data", reader)
                -1 -> {
                    // Any other key is skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // After the object closes, a missing status or data key throws, with status checked first.
        return EconomicEventsAlertsResponse.ScreenData(status ?: throw Util.missingProperty("status", "status", reader),
            alerts ?: throw Util.missingProperty("alerts", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: EconomicEventsAlertsResponse.ScreenData?) {
        // A null ScreenData is rejected instead of being written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("data")
        // The list is written back under "data", mirroring how it was read.
        alertsAdapter.toJson(writer, value.alerts)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EconomicEventsAlertsResponse.ScreenData)"
    }
}
