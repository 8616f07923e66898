/*
 * Reads and writes the top-level InstrumentsAlertsResponse object with Moshi's streaming reader
 * and writer. fromJson walks the object's keys and hands the "data" array to a list adapter taken
 * from the Moshi instance; that list adapter in turn resolves the adapter for each Data element.
 * The response is built only after the object closes, and toJson writes the single "data" key back
 * through the same list adapter.
 */
package com.quaterex.investing.feature.notification.center.tab.symbols.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InstrumentsAlertsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentsAlertsResponse>() {
    /**
     * selectName matches a key against these options by index, returning 0 for "data" and -1 for
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listAdapter: JsonAdapter<List<InstrumentsAlertsResponse.Data>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InstrumentsAlertsResponse.Data::class.java,
            ),
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): InstrumentsAlertsResponse {
        reader.beginObject()
        var data: List<InstrumentsAlertsResponse.Data>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = listAdapter.fromJson(reader)
                    // A JSON null for "data" fails here at once, so it is reported as an
                    // unexpected null rather than as a missing key.
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached with null only when "data" never appeared; an empty array still produces
        // an empty list and passes.
        if (data != null) {
            return InstrumentsAlertsResponse(data)
        } else {
            throw Util.missingProperty("data_", "data", reader)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: InstrumentsAlertsResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * The 47 given to buildString is the exact length of the label: 21 for the prefix, 25 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("InstrumentsAlertsResponse").append(')') }
}
