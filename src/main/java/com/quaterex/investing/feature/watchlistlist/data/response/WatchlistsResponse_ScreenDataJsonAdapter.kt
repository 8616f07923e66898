/*
 * Parses and writes the screen_data object, whose portfolio array becomes ScreenData.portfolios.
 * Moshi supplies the PortfolioResponse adapter to the list adapter, which uses it to decode each
 * array element. Because errors propagate, a single bad portfolio entry fails the whole list.
 * Other keys in the object are skipped.
 */
package com.quaterex.investing.feature.watchlistlist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

@Suppress("ArrayInDataClass")
class WatchlistsResponse_ScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WatchlistsResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("portfolio")

    /**
     * The list is parameterized with PortfolioResponse, so element parsing goes through that
     * adapter rather than producing generic maps.
     */
    private val portfoliosAdapter: JsonAdapter<List<PortfolioResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PortfolioResponse::class.java),
            emptySet(), "portfolios")

    override fun fromJson(reader: JsonReader): WatchlistsResponse.ScreenData {
        var portfolios: List<PortfolioResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> portfolios = portfoliosAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolios",
                    "portfolio", reader)
            }
        }
        reader.endObject()
        // If portfolio never appeared, parsing fails even when other keys were present; for
        // example, {"title": "x"} throws missingProperty.
        return WatchlistsResponse.ScreenData(portfolios ?: throw Util.missingProperty("portfolios",
            "portfolio", reader))
    }

    override fun toJson(writer: JsonWriter, value: WatchlistsResponse.ScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("portfolio")
        portfoliosAdapter.toJson(writer, value.portfolios)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "WatchlistsResponse.ScreenData" +
            ")"
}
