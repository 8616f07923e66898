/*
 * Converts EarningsAlertsResponse to and from JSON. The "data" array goes through a list adapter
 * whose elements use the Data adapter, and the "error" object goes through an ErrorResponse
 * adapter. data is required and must be non-null, while error stays null when its key is missing
 * or set to null. Keys are matched in any order, and unknown keys are skipped.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class EarningsAlertsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EarningsAlertsResponse>() {
    /**
     * Index 0 is "data" and index 1 is "error", which matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    private val listAdapter: JsonAdapter<List<EarningsAlertsResponse.Data>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, EarningsAlertsResponse.Data::class.java
        ),
        emptySet(), "data"
    )

    private val errorAdapter: JsonAdapter<ErrorResponse?> = moshi.adapter(
        ErrorResponse::class.java,
        emptySet(), "error"
    )

    /**
     * The capacity of 44 is 21, plus 22 characters for the class name, plus 1.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("EarningsAlertsResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): EarningsAlertsResponse {
        var data: List<EarningsAlertsResponse.Data>? = null
        var error: ErrorResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = listAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "data_",
                    "data",
                    reader,
                )
                // There is no null check here, unlike for data, because the property type is
                // nullable.
                1 -> error = errorAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return EarningsAlertsResponse(
            data = data ?: throw missingProperty("data_", "data", reader),
            error = error
        )
    }

    override fun toJson(writer: JsonWriter, value: EarningsAlertsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        listAdapter.toJson(writer, value.data)

        // The error key is written even when value.error is null, and the null is handed to
        // errorAdapter.
        writer.name("error")
        errorAdapter.toJson(writer, value.error)

        writer.endObject()
    }
}
