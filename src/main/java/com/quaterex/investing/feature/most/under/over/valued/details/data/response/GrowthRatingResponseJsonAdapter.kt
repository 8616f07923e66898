/*
 * Maps a JSON object with the keys locked and value onto GrowthRatingResponse and back. The nested
 * value is handed to whatever adapter the Moshi instance supplies for GrowthRating, and locked
 * goes through the boolean adapter. Both are required, so a null value, or a key still absent when
 * the object ends, stops the read.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quaterex.investing.feature.popular.screen.details.data.response.GrowthRating

class GrowthRatingResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GrowthRatingResponse>() {
    /**
     * Index 0 is locked and index 1 is value, which is what the when branches below rely on.
     */
    private val options = JsonReader.Options.of("locked", "value")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "locked")

    private val growthRatingAdapter: JsonAdapter<GrowthRating> = moshi.adapter(GrowthRating::class.java, emptySet(), "growthRating")

    override fun fromJson(reader: JsonReader): GrowthRatingResponse {
        var locked: Boolean? = null
        var growthRating: GrowthRating? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> locked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locked", "locked", reader)
                // Errors name the Kotlin property growthRating together with the JSON key value,
                // because the property is renamed.
                1 -> growthRating = growthRatingAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("growthRating", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GrowthRatingResponse(
            locked = locked ?: throw Util.missingProperty("locked", "locked", reader),
            growthRating = growthRating ?: throw Util.missingProperty("growthRating", "value", reader),
        )
    }

    /**
     * Writes locked before value, the order the keys are declared in options, although fromJson
     * accepts them in either order.
     */
    override fun toJson(
        writer: JsonWriter,
        value: GrowthRatingResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locked")
        booleanAdapter.toJson(writer, value.locked)
        writer.name("value")
        growthRatingAdapter.toJson(writer, value.growthRating)
        writer.endObject()
    }

    /**
     * 42 = 21 for the prefix + 20 for GrowthRatingResponse + 1 for the bracket.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("GrowthRatingResponse")
        append(')')
    }
}
