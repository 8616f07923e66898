/*
 * Reads and writes EarningsResponse as a JSON object with one key, data, and hands the list to a
 * Moshi adapter for List<EarningsScreenDataResponse>, which reads each element with its own
 * adapter. fromJson walks the object's keys in a single pass, keeps the last data value seen, and
 * fails if that value is null or the key is absent. toJson writes exactly that one key.
 */
package com.quaterex.investing.feature.instrument.tab.earnings.data.response

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EarningsResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<EarningsResponse>() {

    /**
     * selectName returns 0 when the key is data and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfEarningsScreenDataResponseAdapter: JsonAdapter<List<EarningsScreenDataResponse>> =
            moshi.adapter(
                    Types.newParameterizedType(
                            List::class.java,
                            EarningsScreenDataResponse::class.java
                    ), emptySet(), "data"
            )

    override fun fromJson(reader: JsonReader): EarningsResponse {
        var data: List<EarningsScreenDataResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once instead of leaving data unset.
                0 -> data = listOfEarningsScreenDataResponseAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // data can still be null here only when the key never appeared, so an input of {} fails as
        // a missing property.
        return EarningsResponse(
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EarningsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfEarningsScreenDataResponseAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EarningsResponse)"
}
