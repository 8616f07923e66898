/*
 * Reads and writes EarningsAlertsResponse.ScreenData, which pairs a status string with a list of
 * alerts. The Kotlin property alerts is stored under the JSON key "data", so the options table,
 * the error messages and toJson all use "data" while the locals use alerts. Both keys are required
 * and must be non-null, and unknown keys are skipped. The list itself is decoded by a List<Alert>
 * adapter supplied by Moshi.
 */
package com.quaterex.investing.feature.notification.center.tab.earnings.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

internal class EarningsAlertsResponse_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<EarningsAlertsResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "data",
    )

    private val statusAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "status",
    )

    /**
     * Types.newParameterizedType builds the List<Alert> type at runtime, because a plain class
     * literal loses the element type to erasure. Moshi then returns a collection adapter that
     * reads a JSON array one element at a time.
     */
    private val alertsAdapter: JsonAdapter<List<EarningsAlertsResponse.Alert>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, EarningsAlertsResponse.Alert::class.java),
        emptySet(),
        "alerts",
    )

    override fun fromJson(reader: JsonReader): EarningsAlertsResponse.ScreenData {
        var status: String? = null
        var alerts: List<EarningsAlertsResponse.Alert>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = statusAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status", reader)
                }

                1 -> {
                    // An empty array gives an empty list and is accepted. Only JSON null or a
                    // missing key fails, and those errors give "data" as the JSON name.
                    alerts = alertsAdapter.fromJson(reader) ?: throw unexpectedNull("alerts", "data", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return EarningsAlertsResponse.ScreenData(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            alerts = alerts ?: throw Util.missingProperty("alerts", "data", reader),
        )
    }

    /**
     * A null value throws rather than writing JSON null. The list is written under "data",
     * matching the key fromJson expects.
     */
    override fun toJson(writer: JsonWriter, value_: EarningsAlertsResponse.ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)

        writer.name("data")
        alertsAdapter.toJson(writer, value_.alerts)

        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("EarningsAlertsResponse.ScreenData").append(')')
    }
}
