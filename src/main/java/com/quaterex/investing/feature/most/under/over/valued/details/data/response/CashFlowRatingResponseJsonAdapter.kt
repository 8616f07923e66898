/*
 * Turns CashFlowRatingResponse into a JSON object with locked and value keys and back again,
 * carrying the property cashFlowRating under the JSON name value. The CashFlowRating part goes to
 * whatever adapter Moshi supplies for that type, and locked uses Moshi's boolean adapter. Decoding
 * accepts the keys in any order and ignores extra keys. It throws if either key is null or never
 * seen.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quaterex.investing.feature.popular.screen.details.data.response.CashFlowRating

class CashFlowRatingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CashFlowRatingResponse>() {

    /**
     * Index 1 stands for the JSON key value, which fills cashFlowRating.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("locked", "value")

    private val lockedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet<Annotation>(), "locked")

    private val cashFlowRatingAdapter: JsonAdapter<CashFlowRating> =
        moshi.adapter(CashFlowRating::class.java, emptySet<Annotation>(), "cashFlowRating")

    override fun fromJson(reader: JsonReader): CashFlowRatingResponse {
        var locked: Boolean? = null
        var cashFlowRating: CashFlowRating? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> locked = lockedAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("locked", "locked", reader)
                1 -> cashFlowRating = cashFlowRatingAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cashFlowRating", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CashFlowRatingResponse(
            locked = locked ?: throw Util.missingProperty("locked", "locked", reader),
            cashFlowRating = cashFlowRating ?: throw Util.missingProperty("cashFlowRating", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CashFlowRatingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes locked first, then value.
        writer.name("locked")
        lockedAdapter.toJson(writer, value_.locked)
        writer.name("value")
        cashFlowRatingAdapter.toJson(writer, value_.cashFlowRating)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CashFlowRatingResponse)"
}
