/*
 * Reads and writes ProfitRatingResponse as a JSON object with keys "locked" and "value", handing
 * each field to an adapter taken from the given Moshi. fromJson collects the two fields into
 * nullable locals in whatever order the keys arrive, and builds the response only after the object
 * ends. toJson writes both keys in a fixed order.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quaterex.investing.feature.popular.screen.details.data.response.ProfitRating
import com.squareup.moshi.internal.Util

class ProfitRatingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfitRatingResponse>() {
    /**
     * selectName returns 0 for "locked" and 1 for "value", which matches the branches in fromJson.
     */
    private val options = JsonReader.Options.of("locked", "value")

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType, emptySet(), "locked"
    )

    private val profitRatingAdapter = moshi.adapter<ProfitRating>(
        ProfitRating::class.java, emptySet(), "profitRating"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ProfitRatingResponse)"

    /**
     * Unknown keys are skipped and a repeated key keeps its last value. An explicit null or a
     * missing key for either field throws a JsonDataException that names the property and the key.
     */
    override fun fromJson(reader: JsonReader): ProfitRatingResponse {
        var locked: Boolean? = null
        var profitRating: ProfitRating? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> locked = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("locked", "locked", reader)

                1 -> profitRating = profitRatingAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("profitRating", "value", reader)
            }
        }
        reader.endObject()
        return ProfitRatingResponse(
            locked = locked ?: throw Util.missingProperty("locked", "locked", reader),
            profitRating = profitRating ?: throw Util.missingProperty("profitRating", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfitRatingResponse?) {
        // Null is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locked")
        booleanAdapter.toJson(writer, value.locked)
        writer.name("value")
        profitRatingAdapter.toJson(writer, value.profitRating)
        writer.endObject()
    }
}
