/*
 * Reads and writes a MarketCap as a JSON object keyed locked, sentiment and value. Reading rejects
 * locked or sentiment when either is null or absent, but stores value as given. For example,
 * {"locked": false, "sentiment": 1} produces value = null. Unknown keys are skipped, and writing
 * emits the three keys in the same order as options.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MarketCapJsonAdapter(moshi: Moshi) : JsonAdapter<MarketCap>() {
    private val options: JsonReader.Options = JsonReader.Options.of("locked", "sentiment", "value")

    /**
     * Primitive boolean and int adapters back the two required properties, and fromJson still
     * null-checks their results.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "locked")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "sentiment")

    /**
     * The boxed Long type gives the nullable adapter type Long?, which matches the one optional
     * property.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "value")

    override fun fromJson(reader: JsonReader): MarketCap {
        var locked: Boolean? = null
        var sentiment: Int? = null
        var value: Long? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> locked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "locked",
                    "locked",
                    reader
                )
                1 -> sentiment = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sentiment", "sentiment", reader)
                // There is no null check here, because value may be null.
                2 -> value = longAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // locked is checked before sentiment, so an empty object fails naming locked.
        return MarketCap(
            locked = locked ?: throw Util.missingProperty("locked", "locked", reader),
            sentiment = sentiment ?: throw Util.missingProperty("sentiment", "sentiment", reader),
            value = value
        )
    }

    /**
     * A null MarketCap throws, but a null value property is passed to longAdapter as it is.
     */
    override fun toJson(writer: JsonWriter, value: MarketCap?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locked")
        booleanAdapter.toJson(writer, value.locked)
        writer.name("sentiment")
        intAdapter.toJson(writer, value.sentiment)
        writer.name("value")
        longAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * 31 is 21 + 9 + 1, the exact length of the string built.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("MarketCap")
        append(')')
    }
}
