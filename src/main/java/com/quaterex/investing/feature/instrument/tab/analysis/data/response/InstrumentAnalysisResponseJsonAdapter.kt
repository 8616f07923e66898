/*
 * Parses and writes InstrumentAnalysisResponse, an object whose one known key, data, holds a JSON
 * array. The array goes through a list adapter that Moshi builds from the element type, and that
 * adapter uses the InstrumentAnalysisData adapter for each element. Unknown keys are skipped, and
 * a null or absent data fails.
 */
package com.quaterex.investing.feature.instrument.tab.analysis.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class InstrumentAnalysisResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentAnalysisResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    /**
     * Describing List<InstrumentAnalysisData> as a parameterized type lets Moshi pick its
     * collection adapter and resolve the element adapter.
     */
    private val listAdapter: JsonAdapter<List<InstrumentAnalysisData>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                InstrumentAnalysisData::class.java
            ),
            emptySet(),
            "data"
        )

    override fun fromJson(reader: JsonReader): InstrumentAnalysisResponse {
        reader.beginObject()

        var data: List<InstrumentAnalysisData>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Error messages name the property data_ with JSON key data; an empty array is
                // accepted and yields an empty list.
                0 -> data = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        return InstrumentAnalysisResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * Null input throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: InstrumentAnalysisResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(InstrumentAnalysisResponse)"
}
