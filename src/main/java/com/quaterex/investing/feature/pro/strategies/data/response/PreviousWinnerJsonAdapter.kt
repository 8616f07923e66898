/*
 * Converts PreviousWinner to and from JSON in Moshi's generated-adapter style. Three adapters, for
 * Long, String and Double, are created once from the Moshi instance and shared among the eight
 * fields of matching type. fromJson gathers values into nullable locals while walking the keys,
 * then builds the record only after endObject. As a result, a JSON null and an absent key both
 * raise exceptions naming the property and the key. toJson writes all eight keys in the same order
 * as options.
 */
package com.quaterex.investing.feature.pro.strategies.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreviousWinnerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreviousWinner>() {

    /**
     * selectName returns positions in this list, so instrument_id is 0 and end_price is 7. The
     * when branches in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "instrument_id", "symbol", "name", "total_return", "start_date", "end_date", "start_price", "end_price"
    )

    /**
     * One adapter serves instrumentId, startDate and endDate.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "instrumentId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "symbol")

    /**
     * Shared by totalReturn, startPrice and endPrice.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "totalReturn")

    override fun fromJson(reader: JsonReader): PreviousWinner {
        // Each local stays null until its key is read. That is how an absent key is detected once
        // the loop ends.
        var instrumentId: Long? = null
        var symbol: String? = null
        var name: String? = null
        var totalReturn: Double? = null
        var startDate: Long? = null
        var endDate: Long? = null
        var startPrice: Double? = null
        var endPrice: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value, so two symbol entries leave the
            // second one.
            when (reader.selectName(options)) {
                0 -> instrumentId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instrumentId", "instrument_id", reader)
                1 -> symbol = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("symbol", "symbol", reader)
                2 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> totalReturn = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalReturn", "total_return", reader)
                4 -> startDate = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDate", "start_date", reader)
                5 -> endDate = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endDate", "end_date", reader)
                6 -> startPrice = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startPrice", "start_price", reader)
                7 -> endPrice = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endPrice", "end_price", reader)
                -1 -> {
                    // An unknown key such as "extra":1 yields -1. Skipping both the name and its
                    // value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If end_price never appeared, endPrice is still null here and missingProperty reports it.
        // Checks run in argument order, so the first absent field is the one named.
        return PreviousWinner(
            instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "instrument_id", reader),
            symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            totalReturn = totalReturn ?: throw Util.missingProperty("totalReturn", "total_return", reader),
            startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "end_date", reader),
            startPrice = startPrice ?: throw Util.missingProperty("startPrice", "start_price", reader),
            endPrice = endPrice ?: throw Util.missingProperty("endPrice", "end_price", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null. Nullable output needs the adapter wrapped
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PreviousWinner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instrument_id")
        longAdapter.toJson(writer, value.instrumentId)
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("total_return")
        doubleAdapter.toJson(writer, value.totalReturn)
        writer.name("start_date")
        longAdapter.toJson(writer, value.startDate)
        writer.name("end_date")
        longAdapter.toJson(writer, value.endDate)
        writer.name("start_price")
        doubleAdapter.toJson(writer, value.startPrice)
        writer.name("end_price")
        doubleAdapter.toJson(writer, value.endPrice)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PreviousWinner)"
}
