/*
 * Converts AdditionalMarketData to and from JSON with three shared Moshi adapters, for String,
 * boxed Int and boxed Double. Reading walks the object key by key, matches each name against a
 * fixed option list, routes the value to the matching adapter, then builds the model from whatever
 * was found. Writing emits all twelve keys in one fixed order. Nothing is required on either side,
 * since every model property is nullable.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdditionalMarketDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdditionalMarketData>() {
    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson; a new key goes at the end with a new branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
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
            "market_vol_raw",
        )

    /**
     * One adapter serves all ten text fields; the property name passed in only labels it in
     * Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "marketStatus",
        )

    /**
     * javaObjectType asks for the boxed Integer adapter, which Moshi makes null-safe, so a JSON
     * null gives a null pairID rather than an error.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "pairID",
        )

    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "marketVolRaw",
        )

    /**
     * A key missing from the input leaves its local at null, and a key seen twice keeps its last
     * value. For example {"pair_ID": 7, "foo": 1} yields pairID 7, skips foo and leaves the other
     * eleven fields null.
     */
    override fun fromJson(reader: JsonReader): AdditionalMarketData {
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
                0 -> marketStatus = stringAdapter.fromJson(reader)
                1 -> pairID = integerAdapter.fromJson(reader)
                2 -> pairName = stringAdapter.fromJson(reader)
                3 -> exchangeName = stringAdapter.fromJson(reader)
                4 -> marketTime = stringAdapter.fromJson(reader)
                5 -> marketPrice = stringAdapter.fromJson(reader)
                6 -> marketChangeColor = stringAdapter.fromJson(reader)
                7 -> marketChangePercent = stringAdapter.fromJson(reader)
                8 -> marketChange = stringAdapter.fromJson(reader)
                9 -> marketChangePercentRaw = stringAdapter.fromJson(reader)
                10 -> marketChangeRaw = stringAdapter.fromJson(reader)
                11 -> marketVolRaw = doubleAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // its value; unknown keys then pass without failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left just after this object for the caller.
        reader.endObject()
        return AdditionalMarketData(
            marketStatus = marketStatus,
            pairID = pairID,
            pairName = pairName,
            exchangeName = exchangeName,
            marketTime = marketTime,
            marketPrice = marketPrice,
            marketChangeColor = marketChangeColor,
            marketChangePercent = marketChangePercent,
            marketChange = marketChange,
            marketChangePercentRaw = marketChangePercentRaw,
            marketChangeRaw = marketChangeRaw,
            marketVolRaw = marketVolRaw,
        )
    }

    @Suppress("MemberVisibilityCanBePrivate")
    override fun toJson(
        writer: JsonWriter,
        value_: AdditionalMarketData?,
    ) {
        // A null model cannot be written as an object, so it is refused here instead of being
        // emitted as nothing.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Null properties still go through their adapter; with Moshi's default writer settings a
        // null value drops its key, so the output can hold fewer than twelve keys.
        writer.beginObject()
        writer.name("market_status")
        stringAdapter.toJson(writer, value_.marketStatus)
        writer.name("pair_ID")
        integerAdapter.toJson(writer, value_.pairID)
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
        doubleAdapter.toJson(writer, value_.marketVolRaw)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 42 is exactly the length of the result,
        // GeneratedJsonAdapter(AdditionalMarketData).
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("AdditionalMarketData")
            append(')')
        }
    }
}
