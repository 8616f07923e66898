/*
 * Maps ScreenData to and from a JSON object whose only key is the singular "portfolio", while the
 * Kotlin property is the plural portfolios. fromJson holds the list in a local, skips other keys
 * and builds ScreenData only once the object closes. toJson writes the single key back.
 */
package com.quaterex.investing.feature.portfolio.preference.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenData>() {
    /**
     * The key is "portfolio". The error calls below pass both names, "portfolios" for the property
     * and "portfolio" for the JSON key, so failures name each.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("portfolio")

    private val listAdapter: JsonAdapter<List<PortfolioResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        PortfolioResponse::class.java), emptySet(), "portfolios")

    override fun fromJson(reader: JsonReader): ScreenData {
        var portfolio: List<PortfolioResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once; an empty array gives an empty list.
                0 -> portfolio = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolios",
                                                                                                "portfolio", reader)
                -1 -> {
                    // Skipping the name and then its value keeps the reader in step for the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "portfolio" was never seen, this throws.
        return ScreenData(
            portfolios = portfolio ?: throw Util.missingProperty("portfolios", "portfolio", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ScreenData?) {
        // Null is rejected; wrap this adapter in nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolio")
        listAdapter.toJson(writer, value.portfolios)
        writer.endObject()
    }

    /**
     * 32 is the exact length: 21 + 10 + 1 characters.
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("ScreenData").append(')') }
}
