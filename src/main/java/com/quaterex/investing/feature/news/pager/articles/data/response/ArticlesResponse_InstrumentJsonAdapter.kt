package com.quaterex.investing.feature.news.pager.articles.data.response

import com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse.Instrument
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi-generated JsonAdapter for [ArticlesResponse.Instrument].
 * Handles required string and long fields.
 */
class ArticlesResponse_InstrumentJsonAdapter(moshi: Moshi) : JsonAdapter<ArticlesResponse.Instrument>() {
    // JSON keys to read
    private val options: JsonReader.Options = JsonReader.Options.of("chg", "symbol", "pairID")

    // Adapter for change field
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "change")

    // Adapter for id field
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    // Parses Instrument instance from JSON
    override fun fromJson(reader: JsonReader): ArticlesResponse.Instrument {
        // Temporary variables to hold values
        var tmpChange: String? = null
        var tmpSymbol: String? = null
        var tmpId: Long? = null

        reader.beginObject() // Start of object

        while (reader.hasNext()) {
            // Indices follow options order: 0 is chg, 1 is symbol, 2 is pairID. Any change to the
            // key list must keep these branches aligned.
            when (reader.selectName(this.options)) {
                0 -> {
                    // Parse change value
                    tmpChange = this.stringAdapter.fromJson(reader)
                    // chg goes through the String adapter into change. A JSON null is rejected,
                    // not turned into an empty string.
                    if (tmpChange == null) {
                        throw Util.unexpectedNull("change", "chg", reader)
                    }
                }

                1 -> {
                    // Parse symbol value
                    tmpSymbol = this.stringAdapter.fromJson(reader)
                    if (tmpSymbol == null) {
                        throw Util.unexpectedNull("symbol", "symbol", reader)
                    }
                }

                2 -> {
                    // Parse id value
                    tmpId = this.longAdapter.fromJson(reader)
                    // pairID fills the id property and must be a whole number within Long range.
                    if (tmpId == null) {
                        throw Util.unexpectedNull("id", "pairID", reader)
                    }
                }

                -1 -> {
                    // Skip unknown keys
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject() // End of object

        // Validate required fields
        return when {
            // All three keys are required. They are checked in the order chg, symbol, pairID, and
            // only the first missing one is reported.
            tmpChange == null -> throw Util.missingProperty("change", "chg", reader)
            tmpSymbol == null -> throw Util.missingProperty("symbol", "symbol", reader)
            tmpId == null -> throw Util.missingProperty("id", "pairID", reader)
            else -> Instrument(tmpChange, tmpSymbol, tmpId) // Create Instrument instance
        }
    }

    // Serializes Instrument instance to JSON
    override fun toJson(writer: JsonWriter, value: ArticlesResponse.Instrument?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject() // Start of JSON object

        writer.name("chg")
        this.stringAdapter.toJson(writer, value.change)

        writer.name("symbol")
        this.stringAdapter.toJson(writer, value.symbol)

        writer.name("pairID")
        // id is written back under pairID, so a round trip through this adapter keeps the wire
        // name.
        this.longAdapter.toJson(writer, value.id)

        writer.endObject() // End of JSON object
    }

    // Helpful for debugging
    override fun toString(): String {
        // 49 is the length of "GeneratedJsonAdapter(ArticlesResponse.Instrument)": 20 + 1 + 27 +
        // 1.
        return buildString(49) {
            append("GeneratedJsonAdapter")
            append('(').append("ArticlesResponse.Instrument").append(')')
        }
    }
}
