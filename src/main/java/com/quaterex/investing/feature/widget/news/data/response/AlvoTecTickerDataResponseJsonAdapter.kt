/*
 * Reads and writes AlvoTecTickerDataResponse as a JSON object with the keys "chg", "chg_color",
 * "pairID" and "symbol". The three string fields share one String adapter and may be absent, which
 * leaves them null, while "pairID" goes through a primitive Long adapter and must be present.
 * fromJson fills local variables key by key and builds the object after the loop, and toJson sends
 * the four names to the writer in that fixed order.
 */
package com.quaterex.investing.feature.widget.news.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class AlvoTecTickerDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AlvoTecTickerDataResponse>() {
    /**
     * The order here fixes the selectName indices 0 to 3 used in fromJson, so reordering or
     * inserting a key must be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chg", "chg_color", "pairID", "symbol")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "lastChange")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AlvoTecTickerDataResponse {
        // The Long is boxed so that null can mark "pairID" as not yet seen; for example, an object
        // {"symbol":"X"} leaves it null, and the constructor call then throws a missing-property
        // error.
        var `result`: Long? = null
        var lastChange: String? = null
        var changeColor: String? = null
        var symbol: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    lastChange = stringAdapter.fromJson(reader)
                }
                1 -> {
                    changeColor = stringAdapter.fromJson(reader)
                }
                2 -> {
                    `result` = longAdapter.fromJson(reader)
                    if (`result` == null) {
                        throw Util.unexpectedNull("id", "pairID", reader)
                    }
                }
                3 -> {
                    symbol = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlvoTecTickerDataResponse(
            lastChange = lastChange,
            changeColor = changeColor,
            id = `result` ?: throw Util.missingProperty("id", "pairID", reader),
            symbol = symbol
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: AlvoTecTickerDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chg")
        stringAdapter.toJson(writer, value.lastChange)
        writer.name("chg_color")
        stringAdapter.toJson(writer, value.changeColor)
        writer.name("pairID")
        longAdapter.toJson(writer, value.id)
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("AlvoTecTickerDataResponse").append(')')
        }
}
