/*
 * Parses and writes the top-level object whose data key holds a list, passing element parsing to a
 * parameterized List adapter.
 */
package com.quaterex.investing.services.instrument.data.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InstrumentInfoResponseJsonAdapter(
    moshi: Moshi,
): JsonAdapter<InstrumentInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Types.newParameterizedType builds List<InstrumentInfoDataResponse> at runtime, so Moshi can
     * find the element adapter despite type erasure.
     */
    private val dataListAdapter: JsonAdapter<List<InstrumentInfoDataResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, InstrumentInfoDataResponse::class.java),
        emptySet(),
        "data"
    )

    /**
     * Only the data key is read, other keys are skipped, and a null or absent list throws. Error
     * messages name the property "data_" rather than "data".
     */
    override fun fromJson(reader: JsonReader): InstrumentInfoResponse {
        reader.beginObject()
        var data: List<InstrumentInfoDataResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data =
                        dataListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InstrumentInfoResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: InstrumentInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataListAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 44 is the exact result length: 21 prefix characters, 22 for the class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("InstrumentInfoResponse").append(')')
    }
}
