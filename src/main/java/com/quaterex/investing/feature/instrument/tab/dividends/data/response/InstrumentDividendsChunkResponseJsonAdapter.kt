/*
 * Converts the single-key response wrapper to and from JSON. Each list element is handled by
 * whatever adapter Moshi supplies for DividendsChunkData. fromJson keeps only the data key, skips
 * all others, and fails if data is absent or null. toJson writes just that key.
 */
package com.quaterex.investing.feature.instrument.tab.dividends.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InstrumentDividendsChunkResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstrumentDividendsChunkResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * List<DividendsChunkData> is built as a parameterized type so that Moshi resolves a list
     * adapter for that element type.
     */
    private val listOfDividendsChunkDataAdapter: JsonAdapter<List<DividendsChunkData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DividendsChunkData::class.java),
            emptySet(), "data")

    public override fun fromJson(reader: JsonReader): InstrumentDividendsChunkResponse {
        var data: List<DividendsChunkData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = listOfDividendsChunkDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array is accepted and gives an empty list; only a missing key fails, with a
        // message that names the property data_.
        return InstrumentDividendsChunkResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: InstrumentDividendsChunkResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfDividendsChunkDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * The capacity 54 is 21 prefix characters, 32 for the class name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("InstrumentDividendsChunkResponse").append(')')
    }
}
