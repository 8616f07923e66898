/*
 * Reads and writes the top-level instruments response, whose only required key is data. fromJson
 * reads the data array with a List<InstrumentsResponse.Data> adapter from Moshi, which applies the
 * Data adapter to each element. Any other top-level key is skipped. A missing data key or a JSON
 * null value raises an exception instead of producing an empty list.
 */
package com.quaterex.investing.feature.search.instruments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InstrumentsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Types.newParameterizedType keeps the element type, which List::class.java alone would lose
     * to erasure, so Moshi can find the element adapter.
     */
    private val dataAdapter: JsonAdapter<List<InstrumentsResponse.Data>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, InstrumentsResponse.Data::class.java),
        emptySet(), "data"
    )

    override fun fromJson(reader: JsonReader): InstrumentsResponse {
        var data_: List<InstrumentsResponse.Data>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is the only known key; -1 marks an unknown name that is still unconsumed,
            // hence skipName and then skipValue.
            when (reader.selectName(options)) {
                0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InstrumentsResponse(data = data_ ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: InstrumentsResponse?) {
        // Writing null requires wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InstrumentsResponse)"
}
