/*
 * Reads and writes InstrumentBaseResponse as a JSON object whose data key holds an array of
 * instruments. The list is parsed by the adapter Moshi resolves for List<InstrumentResponse>, and
 * that adapter relies on InstrumentResponse's own adapter for each element. Unknown keys are
 * skipped, a repeated data key keeps the last array, and a null or absent data fails the parse.
 */
package com.quaterex.investing.feature.norvario.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InstrumentBaseResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentBaseResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The parameterized type tells Moshi to decode each array element as InstrumentResponse.
     */
    private val dataAdapter: JsonAdapter<List<InstrumentResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, InstrumentResponse::class.java), emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(${"InstrumentBaseResponse"})"

    override fun fromJson(reader: JsonReader): InstrumentBaseResponse {
        var data: List<InstrumentResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // data
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array still succeeds here; only a missing data key throws.
        return InstrumentBaseResponse(data = data ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InstrumentBaseResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
