/*
 * Reads and writes PortfoliosResponse as a JSON object whose only key is "data", holding an array.
 * The list adapter is built from a parameterized List<Data> type, so each element is parsed by
 * whatever adapter Moshi supplies for Data.
 */
package com.quaterex.investing.feature.portfolio.preference.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PortfoliosResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PortfoliosResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listAdapter: JsonAdapter<List<Data>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Data::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): PortfoliosResponse {
        var data_: List<Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws, but an empty array passes and gives an empty list.
                0 -> data_ = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Any other key is skipped, name first and then value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "data" never appeared, this throws instead of building a response.
        return PortfoliosResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PortfoliosResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * 40 is the exact length: 21 + 18 + 1 characters.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("PortfoliosResponse").append(')') }
}
