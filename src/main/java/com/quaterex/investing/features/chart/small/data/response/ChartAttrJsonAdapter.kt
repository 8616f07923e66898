/*
 * Converts ChartAttr to and from JSON by matching its three wire keys to fields. fromJson reads
 * each value into a nullable local as keys arrive, so key order does not matter, and skips unknown
 * keys. It builds the object only after the JSON object closes, so required-field checks come
 * last. toJson always writes all three keys in a fixed order, using per-field adapters taken from
 * the Moshi instance passed in.
 */
package com.quaterex.investing.features.chart.small.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ChartAttrJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChartAttr>() {
    /**
     * selectName returns each key's position here, 0 to 2, and the when branches in fromJson
     * depend on it, so reordering these names without changing the branches would put values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("last_value", "decimals",
            "tooltip_percent_value")

    private val lastPriceAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "lastPrice")

    private val decimalsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "decimals")

    /**
     * Uses the boxed Double type, so a JSON null becomes Kotlin null instead of an error.
     */
    private val percentChangeAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "percentChange")

    override fun fromJson(reader: JsonReader): ChartAttr {
        var lastPrice: Double? = null
        var decimals: Int? = null
        var percentChange: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lastPrice = lastPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastPrice", "last_value", reader)
                1 -> decimals = decimalsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("decimals", "decimals", reader)
                // There is no null check here, so an explicit null and a missing key both leave
                // percentChange null.
                2 -> percentChange = percentChangeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared throws missingProperty here, while a key sent as null
        // has already thrown unexpectedNull in the loop. A repeated key keeps its last value.
        return ChartAttr(
                lastPrice = lastPrice ?: throw Util.missingProperty("lastPrice", "last_value", reader),
                decimals = decimals ?: throw Util.missingProperty("decimals", "decimals", reader),
                percentChange = percentChange
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChartAttr?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("last_value")
        lastPriceAdapter.toJson(writer, value_.lastPrice)
        writer.name("decimals")
        decimalsAdapter.toJson(writer, value_.decimals)
        writer.name("tooltip_percent_value")
        percentChangeAdapter.toJson(writer, value_.percentChange)
        writer.endObject()
    }

    /**
     * Capacity 31 is the label's exact length: 21 for the prefix, 9 for ChartAttr and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ChartAttr").append(')')
    }
}
