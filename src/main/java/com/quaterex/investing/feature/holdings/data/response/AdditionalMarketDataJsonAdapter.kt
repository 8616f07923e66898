/*
 * Converts AdditionalMarketData to and from JSON with Moshi's streaming reader and writer.
 * fromJson walks the object key by key and matches each key against a fixed options table by
 * index. It parses each value with one of four delegate adapters and holds it in a local, and only
 * after the closing brace does it check that every required field was seen before building the
 * object. toJson writes all twelve keys in the table's order. The options list, the when branch
 * indexes and the write order must stay in step, because moving a key in one without the others
 * sends values to the wrong fields.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class AdditionalMarketDataJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalMarketData>() {
    /**
     * The position in this list is what selectName returns: 0 is market_status and 11 is
     * market_vol_raw, and each when branch below relies on these positions.
     */
    private val options = Options.of(
        "market_status",
        "pair_ID",
        "pair_name",
        "exchange_name",
        "market_time",
        "market_price",
        "market_change_color",
        "market_change_percent",
        "market_change",
        "market_change_percent_raw",
        "market_change_raw",
        "market_vol_raw"
    )

    /**
     * Nullable String adapter whose result is stored without a null check, so a JSON null simply
     * leaves marketStatus null.
     */
    private val marketStatusAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "marketStatus")
    /**
     * Integer.TYPE asks Moshi for the primitive int adapter, used only for pair_ID.
     */
    private val pairIDAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "pairID")
    /**
     * pairNameAdapter also reads and writes the eight other required text fields, from
     * exchange_name through market_change_raw.
     */
    private val pairNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pairName")
    /**
     * Primitive double adapter, used only for market_vol_raw.
     */
    private val marketVolRawAdapter: JsonAdapter<Double> = moshi.adapter(java.lang.Double.TYPE, emptySet(), "marketVolRaw")


    /**
     * Fixed label naming the adapted type; it carries no field values.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(AdditionalMarketData)"
    }

    /**
     * Reads exactly one JSON object. Each local starts as null, so after the loop a null means the
     * key never appeared. A key given twice keeps its last value because each branch simply
     * reassigns its local.
     */
    override fun fromJson(reader: JsonReader): AdditionalMarketData {
        reader.beginObject()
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

        while (reader.hasNext()) {
            // selectName returns the options index for a known key, or -1 for an unknown key
            // without consuming that key.
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown name must be consumed before its value. skipValue then skips the
                    // whole value, including a nested object or array, so extra keys do not fail
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // The only branch without a null check, and marketStatus is also not checked after
                // the loop.
                0 -> marketStatus = marketStatusAdapter.fromJson(reader)
                1 -> {
                    // A present but null pair_ID fails at once with unexpectedNull, naming both
                    // pairID and pair_ID. An absent pair_ID is caught later by missingProperty.
                    pairID = pairIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairID", "pair_ID", reader)
                }
                2 -> pairName = pairNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairName", "pair_name", reader)
                // Shares the pair_name adapter. Each text field repeats the null check with its
                // own property and key names, so the error points at the right field.
                3 -> exchangeName = pairNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exchangeName", "exchange_name", reader)
                4 -> marketTime = pairNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketTime", "market_time", reader)
                5 -> marketPrice = pairNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketPrice", "market_price", reader)
                6 -> marketChangeColor =
                    pairNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketChangeColor", "market_change_color", reader)
                7 -> marketChangePercent =
                    pairNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "marketChangePercent",
                        "market_change_percent",
                        reader
                    )
                8 -> marketChange = pairNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketChange", "market_change", reader)
                9 -> marketChangePercentRaw =
                    pairNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "marketChangePercentRaw",
                        "market_change_percent_raw",
                        reader
                    )
                10 -> marketChangeRaw =
                    pairNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketChangeRaw", "market_change_raw", reader)
                // The only Double field. The price and change values above, including the raw
                // ones, stay as text.
                11 -> marketVolRaw =
                    marketVolRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketVolRaw", "market_vol_raw", reader)
            }
        }
        // Consumes the closing brace. Validation runs after this, so a missing key is reported
        // only once the whole object has been read.
        reader.endObject()

        // A required local that is still null means its key was absent. For example, an object
        // without market_time throws missingProperty for marketTime, while one without
        // market_status yields marketStatus = null.
        return AdditionalMarketData(
            marketStatus = marketStatus,
            pairID = pairID ?: throw Util.missingProperty("pairID", "pair_ID", reader),
            pairName = pairName ?: throw Util.missingProperty("pairName", "pair_name", reader),
            exchangeName = exchangeName ?: throw Util.missingProperty("exchangeName", "exchange_name", reader),
            marketTime = marketTime ?: throw Util.missingProperty("marketTime", "market_time", reader),
            marketPrice = marketPrice ?: throw Util.missingProperty("marketPrice", "market_price", reader),
            marketChangeColor = marketChangeColor ?: throw Util.missingProperty("marketChangeColor", "market_change_color", reader),
            marketChangePercent = marketChangePercent ?: throw Util.missingProperty(
                "marketChangePercent",
                "market_change_percent",
                reader
            ),
            marketChange = marketChange ?: throw Util.missingProperty("marketChange", "market_change", reader),
            marketChangePercentRaw = marketChangePercentRaw ?: throw Util.missingProperty(
                "marketChangePercentRaw",
                "market_change_percent_raw",
                reader
            ),
            marketChangeRaw = marketChangeRaw ?: throw Util.missingProperty("marketChangeRaw", "market_change_raw", reader),
            marketVolRaw = marketVolRaw ?: throw Util.missingProperty("marketVolRaw", "market_vol_raw", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AdditionalMarketData?) {
        // A null top-level value throws IllegalArgumentException here; null values must go through
        // the nullSafe wrapper that the message names.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        // Every key is written on each call, and a null marketStatus is handed to its nullable
        // adapter as it is.
        writer.beginObject()
        writer.name("market_status")
        marketStatusAdapter.toJson(writer, value.marketStatus)
        writer.name("pair_ID")
        pairIDAdapter.toJson(writer, value.pairID)
        writer.name("pair_name")
        pairNameAdapter.toJson(writer, value.pairName)
        writer.name("exchange_name")
        pairNameAdapter.toJson(writer, value.exchangeName)
        writer.name("market_time")
        pairNameAdapter.toJson(writer, value.marketTime)
        writer.name("market_price")
        pairNameAdapter.toJson(writer, value.marketPrice)
        writer.name("market_change_color")
        pairNameAdapter.toJson(writer, value.marketChangeColor)
        writer.name("market_change_percent")
        pairNameAdapter.toJson(writer, value.marketChangePercent)
        writer.name("market_change")
        pairNameAdapter.toJson(writer, value.marketChange)
        writer.name("market_change_percent_raw")
        pairNameAdapter.toJson(writer, value.marketChangePercentRaw)
        writer.name("market_change_raw")
        pairNameAdapter.toJson(writer, value.marketChangeRaw)
        writer.name("market_vol_raw")
        marketVolRawAdapter.toJson(writer, value.marketVolRaw)
        writer.endObject()
    }
}
