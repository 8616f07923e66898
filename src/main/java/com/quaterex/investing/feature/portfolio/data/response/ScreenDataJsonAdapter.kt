/*
 * Converts between ScreenData and a JSON object whose "portfolio" member is an array of
 * PortfolioResponse. Each array element is handled by the list adapter Moshi builds for that
 * element type. Reading skips unknown names. It throws when the array value is null or the key is
 * absent, so a built ScreenData never holds a null list. Writing always emits the single
 * "portfolio" member.
 */
package com.quaterex.investing.feature.portfolio.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * This class can turn JSON into instances of [ScreenData] and vice versa.
 *
 * @see ScreenData
 */
public class ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("portfolio")

    /**
     * The parameterized type keeps the element type, so Moshi can convert each array entry as a
     * PortfolioResponse rather than a generic map.
     */
    private val portfoliosAdapter: JsonAdapter<List<PortfolioResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        PortfolioResponse::class.java), emptySet(), "portfolios")

    public override fun fromJson(reader: JsonReader): ScreenData {
        var portfolios: List<PortfolioResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    portfolios = portfoliosAdapter.fromJson(reader)
                    if (portfolios == null) {
                        // Both the Kotlin property name and the JSON key are passed so the error
                        // names each of them; an empty array is accepted and yields an empty list.
                        throw Util.unexpectedNull("portfolios", "portfolio", reader)
                    }

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is an error because the constructor has no default for portfolios.
        if (portfolios == null) {
            throw Util.missingProperty("portfolios", "portfolio", reader)
        }
        return ScreenData(portfolios)
    }

    public override fun toJson(writer: JsonWriter, value_: ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolio")
        portfoliosAdapter.toJson(writer, value_.portfolios)
        writer.endObject()
    }

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ScreenData").append(')')
    }
}
