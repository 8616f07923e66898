/*
 * Reads and writes InstrumentWidgetModel as a flat JSON object of sixteen keys. fromJson uses the
 * index that selectName returns from the options table to store each value in a nullable local. It
 * builds the model only after the object closes and throws if any key was absent or held null.
 * Four shared child adapters, one per value type, handle every property. toJson writes the keys
 * back in the same order as the options table.
 */
package com.quaterex.investing.feature.widget.watchlist.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentWidgetModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentWidgetModel>() {
    /**
     * Positions must match the when branches in fromJson (0 is "instrumentId" through 15,
     * "lastUpdatedText"). Inserting or reordering a name here without renumbering the branches
     * would send values into the wrong locals.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "instrumentId", "instrumentName", "lastValue", "change",
            "changeColor", "date", "isExchangeOpen", "isCFD",
            "hasPremarketData", "isPreMarket", "preMarketPrice", "preMarketChange",
            "preMarketChangeColor", "isStock", "symbol", "lastUpdatedText",
        )
    /**
     * javaPrimitiveType is non-null for Long, Int and Boolean, so this !! and the two below cannot
     * fail, and the adapters are looked up for the primitive types.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "instrumentId")
    /**
     * Each child adapter serves every property of its type, and the name argument only labels the
     * lookup. stringAdapter therefore also reads lastValue, symbol and the other String fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "instrumentName")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "changeColor")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isExchangeOpen")

    override fun fromJson(reader: JsonReader): InstrumentWidgetModel {
        reader.beginObject()
        // Every local starts as null, meaning "not yet seen", and missingProperty tests for
        // exactly that marker after the loop.
        var instrumentId: Long? = null
        var instrumentName: String? = null
        var lastValue: String? = null
        var change: String? = null
        var changeColor: Int? = null
        var date: String? = null
        var isExchangeOpen: Boolean? = null
        var isCFD: Boolean? = null
        var hasPremarketData: Boolean? = null
        var isPreMarket: Boolean? = null
        var preMarketPrice: String? = null
        var preMarketChange: String? = null
        var preMarketChangeColor: Int? = null
        var isStock: Boolean? = null
        var symbol: String? = null
        var lastUpdatedText: String? = null
        // Keys may arrive in any order. For example, {"symbol":"X","instrumentId":7,…} fills
        // symbol in branch 14 first and then instrumentId in branch 0.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. A JSON null for a known key throws
                // at once through unexpectedNull, which names both the property and the JSON key.
                0 -> instrumentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId", "instrumentId", reader)
                1 -> instrumentName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentName", "instrumentName", reader)
                2 -> lastValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastValue", "lastValue", reader)
                3 -> change = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("change", "change", reader)
                4 -> changeColor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("changeColor", "changeColor", reader)
                5 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                6 -> isExchangeOpen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isExchangeOpen", "isExchangeOpen", reader)
                7 -> isCFD = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCFD", "isCFD", reader)
                8 -> hasPremarketData = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasPremarketData", "hasPremarketData", reader)
                9 -> isPreMarket = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPreMarket", "isPreMarket", reader)
                10 -> preMarketPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preMarketPrice", "preMarketPrice", reader)
                11 -> preMarketChange = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preMarketChange", "preMarketChange", reader)
                12 -> preMarketChangeColor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preMarketChangeColor", "preMarketChangeColor", reader)
                13 -> isStock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStock", "isStock", reader)
                14 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol", reader)
                15 -> lastUpdatedText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdatedText", "lastUpdatedText", reader)
                -1 -> {
                    // Unrecognised keys return -1. Skipping both the name and its value leaves the
                    // reader on the next key, so extra fields in the payload are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before any presence check, so the checks see every key, including
        // one that is placed last.
        reader.endObject()
        // Arguments are evaluated in source order, so the first absent key in this list is the one
        // reported. For example, an object that lacks both "date" and "symbol" reports "date".
        return InstrumentWidgetModel(
            instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "instrumentId", reader),
            instrumentName = instrumentName ?: throw Util.missingProperty("instrumentName", "instrumentName", reader),
            lastValue = lastValue ?: throw Util.missingProperty("lastValue", "lastValue", reader),
            change = change ?: throw Util.missingProperty("change", "change", reader),
            changeColor = changeColor ?: throw Util.missingProperty("changeColor", "changeColor", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            isExchangeOpen = isExchangeOpen ?: throw Util.missingProperty("isExchangeOpen", "isExchangeOpen", reader),
            isCFD = isCFD ?: throw Util.missingProperty("isCFD", "isCFD", reader),
            hasPremarketData = hasPremarketData ?: throw Util.missingProperty("hasPremarketData", "hasPremarketData", reader),
            isPreMarket = isPreMarket ?: throw Util.missingProperty("isPreMarket", "isPreMarket", reader),
            preMarketPrice = preMarketPrice ?: throw Util.missingProperty("preMarketPrice", "preMarketPrice", reader),
            preMarketChange = preMarketChange ?: throw Util.missingProperty("preMarketChange", "preMarketChange", reader),
            preMarketChangeColor = preMarketChangeColor ?: throw Util.missingProperty("preMarketChangeColor", "preMarketChangeColor", reader),
            isStock = isStock ?: throw Util.missingProperty("isStock", "isStock", reader),
            symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
            lastUpdatedText = lastUpdatedText ?: throw Util.missingProperty("lastUpdatedText", "lastUpdatedText", reader),
        )
    }

    /**
     * Keys are written in the options order, and all sixteen are always written because no
     * property is nullable.
     */
    override fun toJson(writer: JsonWriter, value: InstrumentWidgetModel?) {
        // A null model is refused here; wrap with nullSafe() to emit JSON null instead.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("instrumentId")
        longAdapter.toJson(writer, value.instrumentId)
        writer.name("instrumentName")
        stringAdapter.toJson(writer, value.instrumentName)
        writer.name("lastValue")
        stringAdapter.toJson(writer, value.lastValue)
        writer.name("change")
        stringAdapter.toJson(writer, value.change)
        writer.name("changeColor")
        intAdapter.toJson(writer, value.changeColor)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("isExchangeOpen")
        booleanAdapter.toJson(writer, value.isExchangeOpen)
        writer.name("isCFD")
        booleanAdapter.toJson(writer, value.isCFD)
        writer.name("hasPremarketData")
        booleanAdapter.toJson(writer, value.hasPremarketData)
        writer.name("isPreMarket")
        booleanAdapter.toJson(writer, value.isPreMarket)
        writer.name("preMarketPrice")
        stringAdapter.toJson(writer, value.preMarketPrice)
        writer.name("preMarketChange")
        stringAdapter.toJson(writer, value.preMarketChange)
        writer.name("preMarketChangeColor")
        intAdapter.toJson(writer, value.preMarketChangeColor)
        writer.name("isStock")
        booleanAdapter.toJson(writer, value.isStock)
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("lastUpdatedText")
        stringAdapter.toJson(writer, value.lastUpdatedText)
        writer.endObject()
    }

    /**
     * 43 is the exact length of "GeneratedJsonAdapter(InstrumentWidgetModel)", so the builder
     * never has to grow.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("InstrumentWidgetModel").append(')') }
}
