/*
 * Reads and writes InstrumentAlertsResponse with Moshi. It hands the data list to a List-of-Data
 * adapter and the error object to an ErrorResponse adapter, and builds both once in the
 * constructor from the given Moshi. fromJson scans the object once, routes each known key by its
 * index in options and skips all others. It then requires data and leaves error null when that key
 * is absent.
 */
package com.quaterex.investing.feature.alertssettings.price.data.response

import com.quaterex.investing.feature.alertssettings.mutual.data.ErrorResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InstrumentAlertsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentAlertsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    /**
     * The parameterized List type is needed so Moshi returns an adapter for the list as a whole,
     * with each element decoded by the Data adapter.
     */
    private val listOfDataAdapter: JsonAdapter<List<InstrumentAlertsResponse.Data>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InstrumentAlertsResponse.Data::class.java,
            ),
            emptySet(),
            "data",
        )

    private val errorResponseAdapter: JsonAdapter<ErrorResponse?> =
        moshi.adapter(
            ErrorResponse::class.java,
            emptySet(),
            "error",
        )

    override fun fromJson(reader: JsonReader): InstrumentAlertsResponse {
        var data: List<InstrumentAlertsResponse.Data>? = null
        var error: ErrorResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for data is rejected here; a missing data key is rejected only after
                // the loop.
                0 -> data = listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                // error accepts null, and if a key repeats, the later value overwrites the earlier
                // one.
                1 -> error = errorResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed together with their values, so
                    // {"meta":{},"data":[]} yields an empty list and a null error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Building the response after endObject means that only a complete, well-formed object
        // produces a result.
        return InstrumentAlertsResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            error = error,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InstrumentAlertsResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfDataAdapter.toJson(writer, value.data)
        writer.name("error")
        // The error key is written even when error is null, and its value is whatever
        // errorResponseAdapter emits for null.
        errorResponseAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InstrumentAlertsResponse)"
}
