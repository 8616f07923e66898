/*
 * Converts one holding object with four required string keys (name, symbol, weight and pair_ID) to
 * and from a Holding, with pair_ID mapped to instrumentId. One shared String adapter reads and
 * writes all four values, and the options table maps each known key to a branch of fromJson.
 * Unknown keys are skipped. A value of JSON null fails at once, and a key never seen fails after
 * the object closes. toJson writes the four keys back in a fixed order.
 */
package com.quaterex.investing.feature.instrumentholdings.data.response

import com.quaterex.investing.feature.instrumentholdings.data.response.HoldingsResponse.Holding
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HoldingsResponse_HoldingJsonAdapter(moshi: Moshi) : JsonAdapter<Holding>() {

    /**
     * The list order fixes the indices used in fromJson: 0 name, 1 symbol, 2 weight, 3 pair_ID.
     * Reordering the list without changing the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "symbol", "weight", "pair_ID")

    /**
     * Shared by all four fields even though it is labelled "name". Moshi's String adapter reads
     * with nextString, which also accepts a JSON number, so a weight sent as 12.5 arrives as
     * "12.5".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): Holding {
        reader.beginObject()
        var name: String? = null
        var symbol: String? = null
        var weight: String? = null
        var instrumentId: String? = null

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    symbol = stringAdapter.fromJson(reader)
                    if (symbol == null) {
                        throw Util.unexpectedNull("symbol", "symbol", reader)
                    }
                }
                2 -> {
                    // weight stays as text; nothing here parses it as a number or checks its
                    // range.
                    weight = stringAdapter.fromJson(reader)
                    if (weight == null) {
                        throw Util.unexpectedNull("weight", "weight", reader)
                    }
                }
                3 -> {
                    instrumentId = stringAdapter.fromJson(reader)
                    if (instrumentId == null) {
                        throw Util.unexpectedNull("instrumentId", "pair_ID", reader)
                    }
                }
            }
        }

        reader.endObject()

        // A missing key throws an error that names both the Kotlin property and the JSON key, for
        // example instrumentId with pair_ID.
        return Holding(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
            weight = weight ?: throw Util.missingProperty("weight", "weight", reader),
            instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_ID", reader),
        )
    }

    /**
     * Null is rejected rather than written as JSON null; callers that need null output must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Holding?) {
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
        writer.name("pair_ID")
        stringAdapter.toJson(writer, value_.instrumentId)
        writer.endObject()
    }

    /**
     * 46 is the exact length of "GeneratedJsonAdapter(HoldingsResponse.Holding)".
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter").append('(').append("HoldingsResponse.Holding").append(')')
    }
}
