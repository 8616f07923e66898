/*
 * Reads and writes the top-level response object, which has a single "data" key. The list of
 * screen entries is handed to an adapter that Moshi builds for List<Data>. That adapter in turn
 * reaches the per-entry adapters. fromJson consumes one whole JSON object, and toJson rejects null
 * input.
 */
package com.quaterex.investing.feature.notification.center.tab.authors.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AuthorsAlertsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthorsAlertsResponse>() {

    /**
     * selectName returns 0 for "data" and -1 for any other key, which the branches in fromJson
     * rely on.
     */
    private val options = JsonReader.Options.of("data")

    private val dataAdapter = moshi.adapter<List<AuthorsAlertsResponse.Data>>(
        Types.newParameterizedType(List::class.java, AuthorsAlertsResponse.Data::class.java),
        emptySet(),
        "data"
    )

    override fun fromJson(reader: JsonReader): AuthorsAlertsResponse {
        var data: List<AuthorsAlertsResponse.Data>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once. If "data" appears twice, the later
                // value replaces the earlier one.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown keys are skipped as name plus value, so the reader stays on the next
                    // key. For example, {"meta":1,"data":[]} yields an empty list.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "data" key throws missingProperty, while an empty array is accepted.
        return AuthorsAlertsResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthorsAlertsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthorsAlertsResponse)"
}
