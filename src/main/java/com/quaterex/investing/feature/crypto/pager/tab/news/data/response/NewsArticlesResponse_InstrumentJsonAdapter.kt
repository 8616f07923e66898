/*
 * Converts NewsArticlesResponse.Instrument, a ticker entry with a change string, a symbol and a
 * numeric pair ID, all three required. fromJson fills nullable locals in whatever order the keys
 * arrive and then checks for missing keys once the object closes. toJson writes "chg", "symbol"
 * and "pairID" in that order.
 */
package com.quaterex.investing.feature.crypto.pager.tab.news.data.response

import unnamed.Assertions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

/**
 * データクラスの[NewsArticlesResponse.Instrument]と
 * JSONとの相互変換を行う[JsonAdapter]の実装クラス。
 */
class NewsArticlesResponse_InstrumentJsonAdapter(moshi: Moshi): JsonAdapter<NewsArticlesResponse.Instrument>() {

    /**
     * The order of these names differs from the order of the local variables: "pairID" is index 2
     * and feeds id. The when branches follow these indices, not the declaration order.
     */
    val options = Options.of("chg", "symbol" ,"pairID")

    /**
     * This one adapter reads both "chg" and "symbol", so the change value must be a JSON string,
     * not a number.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "change"
    )
    val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "id"
    )

    override fun fromJson(reader: JsonReader): NewsArticlesResponse.Instrument {
        reader.beginObject()

        var id: Long? = null
        var change: String? = null
        var symbol: String? = null

        while (reader.hasNext()) {
            // selectName leaves an unmatched name unread and returns -1, so the name is skipped
            // before its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    change = stringAdapter.fromJson(reader)
                    if (change == null) {
                        throw Util.unexpectedNull("change", "chg", reader)
                    }
                }
                1 -> {
                    symbol = stringAdapter.fromJson(reader)
                    if (symbol == null) {
                        throw Util.unexpectedNull("symbol", "symbol", reader)
                    }
                }
                2 -> {
                    // The pair ID is read as a primitive long; a JSON null is rejected by the
                    // check that follows.
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "pairID", reader)
                    }
                }
            }
        }

        reader.endObject()
        // Missing keys are checked in options order, so an object lacking both "symbol" and
        // "pairID" reports "symbol" first.
        if (change == null) throw Util.missingProperty("change", "chg", reader)
        if (symbol == null) throw Util.missingProperty("symbol", "symbol", reader)
        if (id == null) throw Util.missingProperty("id", "pairID", reader)

        return NewsArticlesResponse.Instrument(
            change = change,
            symbol = symbol,
            id = id
        )
    }

    override fun toJson(writer: JsonWriter, value: NewsArticlesResponse.Instrument?) {
        if (value == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("chg")
        stringAdapter.toJson(writer, value.change)
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("pairID")
        // id is written last, matching its position in the options list.
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * The capacity 53 is the length of the appended text.
     */
    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(NewsArticlesResponse.Instrument)") }
}
