/*
 * Converts HoldingsResponse to and from JSON. It reads the required "data" key as a list of
 * HoldingsDataScreenResponse through one list adapter built in the constructor.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HoldingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HoldingsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<HoldingsDataScreenResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, HoldingsDataScreenResponse::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): HoldingsResponse {
        reader.beginObject()
        var data_: List<HoldingsDataScreenResponse>? = null
        // Other keys are skipped by both name and value so the reader stays aligned. If "data" is
        // repeated, the last list wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data_ = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HoldingsResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HoldingsResponse?) {
        // The parameter is nullable because of the JsonAdapter signature, but a null value is
        // rejected here. Callers who need null output must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * 38 = 21 characters of "GeneratedJsonAdapter(" + 16 of "HoldingsResponse" + 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        StringBuilder(38).append("GeneratedJsonAdapter(").append("HoldingsResponse").append(')').toString()
}
