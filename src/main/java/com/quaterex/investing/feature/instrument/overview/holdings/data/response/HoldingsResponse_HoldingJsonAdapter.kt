/*
 * Maps a single top-holding object with four string fields (name, symbol, weight and pair_ID) to
 * HoldingsResponse.Holding and back. One shared String adapter handles all four values. Reading
 * collects each field into a nullable local and builds the object only after the whole JSON object
 * is consumed, so the order of keys in the input does not matter.
 */
package com.quaterex.investing.feature.instrument.overview.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HoldingsResponse_HoldingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HoldingsResponse.Holding>() {
    /**
     * Option indexes 0 to 3 line up with the when branches below, so reordering these names
     * requires reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "symbol", "weight", "pair_ID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): HoldingsResponse.Holding {
        var name: String? = null
        var symbol: String? = null
        var weight: String? = null
        var instrumentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol", reader)
                2 -> weight = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight", "weight", reader)
                3 -> instrumentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId", "pair_ID", reader)
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so a payload that lacks both symbol and
        // weight reports only symbol.
        return HoldingsResponse.Holding(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
                weight = weight ?: throw Util.missingProperty("weight", "weight", reader),
                instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_ID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HoldingsResponse.Holding?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("symbol")
        stringAdapter.toJson(writer, value_.symbol)
        writer.name("weight")
        stringAdapter.toJson(writer, value_.weight)
        // The output key pair_ID differs from the property name instrumentId and matches the read
        // side, so a round trip keeps the value.
        writer.name("pair_ID")
        stringAdapter.toJson(writer, value_.instrumentId)
        writer.endObject()
    }

    /**
     * 46 is 21 for the prefix, plus 24 for HoldingsResponse.Holding, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("HoldingsResponse.Holding").append(')')
    }
}
