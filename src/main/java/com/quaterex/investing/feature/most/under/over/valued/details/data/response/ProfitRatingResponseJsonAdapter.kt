package com.quaterex.investing.feature.most.under.over.valued.details.data.response

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.ProfitRating
import unnamed.Util

/**
 * Reads and writes ProfitRatingResponse. Both JSON keys, "locked" and "value", are required and
 * must not be null.
 */
class ProfitRatingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfitRatingResponse>() {
    /**
     * Key order fixes the indices matched below: 0 is "locked" and 1 is "value".
     */
    private val options = JsonReader.Options.a("locked", "value")

    private val booleanAdapter = moshi.b<Boolean>(
        Boolean::class.javaPrimitiveType, emptySet(), "locked"
    )

    private val profitRatingAdapter = moshi.b<ProfitRating>(
        ProfitRating::class.java, emptySet(), "profitRating"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ProfitRatingResponse)"

    override fun fromJson(reader: JsonReader): ProfitRatingResponse {
        var locked: Boolean? = null
        var profitRating: ProfitRating? = null

        reader.b()
        while (reader.n()) {
            // Keys may come in any order. If a key repeats, its last value wins.
            when (reader.b0(options)) {
                -1 -> {
                    reader.d0()
                    reader.e0()
                }

                0 -> locked = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("locked", "locked", reader)

                // The property profitRating is stored under the JSON key "value".
                1 -> profitRating = profitRatingAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("profitRating", "value", reader)
            }
        }
        reader.d()
        // A null value fails as soon as it is read. A missing key fails only here, after the whole
        // object is read.
        return ProfitRatingResponse(
            locked = locked ?: throw Util.missingProperty("locked", "locked", reader),
            profitRating = profitRating ?: throw Util.missingProperty("profitRating", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfitRatingResponse?) {
        // Refuses null input. A caller that needs to write null must wrap this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("locked")
        booleanAdapter.toJson(writer, value.locked)
        writer.r("value")
        profitRatingAdapter.toJson(writer, value.profitRating)
        writer.g()
    }
}
