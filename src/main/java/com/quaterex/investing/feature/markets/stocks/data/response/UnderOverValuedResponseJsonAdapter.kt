/*
 * Reads and writes UnderOverValuedResponse as a JSON object with two keys, handing each value to
 * one shared FairValues adapter obtained from Moshi. fromJson walks the fields in any order, keeps
 * the last value for a repeated key and skips unknown keys. It builds the result only after
 * endObject, so an absent or null key throws an exception naming both the Kotlin property and the
 * JSON key. toJson writes the two keys in a fixed order.
 */
package com.quaterex.investing.feature.markets.stocks.data.response

import com.squareup.moshi.internal.Util
import com.quaterex.investing.feature.markets.stocks.data.response.UnderOverValuedResponse.FairValues
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnderOverValuedResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnderOverValuedResponse>() {
    /**
     * selectName returns an index into this list: 0 for top_undervalued, 1 for top_overvalued, and
     * -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("top_undervalued", "top_overvalued")

    /**
     * Both fields share the FairValues type, so one adapter instance serves each of them.
     */
    private val fairValuesAdapter: JsonAdapter<UnderOverValuedResponse.FairValues> =
        moshi.adapter(UnderOverValuedResponse.FairValues::class.java, emptySet(), "undervalued")

    override fun fromJson(reader: JsonReader): UnderOverValuedResponse {
        reader.beginObject()
        var undervalued: FairValues? = null
        var overvalued: FairValues? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> undervalued =
                    fairValuesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "undervalued",
                        "top_undervalued",
                        reader
                    )
                1 -> overvalued =
                    fairValuesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "overvalued",
                        "top_overvalued",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"top_undervalued":{...}} with no top_overvalued key gets through the loop,
        // then throws here for overvalued.
        return UnderOverValuedResponse(
            undervalued = undervalued ?: throw Util.missingProperty("undervalued", "top_undervalued", reader),
            overvalued = overvalued ?: throw Util.missingProperty("overvalued", "top_overvalued", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UnderOverValuedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("top_undervalued")
        fairValuesAdapter.toJson(writer, value_.undervalued)
        writer.name("top_overvalued")
        fairValuesAdapter.toJson(writer, value_.overvalued)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("UnderOverValuedResponse").append(')')
    }
}
