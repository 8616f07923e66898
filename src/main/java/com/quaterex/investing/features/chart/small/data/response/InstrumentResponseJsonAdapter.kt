/*
 * Reads and writes InstrumentResponse as a JSON object whose only recognised key is "data", which
 * holds a list of InstrumentResponse.Data. The list is passed to the adapter Moshi supplies for
 * List<Data>, so each element is parsed by whatever adapter Moshi has for Data. This class handles
 * only the enclosing object and the checks on its one key.
 */
package com.quaterex.investing.features.chart.small.data.response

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
     * This name table makes selectName return 0 for "data" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<InstrumentResponse.Data>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InstrumentResponse.Data::class.java),
            emptySet(), "data")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("InstrumentResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): InstrumentResponse {
        // The value stays null until a "data" key is read, and a repeated key replaces the earlier
        // value.
        var data_: List<InstrumentResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails at once; an absent key is reported separately,
                    // after the loop.
                    data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                        reader)
                }
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InstrumentResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstrumentResponse?) {
        // Writing null is refused, and a caller that needs null output wraps this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
