/*
 * Decodes the screen_data object into HoldingsListResponse.ScreenData. Its single JSON key
 * "portfolio" holds an array of portfolio entries, which the PortfolioResponse adapter decodes.
 * The Kotlin property is named portfolios while the wire name stays singular, which is why the
 * error messages carry both names.
 */
package com.quaterex.investing.feature.holdingslist.data.response

import com.quaterex.investing.feature.holdingslist.data.response.HoldingsListResponse.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HoldingsListResponse_ScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScreenData>() {

    /**
     * Matches the singular wire name; renaming the portfolios property does not change which JSON
     * key is read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "portfolio")

    private val listOfPortfolioResponseAdapter: JsonAdapter<List<PortfolioResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PortfolioResponse::class.java),
            emptySet(), "portfolios")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ScreenData {
        var portfolios: List<PortfolioResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list; only a null value or a
                // missing key throws.
                0 -> portfolios = listOfPortfolioResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("portfolios", "portfolio", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScreenData(portfolios ?: throw Util.missingProperty("portfolios", "portfolio",
                reader))
    }

    override fun toJson(writer: JsonWriter, value: ScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolio")
        // Writes back under the singular name, so the output keys mirror the input keys.
        listOfPortfolioResponseAdapter.toJson(writer, value.portfolios)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("HoldingsListResponse.ScreenData").append(')')
    }
}
