/*
 * Adapts FairValueUpside using three delegate adapters resolved in the constructor. fromJson reads
 * keys in any order into nullable locals and validates them after the object ends. locked and
 * sentiment must be present and non-null, while value may be absent or null. toJson writes all
 * three keys.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * [JsonAdapter] for [FairValueUpside].
 */
public class FairValueUpsideJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FairValueUpside>() {
    private val options: JsonReader.Options = JsonReader.Options.of("locked", "sentiment", "value")

    private val lockedAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "locked")

    /**
     * javaPrimitiveType requests Moshi's adapter for the primitive int, which matches the non-null
     * sentiment field.
     */
    private val sentimentAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "sentiment")

    private val valueAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
        emptySet(), "value")

    /**
     * 37 is exactly the number of characters in GeneratedJsonAdapter(FairValueUpside).
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("FairValueUpside").append(')')
    }

    override fun fromJson(reader: JsonReader): FairValueUpside {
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
                // There is no null check here: a JSON null and a missing key both leave value_
                // null and produce the same object.
                2 -> {
                    // value
                    value_ = valueAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is consumed name first and then value, so the loop stays in
                    // step with the object's key-value pairs.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"sentiment":1,"value":0.5} reaches this point with locked still null, so
        // missingProperty reports locked.
        return FairValueUpside(
            locked = locked ?: throw missingProperty("locked", "locked", reader),
            sentiment = sentiment ?: throw missingProperty("sentiment", "sentiment", reader),
            value = value_
        )
    }

    override fun toJson(writer: JsonWriter, value_: FairValueUpside?) {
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
