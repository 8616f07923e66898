/*
 * Maps FairValue to a flat JSON object and back. The three delegate adapters are looked up once in
 * the constructor and then reused. fromJson keeps the fields in nullable locals until the object
 * closes, and toJson writes the keys in the order locked, sentiment, value.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * [JsonAdapter] for [FairValue].
 */
public class FairValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FairValue>() {
    /**
     * Positions in this table are the indexes that selectName returns, so reordering the names
     * would send values to the wrong branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("locked", "sentiment", "value")

    private val lockedAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "locked")

    private val sentimentAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "sentiment")

    private val valueAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
        emptySet(), "value")

    /**
     * 31 is the length of GeneratedJsonAdapter(FairValue), so the builder never has to grow.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("FairValue").append(')')
    }

    override fun fromJson(reader: JsonReader): FairValue {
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
                // A JSON null for sentiment stops parsing with unexpectedNull instead of falling
                // back to a default, because the field is a non-null Int.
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
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after the whole object has been read, so a key
        // that appears late still counts. If a key is repeated, its last value is kept.
        return FairValue(
            locked = locked ?: throw missingProperty("locked", "locked", reader),
            sentiment = sentiment ?: throw missingProperty("sentiment", "sentiment", reader),
            value = value_
        )
    }

    override fun toJson(writer: JsonWriter, value_: FairValue?) {
        // Null input is rejected because this adapter does not handle nullable values itself;
        // callers that need that must go through nullSafe().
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
