/*
 * Converts the smallest object in the portfolio tree, a pair entry keyed pair_ID, to and from
 * PortfoliosResponse.PortfolioPairData, using one Long adapter obtained from Moshi in the
 * constructor. Reading skips extra keys but throws if pair_ID is null or absent; writing emits
 * only pair_ID.
 */
package com.quaterex.investing.api.service.watchlist.state.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PortfoliosResponse_PortfolioPairDataJsonAdapter :
    JsonAdapter<PortfoliosResponse.PortfolioPairData> {
    private val options: JsonReader.Options = JsonReader.Options.of("pair_ID")

    private val longAdapter: JsonAdapter<Long>
    override fun toString(): String = "GeneratedJsonAdapter(PortfoliosResponse.PortfolioPairData)"
    constructor(moshi: Moshi) {
        longAdapter = moshi.adapter(Long::class.java, emptySet(), "instrumentId")
    }

    override fun fromJson(reader: JsonReader): PortfoliosResponse.PortfolioPairData {
        reader.beginObject()
        var instrumentId: Long? = null
        while (reader.hasNext()) {
            // Example: {"pair_ID":42,"name":"x"} gives instrumentId 42 with name skipped, while
            // {"name":"x"} alone reaches the missing-property throw after endObject.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    instrumentId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("instrumentId", "pair_ID", reader)
                }
            }
        }

        reader.endObject()
        return PortfoliosResponse.PortfolioPairData(
            instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_ID", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PortfoliosResponse.PortfolioPairData?) {
        // Null input is refused; nullSafe() must wrap the adapter for null writes.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pair_ID")
        val typeArgument = value.instrumentId

        longAdapter.toJson(writer, typeArgument)
        writer.endObject()
    }
}
