/*
 * Reads and writes the root EconomicEventResponse, an object whose only known key is "data"
 * holding a list of EconomicEventResponse.Data. The list is delegated to a List<Data> adapter from
 * Moshi, which in turn decodes each element with the Data adapter. Unknown keys are skipped. A
 * null or absent "data" throws, so a returned response always has a list, which may be empty.
 */
package com.quaterex.investing.feature.economic.event.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EconomicEventResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EconomicEventResponse>() {
    /**
     * selectName maps "data" to 0. Any other name, including a different case such as "Data", maps
     * to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<EconomicEventResponse.Data>> =
        moshi.adapter<List<EconomicEventResponse.Data>>(Types.newParameterizedType(List::class.java, EconomicEventResponse.Data::class.java), emptySet(), "data")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): EconomicEventResponse {
        reader.beginObject()
        var data_: List<EconomicEventResponse.Data>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here raises unexpectedNull with the path taken from the reader.
                0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_",
                    "data",
                    reader,
                )
                -1 -> {
                    // Skipping keeps the reader in step for the next hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs only after endObject, so missingProperty reports that the key was absent from the
        // whole object.
        return EconomicEventResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: EconomicEventResponse?) {
        // Thrown instead of writing JSON null. The nullSafe() wrapper handles that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("EconomicEventResponse").append(')')
    }
}
