/*
 * Moshi adapter for the top-level InstrumentResponse. It reads only the data key and passes the
 * array to a list adapter that parses each element as InstrumentResponse.Data. Other keys are
 * skipped, and writing emits just the data array.
 */
package com.quaterex.investing.feature.weldetro.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InstrumentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Built from a parameterized List<Data> type, so Moshi resolves the element adapter once, when
     * this adapter is created.
     */
    private val dataAdapter: JsonAdapter<List<InstrumentResponse.Data>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, InstrumentResponse.Data::class.java),
        emptySet(), "data")

    /**
     * 40 is the exact length of "GeneratedJsonAdapter(InstrumentResponse)".
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("InstrumentResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): InstrumentResponse {
        var data_: List<InstrumentResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails here, while an absent key fails only after endObject;
                    // if the key repeats, the last list is kept.
                    data_ = dataAdapter.fromJson(reader)
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
            }
        }
        reader.endObject()
        return InstrumentResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstrumentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
