/*
 * Converts between JSON objects and RelatedArticlesResponse.Ticker values using Moshi. fromJson
 * collects chg, chg_color, symbol and pairID into locals in any order and skips unknown keys. It
 * then requires all four when building the ticker, and toJson writes them back in the options
 * order. The three text fields share one String adapter, and pairID has its own Int adapter.
 */
package com.quaterex.investing.feature.article.details.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RelatedArticlesResponse_TickerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelatedArticlesResponse.Ticker>() {

    /**
     * Positions 0 to 3 here are the branch numbers in fromJson. The JSON key is pairID, with an
     * upper-case D, while the property is pairId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "chg",
        "chg_color",
        "symbol",
        "pairID"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "chg"
    )

    /**
     * Int::class.java is the primitive int type, so Moshi supplies its int adapter. A number with
     * a fraction, or one outside the Int range, fails instead of being truncated.
     */
    private val pairIdAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "pairId"
    )

    override fun fromJson(reader: JsonReader): RelatedArticlesResponse.Ticker {
        reader.beginObject()

        var chg: String? = null
        var chgColor: String? = null
        var symbol: String? = null
        var pairId: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    chg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chg", "chg", reader)
                }

                1 -> {
                    chgColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "chgColor",
                        "chg_color",
                        reader
                    )
                }

                2 -> {
                    symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol", reader)
                }

                3 -> {
                    // An explicit null is rejected here, while an absent pairID is rejected only
                    // when the ticker is built.
                    pairId = pairIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairId", "pairID", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // For example, {"chg":"+1.2%","symbol":"X","pairID":7} reads three values but fails here
        // on chgColor, the first missing property in argument order.
        return RelatedArticlesResponse.Ticker(
            chg = chg ?: throw Util.missingProperty("chg", "chg", reader),
            chgColor = chgColor ?: throw Util.missingProperty("chgColor", "chg_color", reader),
            symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
            pairId = pairId ?: throw Util.missingProperty("pairId", "pairID", reader)
        )
    }

    /**
     * Like the other adapters, a null input throws; wrap the adapter with nullSafe() to write
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: RelatedArticlesResponse.Ticker?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("chg")
        stringAdapter.toJson(writer, value_.chg)
        writer.name("chg_color")
        stringAdapter.toJson(writer, value_.chgColor)
        writer.name("symbol")
        stringAdapter.toJson(writer, value_.symbol)
        writer.name("pairID")
        pairIdAdapter.toJson(writer, value_.pairId)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 52 equals the length of the built text, 21 + 30 + 1 characters.
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("RelatedArticlesResponse.Ticker").append(')')
        }
    }
}
