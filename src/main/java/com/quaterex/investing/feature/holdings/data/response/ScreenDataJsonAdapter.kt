/*
 * Converts ScreenData to and from a JSON object whose single required key, "portfolio", is
 * delegated to a HoldingsNewsResponseData adapter obtained from Moshi. InternalDataJsonAdapter
 * requests a ScreenData adapter for its screen_data value, so decoding that value goes through
 * this conversion.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName")
internal class ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("portfolio")
    private val portfolioAdapter: JsonAdapter<HoldingsNewsResponseData> =
            moshi.adapter(HoldingsNewsResponseData::class.java, emptySet(), "portfolio")

    public override fun fromJson(reader: JsonReader): ScreenData {
        // This stays null until the key is read. It is checked twice: once for an explicit JSON
        // null, and once after the loop for an absent key.
        var portfolio: HoldingsNewsResponseData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> portfolio = portfolioAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("portfolio", "portfolio", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScreenData(
                portfolio = portfolio ?: throw Util.missingProperty("portfolio", "portfolio",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: ScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolio")
        portfolioAdapter.toJson(writer, value.portfolio)
        writer.endObject()
    }

    /**
     * 32 is the exact length: 21 characters for the prefix, 10 for ScreenData and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("ScreenData").append(')') }
}
