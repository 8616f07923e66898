/*
 * Converts AdditionalMarketData to and from JSON objects with Moshi's streaming reader and writer.
 * String, Int and Double delegate adapters are resolved once from the Moshi instance and reused in
 * both directions. Reading matches each key against a fixed name table and collects values into
 * nullable locals. It builds the data class only after the whole object is consumed, so a missing
 * key is reported by name. Writing emits all twelve keys in a fixed order.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdditionalMarketDataJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalMarketData>() {
    /**
     * Order matters here: selectName returns a key's position in this list, and the when branches
     * 0 to 11 in fromJson assume exactly this order. Reordering or inserting a name without
     * updating those branches would store values in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("market_status", "pair_ID", "pair_name",
        "exchange_name", "market_time", "market_price", "market_change_color", "market_change_percent",
        "market_change", "market_change_percent_raw", "market_change_raw", "market_vol_raw")

    /**
     * One String adapter is shared by all ten string-typed properties, for both reading and
     * writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "marketStatus")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "pairID")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
        emptySet(), "marketVolRaw")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("AdditionalMarketData").append(')')
        }

    /**
     * Reads one JSON object whose keys may come in any order. An unknown key is skipped, and a
     * repeated key keeps its last value. For example, {"pair_ID":5,"extra":1} sets pairID to 5 and
     * skips extra. It then fails at construction because market_status never appeared.
     */
    override fun fromJson(reader: JsonReader): AdditionalMarketData {
        // A null local means the key has not been read yet, because an explicit JSON null is
        // rejected while reading.
        var marketStatus: String? = null
        var pairID: Int? = null
        var pairName: String? = null
        var exchangeName: String? = null
        var marketTime: String? = null
        var marketPrice: String? = null
        var marketChangeColor: String? = null
        var marketChangePercent: String? = null
        var marketChange: String? = null
        var marketChangePercentRaw: String? = null
        var marketChangeRaw: String? = null
        var marketVolRaw: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a non-null property throws at once through Util.unexpectedNull,
                // naming both the property and the key. This happens before the later
                // missing-property check is reached.
                0 -> marketStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketStatus",
                "market_status", reader)
                1 -> pairID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairID", "pair_ID",
                reader)
                2 -> pairName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairName",
                "pair_name", reader)
                3 -> exchangeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exchangeName",
                "exchange_name", reader)
                4 -> marketTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketTime",
                "market_time", reader)
                5 -> marketPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketPrice",
                "market_price", reader)
                6 -> marketChangeColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketChangeColor",
                "market_change_color", reader)
                7 -> marketChangePercent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketChangePercent",
                "market_change_percent", reader)
                8 -> marketChange = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketChange",
                "market_change", reader)
                9 -> marketChangePercentRaw = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketChangePercentRaw",
                "market_change_percent_raw", reader)
                10 -> marketChangeRaw = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketChangeRaw",
                "market_change_raw", reader)
                11 -> marketVolRaw = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketVolRaw",
                "market_vol_raw", reader)
                -1 -> {
                    // An unmatched key (-1) must have both its name and its value consumed.
                    // Otherwise the next hasNext or selectName call would start on the leftover
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace before construction, leaving the reader positioned
        // after this object for a caller that keeps reading.
        reader.endObject()
        // Arguments are evaluated in the order written, so the first local that is still null
        // throws Util.missingProperty. If market_status is among several missing keys, it is the
        // one reported.
        return AdditionalMarketData(
            marketStatus = marketStatus ?: throw Util.missingProperty("marketStatus", "market_status", reader),
            pairID = pairID ?: throw Util.missingProperty("pairID", "pair_ID", reader),
            pairName = pairName ?: throw Util.missingProperty("pairName", "pair_name", reader),
            exchangeName = exchangeName ?: throw Util.missingProperty("exchangeName", "exchange_name", reader),
            marketTime = marketTime ?: throw Util.missingProperty("marketTime", "market_time", reader),
            marketPrice = marketPrice ?: throw Util.missingProperty("marketPrice", "market_price", reader),
            marketChangeColor = marketChangeColor ?: throw Util.missingProperty("marketChangeColor",
                "market_change_color", reader),
            marketChangePercent = marketChangePercent ?: throw Util.missingProperty("marketChangePercent",
                "market_change_percent", reader),
            marketChange = marketChange ?: throw Util.missingProperty("marketChange", "market_change", reader),
            marketChangePercentRaw = marketChangePercentRaw ?: throw Util.missingProperty("marketChangePercentRaw",
                "market_change_percent_raw", reader),
            marketChangeRaw = marketChangeRaw ?: throw Util.missingProperty("marketChangeRaw", "market_change_raw",
                reader),
            marketVolRaw = marketVolRaw ?: throw Util.missingProperty("marketVolRaw", "market_vol_raw", reader)
        )
    }

    /**
     * Writes every property as a name/value pair in declaration order. The value parameter is
     * nullable only to match the JsonAdapter signature.
     */
    override fun toJson(writer: JsonWriter, value_: AdditionalMarketData?) {
        // This adapter never writes a JSON null itself. Callers that may pass null need the
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("market_status")
        stringAdapter.toJson(writer, value_.marketStatus)
        writer.name("pair_ID")
        intAdapter.toJson(writer, value_.pairID)
        writer.name("pair_name")
        stringAdapter.toJson(writer, value_.pairName)
        writer.name("exchange_name")
        stringAdapter.toJson(writer, value_.exchangeName)
        writer.name("market_time")
        stringAdapter.toJson(writer, value_.marketTime)
        writer.name("market_price")
        stringAdapter.toJson(writer, value_.marketPrice)
        writer.name("market_change_color")
        stringAdapter.toJson(writer, value_.marketChangeColor)
        writer.name("market_change_percent")
        stringAdapter.toJson(writer, value_.marketChangePercent)
        writer.name("market_change")
        stringAdapter.toJson(writer, value_.marketChange)
        writer.name("market_change_percent_raw")
        stringAdapter.toJson(writer, value_.marketChangePercentRaw)
        writer.name("market_change_raw")
        stringAdapter.toJson(writer, value_.marketChangeRaw)
        writer.name("market_vol_raw")
        // The only Double property goes through doubleAdapter, so it is written as a JSON number
        // rather than as a string like the ten String values.
        doubleAdapter.toJson(writer, value_.marketVolRaw)
        writer.endObject()
    }
}
