/*
 * Decodes and encodes PriceChangePercent by streaming over one JSON object. fromJson sends each
 * recognised key to a delegate adapter built once from Moshi and collects the results in nullable
 * locals. Only after the object closes does it verify that locked, sentiment and value were all
 * present, then it constructs the result. toJson emits the same three keys in a fixed order.
 * Unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class PriceChangePercentJsonAdapter(moshi: Moshi) :
    JsonAdapter<PriceChangePercent>() {
    /**
     * selectName returns index 0, 1 or 2 in this order, and these indices match the when branches
     * in fromJson.
     */
    private val `options`: Options = Options.of("locked", "sentiment", "value")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "locked")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "sentiment")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "value")

    /**
     * Trace: {"locked":false,"sentiment":-1,"value":3.5,"x":1} skips x and yields
     * PriceChangePercent(false, -1, 3.5). {"locked":false,"value":3.5} fails on the missing
     * sentiment, and "value":null fails inside the loop.
     */
    public override fun fromJson(reader: JsonReader): PriceChangePercent {
        var locked: Boolean? = null
        var sentiment: Int? = null
        var value__: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    locked = booleanAdapter.fromJson(reader)
                    if (locked == null) {
                        throw Util.unexpectedNull("locked", "locked",
                                reader)
                    }
                }
                1 -> {
                    sentiment = intAdapter.fromJson(reader)
                    if (sentiment == null) {
                        throw Util.unexpectedNull("sentiment",
                                "sentiment", reader)
                    }
                }
                2 -> {
                    value__ = doubleAdapter.fromJson(reader)
                    if (value__ == null) {
                        throw Util.unexpectedNull("value__", "value",
                                reader)
                    }
                }
            }
        }
        reader.endObject()
        // Checked in declaration order, so when several keys are missing the error names locked
        // first, then sentiment, then value.
        if (locked == null) {
            throw Util.missingProperty("locked", "locked", reader)
        }
        if (sentiment == null) {
            throw Util.missingProperty("sentiment", "sentiment", reader)
        }
        if (value__ == null) {
            throw Util.missingProperty("value__", "value", reader)
        }
        return PriceChangePercent(locked = locked, sentiment = sentiment, value = value__)
    }

    public override fun toJson(writer: JsonWriter, value_: PriceChangePercent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locked")
        booleanAdapter.toJson(writer, value_.locked)
        writer.name("sentiment")
        intAdapter.toJson(writer, value_.sentiment)
        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * Capacity 40 is the label length: 21 for the prefix with its parenthesis, 18 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
            StringBuilder(40).append("GeneratedJsonAdapter(PriceChangePercent)").toString()
}
