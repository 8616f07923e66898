/*
 * Reads and writes ProfitRating as a JSON object with locked, sentiment and value keys. The value
 * key goes to whatever adapter Moshi supplies for ProfitRatingValue, which sets the JSON form
 * accepted for it; the other two keys use primitive delegates. fromJson keeps each decoded value
 * in a nullable local and rejects explicit nulls as they arrive. After the object ends, it rejects
 * any key that was never seen, then builds the result. toJson writes the keys back in a fixed
 * order.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import unnamed.ProfitRatingValue
import com.squareup.moshi.internal.Util

internal class ProfitRatingJsonAdapter(moshi: Moshi) : JsonAdapter<ProfitRating>() {
    private val `options`: Options = Options.of("locked", "sentiment", "value")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "locked")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "sentiment")

    /**
     * Resolved once, at construction. If Moshi has no adapter for ProfitRatingValue, creating this
     * adapter fails, rather than the first decode.
     */
    private val profitRatingValueAdapter: JsonAdapter<ProfitRatingValue> =
            moshi.adapter(ProfitRatingValue::class.java, emptySet(), "value")

    public override fun fromJson(reader: JsonReader): ProfitRating {
        var locked: Boolean? = null
        var sentiment: Int? = null
        var value__: ProfitRatingValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unrecognised name returns -1 and is dropped with its value, so a "note" key next
            // to the three known keys is ignored.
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
                    value__ = profitRatingValueAdapter.fromJson(reader)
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
            // Reached only when the key was never present, because a present null already threw
            // inside the loop.
            throw Util.missingProperty("value__", "value", reader)
        }
        return ProfitRating(locked = locked, sentiment = sentiment, value = value__)
    }

    public override fun toJson(writer: JsonWriter, value_: ProfitRating?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locked")
        booleanAdapter.toJson(writer, value_.locked)
        writer.name("sentiment")
        intAdapter.toJson(writer, value_.sentiment)
        writer.name("value")
        profitRatingValueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * Capacity 34 is the label length: 21 for the prefix with its parenthesis, 12 for ProfitRating
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String =
            StringBuilder(34).append("GeneratedJsonAdapter(ProfitRating)").toString()
}
