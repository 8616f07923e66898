/*
 * Converts the top-level earnings alerts JSON object to EarningsAlertsResponse and back. Reading
 * stores each known field in a nullable local, skips unknown names, and builds the object after
 * endObject, so key order in the JSON does not matter. The nested list and error parts go to
 * adapters taken from the Moshi instance at construction.
 */
package com.quaterex.investing.feature.alertssettings.earnings.data.response

import com.quaterex.investing.feature.alertssettings.mutual.data.ErrorResponse
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class EarningsAlertsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EarningsAlertsResponse>() {
    /**
     * Indexes must match the when branches in fromJson: 0 is "data", 1 is "error".
     */
    val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    val dataListAdapter: JsonAdapter<List<EarningsAlertsResponse.Data>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EarningsAlertsResponse.Data::class.java), emptySet(), "data")

    val errorAdapter: JsonAdapter<ErrorResponse?> = moshi.adapter(ErrorResponse::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): EarningsAlertsResponse {
        var data: List<EarningsAlertsResponse.Data>? = null
        var error: ErrorResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "data" throws at once; a repeated "data" key overwrites the
                // earlier value.
                0 -> data = dataListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                // Unlike data, an "error" that is null or absent is accepted and left as null.
                1 -> error = errorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "data" key reaches here with data still null and throws.
        return EarningsAlertsResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            error = error,
        )
    }

    override fun toJson(writer: JsonWriter, value_: EarningsAlertsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataListAdapter.toJson(writer, value_.data)
        writer.name("error")
        errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    /**
     * 44 is the exact length: a 21-character prefix, a 22-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("EarningsAlertsResponse").append(')')
    }
}
