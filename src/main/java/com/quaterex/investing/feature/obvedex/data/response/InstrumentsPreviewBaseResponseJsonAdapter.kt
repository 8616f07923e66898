/*
 * Reads and writes InstrumentsPreviewBaseResponse as a JSON object whose single key, data, holds
 * an array. That array is decoded by a list adapter that Moshi resolves for the element type.
 * fromJson scans keys, keeps the data value and skips everything else, then requires that data was
 * seen. toJson writes the one key back.
 */
package com.quaterex.investing.feature.obvedex.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class InstrumentsPreviewBaseResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstrumentsPreviewBaseResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The parameterized type List<InstrumentsPreviewDataResponse> lets Moshi pick its collection
     * adapter, which in turn uses the element class's adapter for each entry.
     */
    private val dataAdapter: JsonAdapter<List<InstrumentsPreviewBaseResponse.InstrumentsPreviewDataResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            InstrumentsPreviewBaseResponse.InstrumentsPreviewDataResponse::class.java), emptySet(),
            "data")

    public override fun fromJson(reader: JsonReader): InstrumentsPreviewBaseResponse {
        var data_: List<InstrumentsPreviewBaseResponse.InstrumentsPreviewDataResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list; only a JSON null or a missing key is
                // rejected.
                0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {} the loop never sets data_, so construction fails with a missing-property
        // error naming data.
        return InstrumentsPreviewBaseResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: InstrumentsPreviewBaseResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    public override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("InstrumentsPreviewBaseResponse").append(')')
        }
}
