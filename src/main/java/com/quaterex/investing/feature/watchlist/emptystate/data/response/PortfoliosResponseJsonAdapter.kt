/*
 * Turns the top-level JSON object of the portfolios reply into PortfoliosResponse and back,
 * handling only the "data" key. The List adapter that Moshi builds parses each array element with
 * the DataItem adapter, so this is the first step on the path data, screen_data, portfolio.
 */
package com.quaterex.investing.feature.watchlist.emptystate.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PortfoliosResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PortfoliosResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * The parameterised type keeps DataItem as the element type, so each entry is read by its own
     * adapter.
     */
    private val dataAdapter: JsonAdapter<List<PortfoliosResponse.DataItem>> =
        moshi.adapter<List<PortfoliosResponse.DataItem>>(
            Types.newParameterizedType(List::class.java, PortfoliosResponse.DataItem::class.java),
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): PortfoliosResponse {
        var data: List<PortfoliosResponse.DataItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error names the property "data_" while the JSON key is "data". A null fails
                // here, and a repeated key keeps the last array.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfoliosResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: com.quaterex.investing.feature.watchlist.emptystate.data.response.PortfoliosResponse?,
    ) {
        // Nullable values need this adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(
            writer,
            value_.data,
        )
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(")
            append("PortfoliosResponse")
            append(')')
        }
    }
}
