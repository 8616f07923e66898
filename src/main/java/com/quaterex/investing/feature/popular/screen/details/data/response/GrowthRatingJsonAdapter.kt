/*
 * Converts a GrowthRating to and from a JSON object with the keys locked, sentiment and value,
 * using one Moshi adapter for each field's type. fromJson matches each key to a slot in options
 * and reads its value with the matching adapter into a local. It builds the object only once the
 * whole JSON object has been read. toJson writes the three keys in a fixed order, and both
 * directions reject null.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.RatingValue as Value

public class GrowthRatingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GrowthRating>() {
    /**
     * The order of these names sets the indices 0, 1 and 2 that selectName returns, so reordering
     * them would mismatch the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("locked", "sentiment", "value")

    private val lockedAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "locked")

    private val sentimentAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "sentiment")

    private val valueAdapter: JsonAdapter<Value> = moshi.adapter<Value>(Value::class.java, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(GrowthRating)"

    override fun fromJson(reader: JsonReader): GrowthRating {
        // These locals stay null until their key is read, so a null after the loop means the key
        // never appeared.
        var locked: Boolean? = null
        var sentiment: Int? = null
        var value_: Value? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that branch skips both the
            // name and its value. If a key appears twice, the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                // An explicit JSON null for a present key fails at once with unexpectedNull,
                // separately from the missing-key check below.
                0 ->
                    locked =
                        lockedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locked", "locked", reader)

                1 ->
                    sentiment =
                        sentimentAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sentiment", "sentiment", reader)

                2 ->
                    value_ =
                        valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only here, after endObject, so the error comes once the whole
        // object has been read.
        return GrowthRating(
            locked = locked ?: throw Util.missingProperty("locked", "locked", reader),
            sentiment = sentiment ?: throw Util.missingProperty("sentiment", "sentiment", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GrowthRating?,
    ) {
        // Callers needing to write a null GrowthRating must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locked")
        lockedAdapter.toJson(writer, value_.locked)
        writer.name("sentiment")
        sentimentAdapter.toJson(writer, value_.sentiment)
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
