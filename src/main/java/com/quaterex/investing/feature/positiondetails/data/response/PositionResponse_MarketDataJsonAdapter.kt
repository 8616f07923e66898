/*
 * Reads and writes PositionResponse.MarketData, a flat object of four strings keyed
 * "market_status", "market_price", "market_change" and "market_change_percent". Each of these keys
 * must appear with a non-null string, and any other key is skipped. One string adapter serves all
 * four fields, and toJson writes the keys in the same order as the options list.
 */
package com.quaterex.investing.feature.positiondetails.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PositionResponse_MarketDataJsonAdapter(moshi: Moshi) : JsonAdapter<PositionResponse.MarketData>() {
    /**
     * selectName returns the key's index in this list, so "market_change" gives 2, and these
     * indices must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "market_status", "market_price", "market_change", "market_change_percent")

    /**
     * The "marketStatus" label only appears in lookup errors, because this adapter is shared by
     * every field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "marketStatus")

    override fun fromJson(reader: JsonReader): PositionResponse.MarketData {
        reader.beginObject()

        var marketStatus: String? = null
        var price: String? = null
        var change: String? = null
        var changePercent: String? = null

        // If a key is repeated in one object, the later value overwrites the earlier one, since
        // each branch just reassigns.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null is rejected at once, and the error names both the Kotlin
                // property and the JSON key.
                0 -> marketStatus = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("marketStatus", "market_status", reader)

                1 -> price = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "market_price", reader)

                2 -> change = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("change", "market_change", reader)

                3 -> changePercent = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("changePercent", "market_change_percent", reader)
            }
        }
        reader.endObject()
        // Missing keys are only detected after the object closes and are checked in this order, so
        // {"market_status":"open"} fails on "market_price".
        return PositionResponse.MarketData(
            marketStatus = marketStatus ?: throw Util.missingProperty("marketStatus", "market_status", reader),
            price = price ?: throw Util.missingProperty("price", "market_price", reader),
            change = change ?: throw Util.missingProperty("change", "market_change", reader),
            changePercent = changePercent ?: throw Util.missingProperty("changePercent", "market_change_percent", reader)
        )
    }

    /**
     * A null value is refused, so callers must wrap the adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value_: PositionResponse.MarketData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("market_status")
        stringAdapter.toJson(writer, value_.marketStatus)
        writer.name("market_price")
        stringAdapter.toJson(writer, value_.price)
        writer.name("market_change")
        stringAdapter.toJson(writer, value_.change)
        writer.name("market_change_percent")
        stringAdapter.toJson(writer, value_.changePercent)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("PositionResponse.MarketData").append(')') }
}
