/*
 * Converts a MarketsResponse to and from a JSON object whose only known key is data. Reading hands
 * the whole array to a list adapter taken from Moshi, which decodes each element as
 * MarketsResponse.Data. The outer loop only finds the data key, skips every other key and checks
 * presence after endObject. Writing emits the single data key through the same list adapter.
 */
package com.quaterex.investing.feature.melterio.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class MarketsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarketsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The parameterized List<Data> type lets Moshi supply a list adapter that decodes each element
     * as MarketsResponse.Data.
     */
    private val listOfDataAdapter: JsonAdapter<List<MarketsResponse.Data>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MarketsResponse.Data::class.java),
            emptySet(), "data")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MarketsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MarketsResponse {
        var data: List<MarketsResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for data is rejected here instead of becoming an empty list.
                0 -> data = listOfDataAdapter.fromJson(reader) ?: throw unexpectedNull("data_",
                    "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object like {}, or one holding only other keys, reaches this point with data still
        // null and throws.
        return MarketsResponse(
            data = data ?: throw missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MarketsResponse?) {
        // Null input is refused; nullable output needs nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
