/*
 * Reads and writes CreateWatchlistScreenData, whose one field is the portfolio array. Each array
 * element is decoded through the adapter Moshi supplies for Portfolio. A bad portfolio entry
 * therefore aborts the whole screen data and, with it, any enclosing response being parsed by the
 * adapters above.
 */
package com.quaterex.investing.feature.createwatchlist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CreateWatchlistScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateWatchlistScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("portfolio")

    /**
     * The property name portfolios is plural while the JSON key is the singular portfolio, as the
     * error messages below show.
     */
    private val portfoliosAdapter: JsonAdapter<List<Portfolio>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Portfolio::class.java),
            emptySet(), "portfolios")

    public override fun fromJson(reader: JsonReader): CreateWatchlistScreenData {
        var portfolios: List<Portfolio>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> portfolios = portfoliosAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "portfolios", "portfolio", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent portfolio key throws, while an empty array gives an empty list.
        return CreateWatchlistScreenData(
            portfolios = portfolios ?: throw Util.missingProperty("portfolios", "portfolio", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CreateWatchlistScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolio")
        portfoliosAdapter.toJson(writer, value_.portfolios)
        writer.endObject()
    }

    /**
     * 47 is 21 for GeneratedJsonAdapter( plus 25 for the class name plus 1.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CreateWatchlistScreenData").append(')')
    }
}
