/*
 * Converts between a PortfolioSumsResponse and a JSON object with five string keys: DailyPLShort,
 * DailyPLPerc, DailyPLColor, CurrSign and MarketValueShort. All five fields go through one shared
 * Moshi string adapter. Reading fills five nullable locals in whatever key order the JSON uses and
 * skips unknown keys. The object is built only after the closing brace, so one missing or null key
 * fails the whole read. Writing emits the five keys in a fixed order.
 */
package com.quaterex.investing.feature.importtowatchlist.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [PortfolioSumsResponse].
 */
class PortfolioSumsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioSumsResponse>() {
    /**
     * The position of each key here is the index selectName returns, and the when branches in
     * fromJson depend on it, so reordering the keys means reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "DailyPLShort",
        "DailyPLPerc",
        "DailyPLColor",
        "CurrSign",
        "MarketValueShort"
    )

    /**
     * All five fields share this adapter because each of them is a String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dailyPLShort")

    override fun fromJson(reader: JsonReader): PortfolioSumsResponse {
        // Each local stays null until its key is read, and a repeated key overwrites the earlier
        // value.
        var dailyPLShort: String? = null
        var dailyPLPerc: String? = null
        var dailyPLColor: String? = null
        var currSign: String? = null
        var marketValueShort: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null reaches the elvis and throws at once, naming both the property and
                // the JSON key, without waiting for the missing-key check after the loop.
                0 -> dailyPLShort =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dailyPLShort", "DailyPLShort", reader)

                1 -> dailyPLPerc =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dailyPLPerc", "DailyPLPerc", reader)

                2 -> dailyPLColor =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dailyPLColor", "DailyPLColor", reader)

                3 -> currSign =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currSign", "CurrSign", reader)

                4 -> marketValueShort =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "marketValueShort",
                            "MarketValueShort",
                            reader
                        )

                -1 -> {
                    // For an unknown key, both the name and its value must be consumed; otherwise
                    // the next selectName would meet the leftover value where it expects a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This runs after the loop so the reader has left this object before the result is built
        // and returned.
        reader.endObject()
        // A key absent from the input leaves its local null, so missingProperty throws; for
        // example, {"CurrSign":"x"} alone fails on dailyPLShort, the first field checked.
        return PortfolioSumsResponse(
            dailyPLShort = dailyPLShort
                ?: throw Util.missingProperty("dailyPLShort", "DailyPLShort", reader),
            dailyPLPerc = dailyPLPerc
                ?: throw Util.missingProperty("dailyPLPerc", "DailyPLPerc", reader),
            dailyPLColor = dailyPLColor
                ?: throw Util.missingProperty("dailyPLColor", "DailyPLColor", reader),
            currSign = currSign
                ?: throw Util.missingProperty("currSign", "CurrSign", reader),
            marketValueShort = marketValueShort
                ?: throw Util.missingProperty("marketValueShort", "MarketValueShort", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PortfolioSumsResponse?) {
        // A null value is refused here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("DailyPLShort")
        stringAdapter.toJson(writer, value.dailyPLShort)
        writer.name("DailyPLPerc")
        stringAdapter.toJson(writer, value.dailyPLPerc)
        writer.name("DailyPLColor")
        stringAdapter.toJson(writer, value.dailyPLColor)
        writer.name("CurrSign")
        stringAdapter.toJson(writer, value.currSign)
        writer.name("MarketValueShort")
        stringAdapter.toJson(writer, value.marketValueShort)
        writer.endObject()
    }

    /**
     * The capacity 43 is the exact length: 21 characters of prefix, 21 for PortfolioSumsResponse
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("PortfolioSumsResponse").append(')')
        }
}
