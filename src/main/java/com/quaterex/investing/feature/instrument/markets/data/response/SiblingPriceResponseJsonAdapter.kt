/*
 * Converts SiblingPriceResponse to and from a JSON object with keys last, change_percent, volume
 * and last_price_timestamp. fromJson reads keys in any order into nullable locals and skips
 * unknown ones. Only after endObject does it check that the three required values arrived, so a
 * missing one fails with missingProperty, while an explicit null fails earlier with
 * unexpectedNull. volume is optional: absent or null both give null. toJson writes all four keys
 * in declaration order.
 */
package com.quaterex.investing.feature.instrument.markets.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SiblingPriceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SiblingPriceResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("last", "change_percent", "volume", "last_price_timestamp")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "last")
    /**
     * Uses the boxed Long type so the adapter can yield null for volume, unlike the primitive
     * double adapter shared by last and change_percent.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "volume")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "lastPriceTimestamp")

    override fun fromJson(reader: JsonReader): SiblingPriceResponse {
        var last: Double? = null
        var changePercent: Double? = null
        var volume: Long? = null
        var lastPriceTimestamp: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value; keys not in options give
            // -1.
            when (reader.selectName(options)) {
                0 -> last = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last",
                    "last", reader)
                1 -> changePercent = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("changePercent", "change_percent", reader)
                2 -> volume = nullableLongAdapter.fromJson(reader)
                3 -> lastPriceTimestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastPriceTimestamp", "last_price_timestamp", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SiblingPriceResponse(
            last = last ?: throw Util.missingProperty("last", "last", reader),
            changePercent = changePercent ?: throw Util.missingProperty("changePercent", "change_percent", reader),
            volume = volume,
            lastPriceTimestamp = lastPriceTimestamp ?: throw Util.missingProperty("lastPriceTimestamp", "last_price_timestamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SiblingPriceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("last")
        doubleAdapter.toJson(writer, value_.last)
        writer.name("change_percent")
        doubleAdapter.toJson(writer, value_.changePercent)
        writer.name("volume")
        // A null volume is still handed to the adapter; whether the key then appears in the output
        // depends on the writer's serializeNulls setting.
        nullableLongAdapter.toJson(writer, value_.volume)
        writer.name("last_price_timestamp")
        stringAdapter.toJson(writer, value_.lastPriceTimestamp)
        writer.endObject()
    }

    /**
     * Capacity 42 matches the result: 21 characters of prefix, 20 of class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SiblingPriceResponse").append(')')
    }
}
