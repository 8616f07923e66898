/*
 * Converts between a JSON object of five string keys and PortfolioSumsResponse, whose five
 * properties are all non-null strings. fromJson reads the object once, matching each key against a
 * fixed option table and holding values in local nullables, and builds the response only after
 * endObject. toJson writes the same five keys back in a fixed order. One String adapter, taken
 * from the Moshi instance at construction, serves all five fields in both directions.
 */
package com.quaterex.investing.feature.portfolio.preference.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioSumsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PortfolioSumsResponse>() {
    /**
     * selectName returns the position of the matched key in this table, so "DailyPLShort" gives 0
     * and "MarketValueShort" gives 4; the when branches below depend on this order, and matching
     * is exact, so a lowercase "dailyPLShort" gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("DailyPLShort", "DailyPLPerc",
        "DailyPLColor", "CurrSign", "MarketValueShort")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dailyPLShort")

    override fun fromJson(reader: JsonReader): PortfolioSumsResponse {
        var dailyPLShort: String? = null
        var dailyPLPerc: String? = null
        var dailyPLColor: String? = null
        var currSign: String? = null
        var marketValueShort: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for any known key throws at once through unexpectedNull. A key that
            // appears twice keeps its last value, because each branch simply reassigns.
            when (reader.selectName(options)) {
                0 -> dailyPLShort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyPLShort",
                    "DailyPLShort", reader)
                1 -> dailyPLPerc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyPLPerc",
                    "DailyPLPerc", reader)
                2 -> dailyPLColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyPLColor",
                    "DailyPLColor", reader)
                3 -> currSign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currSign", "CurrSign",
                    reader)
                4 -> marketValueShort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketValueShort",
                    "MarketValueShort", reader)
                -1 -> {
                    // On -1 the name is still unread, so it is skipped before its value; unknown
                    // keys are ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the five keys is absent, missingProperty throws here, so a partial object
        // never produces a response.
        return PortfolioSumsResponse(
            dailyPLShort = dailyPLShort ?: throw Util.missingProperty("dailyPLShort", "DailyPLShort", reader),
            dailyPLPerc = dailyPLPerc ?: throw Util.missingProperty("dailyPLPerc", "DailyPLPerc", reader),
            dailyPLColor = dailyPLColor ?: throw Util.missingProperty("dailyPLColor", "DailyPLColor", reader),
            currSign = currSign ?: throw Util.missingProperty("currSign", "CurrSign", reader),
            marketValueShort = marketValueShort ?: throw Util.missingProperty("marketValueShort",
                "MarketValueShort", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PortfolioSumsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
     * The capacity of 43 is the exact length: 21 characters for "GeneratedJsonAdapter(", 21 for
     * "PortfolioSumsResponse" and 1 for ")".
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("PortfolioSumsResponse").append(')') }
}
