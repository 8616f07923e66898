/*
 * Converts between TechnicalResponse and a JSON object whose required data key holds an array of
 * TechnicalDataResponse objects. The list adapter comes from Moshi for the parameterized List
 * type, so each element goes through the TechnicalDataResponse adapter. fromJson skips unknown
 * keys and fails if data is null or absent. toJson writes the list under data.
 */
package com.quaterex.investing.feature.instrument.overview.technical.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class TechnicalResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TechnicalResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Types.newParameterizedType builds List<TechnicalDataResponse> at runtime, because a plain
     * Java Class cannot carry the element type.
     */
    private val dataAdapter: JsonAdapter<List<TechnicalDataResponse>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            TechnicalDataResponse::class.java
        ), emptySet(), "data"
    )

    /**
     * 39 is 21 for the prefix, 17 for TechnicalResponse and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TechnicalResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TechnicalResponse {
        var data: List<TechnicalDataResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list; only a JSON null throws
                // here.
                0 -> data = dataAdapter.fromJson(reader)
                    ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return TechnicalResponse(
            data = data ?: throw missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TechnicalResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
