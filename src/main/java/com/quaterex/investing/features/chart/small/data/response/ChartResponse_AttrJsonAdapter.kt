/*
 * Reads and writes the attributes block of a chart response: the last price, the decimal count and
 * an optional percentage change. fromJson matches each key against a prebuilt list and parses its
 * value with a Float, Int or boxed Double adapter. It builds ChartResponse.Attr once the object
 * closes. The two required fields must be present and non-null, while the change may be absent or
 * null. toJson writes all three keys in a fixed order.
 */
package com.quaterex.investing.features.chart.small.data.response

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ChartResponse_AttrJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChartResponse.Attr>() {
    /**
     * Index order matters: "last_value" is 0, "decimals" is 1 and "tooltip_percent_value" is 2,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("last_value", "decimals",
            "tooltip_percent_value")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "lastPrice")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "decimalPrecision")

    /**
     * Requested for the boxed Double type so it can return null, and unlike the other two fields a
     * null here is kept rather than rejected.
     */
    private val changeAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "change")

    public override fun toString(): String = "GeneratedJsonAdapter(" + "ChartResponse.Attr" + ")"

    public override fun fromJson(reader: JsonReader): ChartResponse.Attr {
        var lastPrice: Float? = null
        var decimalPrecision: Int? = null
        var change: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lastPrice = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastPrice",
                        "last_value", reader)
                1 -> decimalPrecision = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("decimalPrecision",
                        "decimals", reader)
                2 -> change = changeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys throw here, after the whole object is read. For example,
        // {"decimals": 2} fails on last_value, while an absent change simply stays null.
        return ChartResponse.Attr(
                lastPrice = lastPrice ?: throw Util.missingProperty("lastPrice", "last_value", reader),
                decimalPrecision = decimalPrecision ?: throw Util.missingProperty("decimalPrecision", "decimals", reader),
                change = change
                )
    }

    public override fun toJson(writer: JsonWriter, value_: ChartResponse.Attr?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("last_value")
        floatAdapter.toJson(writer, value_.lastPrice)
        writer.name("decimals")
        intAdapter.toJson(writer, value_.decimalPrecision)
        writer.name("tooltip_percent_value")
        changeAdapter.toJson(writer, value_.change)
        writer.endObject()
    }
}
