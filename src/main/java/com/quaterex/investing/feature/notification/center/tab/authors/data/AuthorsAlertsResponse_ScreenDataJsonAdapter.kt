/*
 * Converts a screen payload to and from ScreenData. The payload's "status" string is paired with
 * the JSON key "data", which fills the Kotlin property alerts. The alert list is decoded by an
 * adapter that Moshi builds for List<Alert>, which applies the Alert adapter to each element.
 * Values may arrive in any order, and unknown keys are skipped.
 */
package com.quaterex.investing.feature.notification.center.tab.authors.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AuthorsAlertsResponse_ScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthorsAlertsResponse.ScreenData>() {

    /**
     * "data" sits at index 1 and feeds alerts, so error messages name the property alerts but the
     * JSON key "data".
     */
    private val options = JsonReader.Options.of("status", "data")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "status")
    /**
     * One failing element makes the whole list, and so the whole payload, fail; the list is not
     * filtered element by element.
     */
    private val alertsAdapter = moshi.adapter<List<AuthorsAlertsResponse.Alert>>(Types.newParameterizedType(List::class.java, AuthorsAlertsResponse.Alert::class.java), emptySet(), "alerts")

    override fun fromJson(reader: JsonReader): AuthorsAlertsResponse.ScreenData {
        var status: String? = null
        var alerts: List<AuthorsAlertsResponse.Alert>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                // An explicit null fails, but an empty array is accepted and gives an empty alert
                // list.
                1 -> alerts = alertsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alerts", "data", reader)
                -1 -> {
                    // Extra keys are skipped with their values, so the reader advances correctly.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both values are required; a missing status is reported before a missing "data".
        return AuthorsAlertsResponse.ScreenData(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            alerts = alerts ?: throw Util.missingProperty("alerts", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthorsAlertsResponse.ScreenData?) {
        // A null value throws instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The object is written back under the same keys it was read from, so "data" holds the
        // alerts.
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("data")
        alertsAdapter.toJson(writer, value_.alerts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthorsAlertsResponse.ScreenData)"
}
