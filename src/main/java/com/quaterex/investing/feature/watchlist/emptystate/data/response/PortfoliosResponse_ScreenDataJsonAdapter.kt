/*
 * Converts the screen payload between JSON and PortfoliosResponse.ScreenData, where the JSON key
 * "portfolio" holds an array that becomes the Kotlin list portfolios. The list adapter is
 * requested from Moshi for List<PortfolioItemResponse>, so each array element goes through the
 * adapter Moshi resolves for that element type. Unknown keys are skipped, and the list must be
 * present and non-null.
 */
package com.quaterex.investing.feature.watchlist.emptystate.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PortfoliosResponse_ScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PortfoliosResponse.ScreenData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("portfolio")

    /**
     * Types.newParameterizedType keeps the element type, which the raw List class alone would
     * lose, so Moshi can pick an adapter for the elements.
     */
    private val portfoliosAdapter: JsonAdapter<List<PortfoliosResponse.PortfolioItemResponse>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java, PortfoliosResponse.PortfolioItemResponse::class.java),
            emptySet(), "portfolios")

    override fun fromJson(reader: JsonReader): PortfoliosResponse.ScreenData {
        var portfolios: List<PortfoliosResponse.PortfolioItemResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // "portfolio": null throws immediately, while an empty array [] is accepted and
                // yields an empty list.
                0 -> portfolios = portfoliosAdapter.fromJson(reader) ?: throw unexpectedNull("portfolios",
                    "portfolio", reader)
                -1 -> {
                    // Skipping both name and value leaves the reader at the next key, so
                    // {"x":{"y":1},"portfolio":[]} still reads the list.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If "portfolio" never appeared, portfolios is still null and missingProperty reports both
        // names.
        return PortfoliosResponse.ScreenData(
            portfolios = portfolios ?: throw missingProperty("portfolios", "portfolio", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PortfoliosResponse.ScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("portfolio")
        portfoliosAdapter.toJson(writer, value.portfolios)
        writer.endObject()
    }

    /**
     * The 51 only presizes the builder; the result is the adapter's description text.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("PortfoliosResponse.ScreenData").append(')')
    }
}
