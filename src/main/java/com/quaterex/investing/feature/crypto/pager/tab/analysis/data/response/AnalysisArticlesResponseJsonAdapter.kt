/*
 * Decodes and encodes the top-level analysis-articles object with Moshi. The list under the single
 * "data" key goes to a List<Data> adapter fetched from Moshi, and every other key is skipped.
 */
package com.quaterex.investing.feature.crypto.pager.tab.analysis.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class AnalysisArticlesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AnalysisArticlesResponse>() {
    /**
     * Index 0 of these options is "data"; selectName returns -1 for any other key.
     */
    private val options = JsonReader.Options.of("data")
    private val dataAdapter: JsonAdapter<List<AnalysisArticlesResponse.Data>> = moshi.adapter(Types.newParameterizedType(List::class.java, AnalysisArticlesResponse.Data::class.java), setOf(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(AnalysisArticlesResponse)"

    override fun fromJson(reader: JsonReader): AnalysisArticlesResponse {
        reader.beginObject()
        var data_: List<AnalysisArticlesResponse.Data>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_ = dataAdapter.fromJson(reader)
                    // An explicit JSON null for data fails here, while a missing key fails only
                    // after the whole object is read.
                    if (data_ == null) {
                        throw unexpectedNull("data_", "data", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "data" repeats, the last value read wins.
        return AnalysisArticlesResponse(
            data_ ?: throw missingProperty("data_", "data", reader),
        )
    }

    /**
     * Null input throws instead of writing a JSON null; callers that need a null written wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AnalysisArticlesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
