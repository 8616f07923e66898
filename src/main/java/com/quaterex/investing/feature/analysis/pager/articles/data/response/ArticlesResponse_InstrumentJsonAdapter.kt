/*
 * Maps one ticker entry between its JSON form, with keys chg, symbol and pairID, and
 * ArticlesResponse.Instrument. All three properties are required and non-null. A missing key or a
 * JSON null raises an error that names the Kotlin property and its JSON key. Reading accepts the
 * keys in any order and skips unknown ones, while writing emits them in the order chg, symbol,
 * pairID.
 */
package com.quaterex.investing.feature.analysis.pager.articles.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticlesResponse_InstrumentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticlesResponse.Instrument>() {
    /**
     * Index 0 is chg, 1 is symbol and 2 is pairID, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chg", "symbol", "pairID")

    /**
     * Although it is requested under the name change, this string adapter also reads and writes
     * symbol.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "change")

    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ArticlesResponse.Instrument {
        var change: String? = null
        var symbol: String? = null
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // change is held as text; nothing here parses it into a number.
                0 -> change = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("change", "chg", reader)
                1 -> symbol = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("symbol", "symbol", reader)
                2 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "pairID", reader)
            }
        }
        reader.endObject()
        // The object is built only after endObject, so the whole JSON object has been consumed
        // even when a required key turns out to be missing.
        return ArticlesResponse.Instrument(
            change = change ?: throw Util.missingProperty("change", "chg", reader),
            symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
            id = id ?: throw Util.missingProperty("id", "pairID", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticlesResponse.Instrument?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chg")
        stringAdapter.toJson(writer, value_.change)
        writer.name("symbol")
        stringAdapter.toJson(writer, value_.symbol)
        writer.name("pairID")
        idAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 49 is the exact label length: 21 prefix characters, 27 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ArticlesResponse.Instrument").append(')')
    }
}
