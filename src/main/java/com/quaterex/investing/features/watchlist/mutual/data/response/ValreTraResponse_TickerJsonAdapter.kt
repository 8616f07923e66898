/*
 * Converts ValreTraResponse.Ticker to and from JSON with Moshi's streaming reader and writer. It
 * follows the same scheme as the outer adapter: options indices select the when branch, unknown
 * keys are skipped, absent keys stay null, and toJson writes all four keys in a fixed order.
 */
package com.quaterex.investing.features.watchlist.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValreTraResponse_TickerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValreTraResponse.Ticker>() {

    /**
     * Positions 0 to 3 must match the when branches in fromJson; for example, "pairID" at index 3
     * is parsed by longAdapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chg", "chg_color", "symbol", "pairID")
    /**
     * A single String adapter handles chg, chgColor and symbol; only pairID needs the boxed Long
     * adapter.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "chg")
    private val longAdapter = moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "pairID")

    /**
     * The reader must be positioned at the start of a ticker object. A repeated key keeps its last
     * value, and a missing key leaves its property null.
     */
    override fun fromJson(reader: JsonReader): ValreTraResponse.Ticker {
        reader.beginObject()
        
        var chg: String? = null
        var chgColor: String? = null
        var symbol: String? = null
        var pairID: Long? = null
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> chg = stringAdapter.fromJson(reader)
                1 -> chgColor = stringAdapter.fromJson(reader)
                2 -> symbol = stringAdapter.fromJson(reader)
                3 -> pairID = longAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, both the name and its value are consumed so that the
                    // next hasNext and selectName calls start at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ValreTraResponse.Ticker(
            chg = chg,
            chgColor = chgColor,
            symbol = symbol,
            pairID = pairID,
        )
    }

    /**
     * A null ticker throws instead of writing JSON null; nullable callers must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ValreTraResponse.Ticker?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chg")
        stringAdapter.toJson(writer, value.chg)
        writer.name("chg_color")
        stringAdapter.toJson(writer, value.chgColor)
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("pairID")
        longAdapter.toJson(writer, value.pairID)
        writer.endObject()
    }

    /**
     * Capacity 50 is the exact length: 21 for the prefix, 28 for "ValreTraResponse.Ticker"
     * and 1 for ')'.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ValreTraResponse.Ticker").append(')')
    }
}
