/*
 * Converts between one JSON object and Price. Recognised keys go to boolean, int and double
 * delegates fetched once from Moshi, and the decoded values wait in nullable locals until the
 * object closes, when presence is enforced. Extra keys are skipped, explicit nulls and absent keys
 * both raise errors, and toJson writes locked, sentiment and value in that order.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class PriceJsonAdapter(moshi: Moshi) : JsonAdapter<Price>() {
    private val `options`: Options = Options.of("locked", "sentiment", "value")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "locked")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "sentiment")

    /**
     * Looked up with the primitive double type, so a JSON number written as 2 or as 2.0 becomes
     * 2.0 in value.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "value")

    /**
     * Example: {"sentiment":2,"locked":true,"value":10.25} decodes to Price(true, 2, 10.25)
     * despite the key order, because each key is matched by name, not by position.
     */
    public override fun fromJson(reader: JsonReader): Price {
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
                    // A null literal fails here at once, before any missing-key check runs. So
                    // {"value":null} reports an unexpected null rather than a missing property,
                    // even when the other keys are absent.
                    if (value__ == null) {
                        throw Util.unexpectedNull("value__", "value",
                                reader)
                    }
                }
            }
        }
        reader.endObject()
        if (locked == null) {
            throw Util.missingProperty("locked", "locked", reader)
        }
        if (sentiment == null) {
            throw Util.missingProperty("sentiment", "sentiment", reader)
        }
        if (value__ == null) {
            throw Util.missingProperty("value__", "value", reader)
        }
        return Price(locked = locked, sentiment = sentiment, value = value__)
    }

    public override fun toJson(writer: JsonWriter, value_: Price?) {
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
     * Capacity 27 matches the label: 21 for the prefix and parenthesis, 5 for Price and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String =
            StringBuilder(27).append("GeneratedJsonAdapter(Price)").toString()
}
