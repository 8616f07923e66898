/*
 * Converts between InstrumentAnalysisResponse and a JSON object whose only known key is data,
 * holding an array. fromJson reads that array through a List adapter that Moshi builds from a
 * parameterized type and that delegates each element to the InstrumentAnalysisData adapter. It
 * skips every unknown key. A null or absent data key throws a JsonDataException.
 */
package com.quaterex.investing.feature.instrument.tab.analysis.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class InstrumentAnalysisResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<InstrumentAnalysisResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    /**
     * The element type must be given through Types.newParameterizedType, because List::class.java
     * alone carries no element type for Moshi to resolve.
     */
    private val listAdapter: JsonAdapter<List<InstrumentAnalysisData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InstrumentAnalysisData::class.java,
            ),
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): InstrumentAnalysisResponse {
        var _data: List<InstrumentAnalysisData>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name the property data_ here. An explicit null array throws, while an
                // empty array [] gives an empty list.
                0 -> _data = listAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "data_",
                        "data",
                        reader,
                    )

                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned with the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A response object without a data key, such as {}, fails here with missingProperty.
        return InstrumentAnalysisResponse(
            data = _data
                ?: throw missingProperty(
                    "data_",
                    "data",
                    reader,
                ),
        )
    }

    override fun toJson(writer: JsonWriter, value: InstrumentAnalysisResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listAdapter.toJson(writer, value.data)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InstrumentAnalysisResponse)"
}
