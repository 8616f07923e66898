/*
 * Reads and writes the top-level PortfoliosResponse object, which has a single data key. Its array
 * is handed to a Moshi list adapter, obtained once in the constructor, which in turn handles each
 * PortfoliosResponse.Data element. Unknown keys are skipped, and a null or absent data key makes
 * fromJson throw rather than return an empty list.
 */
package com.quaterex.investing.api.service.watchlist.state.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PortfoliosResponseJsonAdapter : JsonAdapter<PortfoliosResponse> {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfDataAdapter: JsonAdapter<List<PortfoliosResponse.Data>>
    override fun toString(): String = "GeneratedJsonAdapter(PortfoliosResponse)"
    constructor(moshi: Moshi) {
        listOfDataAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, PortfoliosResponse.Data::class.java),
            emptySet(),
            "data",
        )
    }

    override fun fromJson(reader: JsonReader): PortfoliosResponse {
        reader.beginObject()
        var data: List<PortfoliosResponse.Data>? = null
        while (true) {
            if (!reader.hasNext()) {
                break
            }

            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The error names data_, not data, as the property; the missing-property check
                    // below uses the same spelling.
                    data = listOfDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                }
            }
        }

        reader.endObject()
        return PortfoliosResponse(data = data ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: PortfoliosResponse?) {
        // Writing a null response throws NullPointerException; wrap the adapter with nullSafe() to
        // allow null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        val typeArgument = value.data

        listOfDataAdapter.toJson(writer, typeArgument)
        writer.endObject()
    }
}
