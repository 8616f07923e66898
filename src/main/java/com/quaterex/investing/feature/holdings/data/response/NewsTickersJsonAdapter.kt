/*
 * Converts NewsTickers to and from a JSON object keyed chg, chg_color, symbol and pairID. One
 * String adapter serves all three text fields and a primitive Long adapter serves pairID, and both
 * are looked up from Moshi once, at construction. fromJson collects each known key into a nullable
 * local and skips unknown keys. It builds the object only after the closing brace, so a missing
 * key and a JSON null are reported separately.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName")
internal class NewsTickersJsonAdapter(moshi: Moshi) : JsonAdapter<NewsTickers>() {
    /**
     * The order of these names fixes the indexes 0 to 3 matched in fromJson. Reordering them
     * without reordering the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chg", "chg_color", "symbol",
            "pairID")
    private val changeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "change")
    private val pairIDAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "pairID")

    public override fun fromJson(reader: JsonReader): NewsTickers {
        var change: String? = null
        var changeColor: String? = null
        var symbol: String? = null
        var pairID: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> change = changeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("change", "chg", reader)
                1 -> changeColor = changeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("changeColor", "chg_color", reader)
                2 -> symbol = changeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol",
                        "symbol", reader)
                // pairID is held as a boxed Long? so that an unseen key can be told apart from a
                // real value. It is unboxed when the constructor is called.
                3 -> pairID = pairIDAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("pairID", "pairID", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NewsTickers(
                change = change ?: throw Util.missingProperty("change", "chg", reader),
                changeColor = changeColor ?: throw Util.missingProperty("changeColor",
                        "chg_color", reader),
                symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
                pairID = pairID ?: throw Util.missingProperty("pairID", "pairID", reader)
        )
    }

    /**
     * Writes all four keys in the fixed order chg, chg_color, symbol, pairID. A null value throws
     * instead of writing JSON null.
     */
    public override fun toJson(writer: JsonWriter, value: NewsTickers?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chg")
        changeAdapter.toJson(writer, value.change)
        writer.name("chg_color")
        changeAdapter.toJson(writer, value.changeColor)
        writer.name("symbol")
        changeAdapter.toJson(writer, value.symbol)
        writer.name("pairID")
        pairIDAdapter.toJson(writer, value.pairID)
        writer.endObject()
    }

    /**
     * A capacity of 33 is the exact length: 21 characters for the prefix, 11 for NewsTickers and 1
     * for the parenthesis.
     */
    public override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("NewsTickers").append(')') }
}
