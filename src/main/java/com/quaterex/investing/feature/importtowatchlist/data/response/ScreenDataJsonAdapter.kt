/*
 * Maps a ScreenData to and from a JSON object whose single "portfolio" key holds an array.
 * Converting each element is left to the list adapter Moshi supplies for PortfolioResponse.
 * fromJson walks the object's keys, keeps the last portfolio array it sees and skips all other
 * keys. The object is built only after endObject, which is when the key's presence is checked.
 */
package com.quaterex.investing.feature.importtowatchlist.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter for [ScreenData].
 */
class ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("portfolio")

    private val portfolioListAdapter: JsonAdapter<List<PortfolioResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PortfolioResponse::class.java),
            emptySet(),
            "portfolios"
        )

    override fun fromJson(reader: JsonReader): ScreenData {
        var portfolios: List<PortfolioResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is rejected here, while a missing key is caught later by
                // missingProperty; both messages give the Kotlin name portfolios and the JSON name
                // portfolio.
                0 ->
                    portfolios = portfolioListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("portfolios", "portfolio", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScreenData(
            portfolios =
                portfolios
                    ?: throw Util.missingProperty("portfolios", "portfolio", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ScreenData?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("portfolio")
        portfolioListAdapter.toJson(writer, value.portfolios)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(").append("ScreenData").append(')')
        }
}
