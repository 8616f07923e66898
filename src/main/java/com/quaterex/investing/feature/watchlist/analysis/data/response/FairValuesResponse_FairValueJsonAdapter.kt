/*
 * Converts a single fair-value entry, mapping pair_id to instrumentId and reading upside, label
 * and the nested price object, each through its own adapter from Moshi. All four properties are
 * required. fromJson collects them into nullable locals while scanning keys in any order, then
 * builds the entry only after the object ends. toJson always emits the four keys in declaration
 * order.
 */
package com.quaterex.investing.feature.watchlist.analysis.data.response

import com.squareup.moshi.internal.Util
import com.quaterex.investing.feature.watchlist.analysis.data.response.FairValuesResponse.FairValue
import com.quaterex.investing.feature.watchlist.analysis.data.response.FairValuesResponse.Price
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FairValuesResponse_FairValueJsonAdapter(moshi: Moshi) : JsonAdapter<FairValue>() {
    /**
     * The branch indices 0 to 3 in fromJson follow the order of this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pair_id", "upside", "label", "price")

    private val instrumentIdAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "instrumentId")

    private val upsideAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "upside")

    private val labelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Nested price objects are handed to whatever adapter Moshi provides for Price.
     */
    private val priceAdapter: JsonAdapter<Price> = moshi.adapter(Price::class.java, emptySet(), "price")

    override fun toString(): String = "GeneratedJsonAdapter(FairValuesResponse.FairValue)"

    override fun fromJson(reader: JsonReader): FairValue {
        reader.beginObject()
        var instrumentId: Long? = null
        var upside: Float? = null
        var label: String? = null
        var price: Price? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    instrumentId = instrumentIdAdapter.fromJson(reader)
                    if (instrumentId == null) {
                        throw Util.unexpectedNull("instrumentId", "pair_id", reader)
                    }
                }

                1 -> {
                    upside = upsideAdapter.fromJson(reader)
                    if (upside == null) {
                        throw Util.unexpectedNull("upside", "upside", reader)
                    }
                }

                2 -> {
                    label = labelAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }

                3 -> {
                    price = priceAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Null here means the key never appeared, since a present null already threw inside the
        // loop. Each error names both the Kotlin property and the JSON key. Checks run in argument
        // order, so with pair_id and price both absent, only instrumentId is reported.
        return FairValue(
            instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader),
            upside = upside ?: throw Util.missingProperty("upside", "upside", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FairValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pair_id")
        instrumentIdAdapter.toJson(writer, value_.instrumentId)
        writer.name("upside")
        upsideAdapter.toJson(writer, value_.upside)
        writer.name("label")
        labelAdapter.toJson(writer, value_.label)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
