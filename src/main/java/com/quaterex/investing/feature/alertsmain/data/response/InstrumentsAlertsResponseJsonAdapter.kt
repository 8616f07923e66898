/*
 * Reads and writes the outer response object, which carries a single key, data, whose list is
 * handed to the adapter Moshi supplies for Data. fromJson walks the object's keys in any order,
 * keeps only data, and builds the response once the object is closed; toJson writes that one key
 * back.
 */
package com.quaterex.investing.feature.alertsmain.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class InstrumentsAlertsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentsAlertsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Resolved once at construction from the Moshi instance; the "data" argument only labels a
     * failed adapter lookup.
     */
    private val dataAdapter: JsonAdapter<List<InstrumentsAlertsResponse.Data>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, InstrumentsAlertsResponse.Data::class.java),
        emptySet(),
        "data",
    )

    override fun fromJson(reader: JsonReader): InstrumentsAlertsResponse {
        var data: List<InstrumentsAlertsResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails at once; a repeated data key overwrites the earlier
                    // list, so the last one wins.
                    data = dataAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "data_",
                        "data",
                        reader,
                    )
                }
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence can only be detected after the loop, so input such as {} throws here rather than
        // producing an empty list.
        return InstrumentsAlertsResponse(data = data ?: throw missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: InstrumentsAlertsResponse?) {
        if (value == null) {
            // Nulls are refused; a caller that needs them wraps this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InstrumentsAlertsResponse)"
}
