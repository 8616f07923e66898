/*
 * Reads and writes Instrument by matching the four JSON keys against an options table. pair_ID is
 * decoded with a primitive Long adapter, and the three market strings share one String adapter.
 * Each field is held in a nullable local until the object closes. Because of this, key order in
 * the input does not matter, and the final constructor call can tell absent keys apart from
 * explicit nulls, which fail earlier.
 */
package com.quaterex.investing.feature.search.explore.pre.market.movers.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class InstrumentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Instrument>() {

    /**
     * The position of each name fixes the selectName index handled in fromJson: 0 is pair_ID, 1 is
     * market_price, 2 is market_change and 3 is market_change_percent.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "pair_ID", "market_price", "market_change", "market_change_percent",
        )

    /**
     * The primitive long type is requested for pair_ID, and a null read from it is still guarded
     * by the elvis throw below.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "price")

    override fun fromJson(reader: JsonReader): Instrument {
        var id: Long? = null
        var price: String? = null
        var change: String? = null
        var changePercent: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "pair_ID", reader)
                1 -> price = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("price", "market_price", reader)
                2 -> change = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("change", "market_change", reader)
                3 -> changePercent = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("changePercent", "market_change_percent", reader)
                -1 -> {
                    // Unknown keys, such as an extra field added to the payload, are skipped along
                    // with their whole value so parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input holding only pair_ID and market_price, change is still null here, so
        // missingProperty reports market_change.
        return Instrument(
            id = id ?: throw missingProperty("id", "pair_ID", reader),
            price = price ?: throw missingProperty("price", "market_price", reader),
            change = change ?: throw missingProperty("change", "market_change", reader),
            changePercent = changePercent
                ?: throw missingProperty("changePercent", "market_change_percent", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Instrument?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pair_ID")
        longAdapter.toJson(writer, value.id)
        writer.name("market_price")
        stringAdapter.toJson(writer, value.price)
        writer.name("market_change")
        stringAdapter.toJson(writer, value.change)
        writer.name("market_change_percent")
        stringAdapter.toJson(writer, value.changePercent)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Instrument)"
}
