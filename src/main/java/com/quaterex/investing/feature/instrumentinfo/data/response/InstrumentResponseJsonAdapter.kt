/*
 * Converts InstrumentResponse to and from JSON through the single top-level key "data", handing
 * the list itself to a List<Data> adapter that is built once from the Moshi instance. Reading
 * skips unknown keys and throws if "data" is missing or null.
 */
package com.quaterex.investing.feature.instrumentinfo.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InstrumentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstrumentResponse>() {

    /**
     * selectName matches against this table, returning 0 for "data" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<InstrumentResponse.Data>> =
        moshi.adapter<List<InstrumentResponse.Data>>(
            Types.newParameterizedType(List::class.java, InstrumentResponse.Data::class.java),
            emptySet(),
            "data"
        )

    override fun fromJson(reader: JsonReader): InstrumentResponse {
        // Null means "data" has not been seen yet. If the key appears more than once, the last
        // value wins.
        var data: List<InstrumentResponse.Data>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, rather than later as a missing
                // property.
                0 ->
                    data = dataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole nested value, whether it is an object or an
                    // array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached with data still null only when the object had no "data" key.
        return InstrumentResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InstrumentResponse?) {
        // A null value cannot be written directly; callers must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * 40 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("InstrumentResponse").append(')')
    }
}
