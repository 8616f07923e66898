/*
 * Converts an EvEbitda to and from a JSON object with Moshi's streaming API. fromJson walks the
 * object once, matches keys against the options table and stores each decoded field in a nullable
 * local. After endObject it checks that locked and sentiment were seen. toJson writes all three
 * keys, including value when it is null.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * [JsonAdapter] for [EvEbitda].
 */
public class EvEbitdaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EvEbitda>() {
    private val options: JsonReader.Options = JsonReader.Options.of("locked", "sentiment", "value")

    private val lockedAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "locked")

    private val sentimentAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "sentiment")

    /**
     * javaObjectType asks Moshi for the boxed Double adapter, so a JSON null for value decodes to
     * null instead of failing.
     */
    private val valueAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
        emptySet(), "value")

    /**
     * The capacity of 30 is the exact length of GeneratedJsonAdapter(EvEbitda).
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("EvEbitda").append(')')
    }

    override fun fromJson(reader: JsonReader): EvEbitda {
        var locked: Boolean? = null
        var sentiment: Int? = null
        var value_: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // locked
                    locked = lockedAdapter.fromJson(reader) ?: throw unexpectedNull("locked", "locked", reader)
                }
                1 -> {
                    // sentiment
                    sentiment = sentimentAdapter.fromJson(reader) ?: throw unexpectedNull("sentiment", "sentiment", reader)
                }
                2 -> {
                    // value
                    value_ = valueAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so that the reader moves on to the next key.
                    // An unknown key is discarded whole, even when its value is a nested object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For the input {"locked":true,"sentiment":2}, the loop never sets value_, so the result
        // has a null value. If sentiment is left out instead, missingProperty is thrown here.
        return EvEbitda(
            locked = locked ?: throw missingProperty("locked", "locked", reader),
            sentiment = sentiment ?: throw missingProperty("sentiment", "sentiment", reader),
            value = value_
        )
    }

    override fun toJson(writer: JsonWriter, value_: EvEbitda?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locked")
        lockedAdapter.toJson(writer, value_.locked)
        writer.name("sentiment")
        sentimentAdapter.toJson(writer, value_.sentiment)
        writer.name("value")
        valueAdapter.toJson(writer, value_.`value`)
        writer.endObject()
    }
}
