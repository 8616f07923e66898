/*
 * Handles the ScreenData level of the alerts payload, whose JSON key data holds the alert list
 * parsed by a Moshi list adapter built around AlertsResponse.Alert. The data key is required and
 * non-null, other keys are ignored, and writing emits only that key.
 */
package com.quaterex.investing.feature.author.profile.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

class AlertsResponse_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<AlertsResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val alertsAdapter: JsonAdapter<List<AlertsResponse.Alert>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AlertsResponse.Alert::class.java), emptySet(), "alerts")

    override fun fromJson(reader: JsonReader): AlertsResponse.ScreenData {
        var alerts: List<AlertsResponse.Alert>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty alerts list; only a JSON null here
                // is rejected.
                0 -> alerts = alertsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alerts", "data", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-property error is raised only after endObject, so the whole object has been
        // consumed when it fires.
        return AlertsResponse.ScreenData(
            alerts = alerts ?: throw Util.missingProperty("alerts", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AlertsResponse.ScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        alertsAdapter.toJson(writer, value.alerts)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AlertsResponse.ScreenData").append(')')
    }
}
