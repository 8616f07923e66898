/*
 * Reads and writes the screen_data wrapper and hands the inner object to whatever adapter Moshi
 * returns for HoldingsDataResponse. fromJson picks out the single known key and skips all the
 * others. toJson writes the object back in the same shape.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HoldingsDataScreenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HoldingsDataScreenResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "screen_data",
        )

    /**
     * Every field check on the inner object happens inside this delegate, so errors there surface
     * through this adapter's fromJson.
     */
    private val holdingsDataResponseAdapter: JsonAdapter<HoldingsDataResponse> =
        moshi.adapter(
            HoldingsDataResponse::class.java,
            emptySet(),
            "screenData",
        )

    /**
     * The capacity of 48 is 21 characters for the prefix with its parenthesis, 26 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(48) { append("GeneratedJsonAdapter(HoldingsDataScreenResponse)") }

    override fun fromJson(reader: JsonReader): HoldingsDataScreenResponse {
        reader.beginObject()
        var screenData: HoldingsDataResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any other key, such as a sibling "meta" object next to screen_data, is
                    // skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    screenData = holdingsDataResponseAdapter.fromJson(reader)
                    // A JSON null under screen_data is rejected at once, while an absent key is
                    // caught only after the loop.
                    if (screenData == null) {
                        throw Util.unexpectedNull("screenData", "screen_data", reader)
                    }
                }
            }
        }
        reader.endObject()
        return HoldingsDataScreenResponse(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: HoldingsDataScreenResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        holdingsDataResponseAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }
}
