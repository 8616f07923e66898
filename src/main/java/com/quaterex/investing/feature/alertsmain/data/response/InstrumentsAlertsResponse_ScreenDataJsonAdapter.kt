/*
 * Converts the screen_data object, whose status string and data array become ScreenData.status and
 * ScreenData.alerts. The array is parsed through a List<Alert> adapter from Moshi, which applies
 * the Alert adapter to each element, so one bad alert row fails the whole screen. Both keys are
 * required and non-null, and they may arrive in any order.
 */
package com.quaterex.investing.feature.alertsmain.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class InstrumentsAlertsResponse_ScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentsAlertsResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "status",
    )

    /**
     * The JSON key data maps to the Kotlin property alerts, which is why the errors below pair
     * "alerts" with "data".
     */
    private val alertsAdapter: JsonAdapter<List<InstrumentsAlertsResponse.Alert>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, InstrumentsAlertsResponse.Alert::class.java),
        emptySet(),
        "alerts",
    )

    override fun fromJson(reader: JsonReader): InstrumentsAlertsResponse.ScreenData {
        var status: String? = null
        var alerts: List<InstrumentsAlertsResponse.Alert>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "status",
                    "status",
                    reader,
                )
                // An empty array [] is accepted and gives an empty alerts list; only null or
                // absence is rejected.
                1 -> alerts = alertsAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "alerts",
                    "data",
                    reader,
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // status is checked first, so when both keys are missing the error names status.
        return InstrumentsAlertsResponse.ScreenData(
            status = status ?: throw missingProperty("status", "status", reader),
            alerts = alerts ?: throw missingProperty("alerts", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: InstrumentsAlertsResponse.ScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes under the JSON name data, not alerts, so the output reads back through fromJson.
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("data")
        alertsAdapter.toJson(writer, value.alerts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"InstrumentsAlertsResponse.ScreenData"})"
}
