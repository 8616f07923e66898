/*
 * Reads and writes HistoricalDataResponse as a JSON object with one key, "data". The list itself
 * is handled by a list adapter obtained from the supplied Moshi instance. Reading walks every key
 * in the object, keeps the "data" value and skips any other key. A null or absent "data" raises a
 * JsonDataException.
 */
package com.quaterex.investing.feature.instrument.tab.historical.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class HistoricalDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HistoricalDataResponse>() {
    private val options = JsonReader.Options.of("data")

    /**
     * Built once per adapter instance; Moshi resolves the HistoricalScreenDataResponse element
     * type when this field is created.
     */
    private val dataAdapter: JsonAdapter<List<HistoricalScreenDataResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, HistoricalScreenDataResponse::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): HistoricalDataResponse {
        var data: List<HistoricalScreenDataResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for any other
            // name, which it leaves unconsumed for skipName.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once instead of being treated as absent;
                    // a repeated "data" key overwrites the earlier value.
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // Both calls are needed: skipName consumes the unmatched key and skipValue its
                    // whole value, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "data" key is detected only here, after the whole object has been consumed.
        return HistoricalDataResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    /**
     * The output always holds exactly one key, "data", whose list is written by the list adapter.
     */
    override fun toJson(writer: JsonWriter, value: HistoricalDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * The capacity 44 is the exact length of the built text: 21 characters of prefix, 22 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("HistoricalDataResponse").append(')')
    }
}
