/*
 * Reads and writes a news ticker object with four string keys, chg, chg_color, symbol and pairID,
 * as AnalysisResponse.NewsTickerResponse. None of the keys is required: fromJson leaves any absent
 * one null and passes it to the constructor unchanged.
 */
package com.quaterex.investing.feature.economic.event.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AnalysisResponse_NewsTickerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnalysisResponse.NewsTickerResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "chg", "chg_color", "symbol", "pairID"
    )

    /**
     * One string adapter serves all four fields; a JSON null read through it is stored as null
     * without a check, and toJson hands null fields back to it for the writer to handle.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "chg")

    override fun fromJson(reader: JsonReader): AnalysisResponse.NewsTickerResponse {
        reader.beginObject()

        var chg: String? = null
        var chgColor: String? = null
        var symbol: String? = null
        var pairId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> chg = stringAdapter.fromJson(reader)
                1 -> chgColor = stringAdapter.fromJson(reader)
                2 -> symbol = stringAdapter.fromJson(reader)
                3 -> pairId = stringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return AnalysisResponse.NewsTickerResponse(
            chg = chg,
            chgColor = chgColor,
            symbol = symbol,
            pairId = pairId
        )
    }

    override fun toJson(writer: JsonWriter, value: AnalysisResponse.NewsTickerResponse?) {
        // Null values are refused; wrap the adapter in nullSafe() to accept them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("chg")
        stringAdapter.toJson(writer, value.chg)

        writer.name("chg_color")
        stringAdapter.toJson(writer, value.chgColor)

        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)

        writer.name("pairID")
        stringAdapter.toJson(writer, value.pairId)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnalysisResponse.NewsTickerResponse)"
}
