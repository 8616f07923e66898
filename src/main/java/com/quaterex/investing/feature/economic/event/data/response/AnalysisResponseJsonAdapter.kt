/*
 * Reads and writes the top-level AnalysisResponse object and hands the data array to a list
 * adapter from Moshi, which parses each element with the Data adapter. Any other top-level key is
 * skipped, and a missing or null data key throws instead of yielding an empty list.
 */
package com.quaterex.investing.feature.economic.event.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class AnalysisResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalysisResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<AnalysisResponse.Data>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AnalysisResponse.Data::class.java,
            ),
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): AnalysisResponse {
        var data: List<AnalysisResponse.Data>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched name's index in options, or -1 for any other key;
            // "data" maps to 0.
            when (reader.selectName(options)) {
                0 -> {
                    data =
                        dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
                }

                -1 -> {
                    // On -1 the name has not been consumed, so it must be skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // data is still null only if the key never appeared, because an explicit null already
        // threw inside the loop; if data repeats, the last value wins.
        return AnalysisResponse(
            data = data ?: throw missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AnalysisResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnalysisResponse)"
}
