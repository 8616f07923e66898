/*
 * Reads and writes a top-stories ticker entry with Moshi, mapping JSON keys chg, chg_color, symbol
 * and pairID to change, changeColor, symbol and pairId. One non-null string adapter serves all
 * three required fields, while chg_color goes through a nullable one. Parsing fails if a required
 * key is absent or null; unknown keys are skipped.
 */
package com.quaterex.investing.feature.topstories.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopStoriesTickerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TopStoriesTickerResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("chg", "chg_color", "symbol",
            "pairID")

    /**
     * Though named for change, this adapter is reused for symbol and pairId as well, since all
     * three are required strings.
     */
    private val changeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "change")

    private val changeColorAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "changeColor")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("TopStoriesTickerResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TopStoriesTickerResponse {
        var change: String? = null
        var changeColor: String? = null
        var symbol: String? = null
        var pairId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws here with both names, e.g. {"chg":null} reports change and
                // chg.
                0 -> change = changeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("change", "chg",
                    reader)
                1 -> changeColor = changeColorAdapter.fromJson(reader)
                2 -> symbol = changeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol",
                    "symbol", reader)
                3 -> pairId = changeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairId",
                    "pairID", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are only detected here, after the whole object is read, so the error names
        // the first missing field in argument order.
        return TopStoriesTickerResponse(
            change = change ?: throw Util.missingProperty("change", "chg", reader),
            changeColor = changeColor,
            symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
            pairId = pairId ?: throw Util.missingProperty("pairId", "pairID", reader)
        )
    }

    /**
     * Keys are written in fixed order chg, chg_color, symbol, pairID; a null changeColor is
     * written through the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: TopStoriesTickerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chg")
        changeAdapter.toJson(writer, value_.change)
        writer.name("chg_color")
        changeColorAdapter.toJson(writer, value_.changeColor)
        writer.name("symbol")
        changeAdapter.toJson(writer, value_.symbol)
        writer.name("pairID")
        changeAdapter.toJson(writer, value_.pairId)
        writer.endObject()
    }
}
