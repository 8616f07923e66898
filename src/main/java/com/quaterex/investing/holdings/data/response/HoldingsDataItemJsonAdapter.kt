/*
 * Reads and writes HoldingsDataItem as a JSON object with Moshi. fromJson walks the object's keys
 * once and matches each against the options table by index. It decodes each value with one of five
 * shared child adapters into a nullable local, and builds the data class only after endObject. A
 * key given as null fails at once, an absent key fails after the object is closed, and an unknown
 * key is skipped. toJson writes all nineteen keys with the same adapters and names, so output can
 * be read back by fromJson.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Child adapters are looked up from the given Moshi once, in the constructor, and reused on every
 * call. So a failed lookup, such as for HoldingsDataItemResponse, surfaces when this adapter is
 * built rather than on first read.
 */
internal class HoldingsDataItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HoldingsDataItem>() {

    /**
     * The position in this table is the index selectName returns: "positionType" is 0 and
     * "existClose" is 18. The when branches in fromJson depend on this exact order, so adding or
     * moving a key means renumbering those branches. Matching is case-sensitive, so an input key
     * "currSign" would not hit index 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("positionType",
        "portfolioID",
        "CurrSign",
        "positions",
        "MarketValue",
        "MarketValueShort",
        "OpenPL",
        "OpenPLColor",
        "OpenPLPerc",
        "OpenPLShort",
        "DailyPL",
        "DailyPLColor",
        "DailyPLPerc",
        "DailyPLShort",
        "AvgPrice",
        "Amount",
        "instrumentCurrSign",
        "NumberOfPositions",
        "existClose")

    /**
     * This one String adapter serves all fifteen String properties. The name argument only labels
     * errors from the lookup itself.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "positionType")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "portfolioID")

    /**
     * The List type is built with Types.newParameterizedType so that each array element is decoded
     * by Moshi's adapter for HoldingsDataItemResponse.
     */
    private val listAdapter: JsonAdapter<List<HoldingsDataItemResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HoldingsDataItemResponse::class.java),
            emptySet(),
            "positions")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "numberOfPositions")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "existClose")

    /**
     * Each local starts as null, meaning "key not seen yet". This lets the code tell an absent key
     * apart from one that was read.
     */
    override fun fromJson(reader: JsonReader): HoldingsDataItem {
        reader.beginObject()
        var positionType: String? = null
        var portfolioID: Long? = null
        var currSign: String? = null
        var positions: List<HoldingsDataItemResponse>? = null
        var marketValue: String? = null
        var marketValueShort: String? = null
        var openPL: String? = null
        var openPLColor: String? = null
        var openPLPerc: String? = null
        var openPLShort: String? = null
        var dailyPL: String? = null
        var dailyPLColor: String? = null
        var dailyPLPerc: String? = null
        var dailyPLShort: String? = null
        var avgPrice: String? = null
        var amount: String? = null
        var instrumentCurrencySign: String? = null
        var numberOfPositions: Int? = null
        var existClose: Boolean? = null
        // Keys may arrive in any order. If a key appears twice, the later value overwrites the
        // earlier one in its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its whole value are consumed,
                    // including any nested object or array. This keeps the reader lined up on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws at once, naming the Kotlin property and the
                    // JSON key. For example, "positionType": null fails here rather than at
                    // construction.
                    positionType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("positionType",
                        "positionType",
                        reader)
                }
                1 -> {
                    portfolioID = longAdapter.fromJson(reader) ?: throw unexpectedNull("portfolioID",
                        "portfolioID",
                        reader)
                }
                2 -> {
                    currSign =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("currSign",
                            "CurrSign",
                            reader)
                }
                // A null list throws, but an empty array [] decodes to an empty list and is
                // accepted.
                3 -> {
                    positions = listAdapter.fromJson(reader) ?: throw unexpectedNull("positions",
                        "positions",
                        reader)
                }
                4 -> {
                    marketValue =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("marketValue",
                            "MarketValue",
                            reader)
                }
                5 -> {
                    marketValueShort = stringAdapter.fromJson(reader) ?: throw unexpectedNull("marketValueShort",
                        "MarketValueShort",
                        reader)
                }
                6 -> {
                    openPL =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("openPL",
                            "OpenPL",
                            reader)
                }
                7 -> {
                    openPLColor = stringAdapter.fromJson(reader) ?: throw unexpectedNull("openPLColor",
                        "OpenPLColor",
                        reader)
                }
                8 -> {
                    openPLPerc = stringAdapter.fromJson(reader) ?: throw unexpectedNull("openPLPerc",
                        "OpenPLPerc",
                        reader)
                }
                9 -> {
                    openPLShort = stringAdapter.fromJson(reader) ?: throw unexpectedNull("openPLShort",
                        "OpenPLShort",
                        reader)
                }
                10 -> {
                    dailyPL =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("dailyPL",
                            "DailyPL",
                            reader)
                }
                11 -> {
                    dailyPLColor = stringAdapter.fromJson(reader) ?: throw unexpectedNull("dailyPLColor",
                        "DailyPLColor",
                        reader)
                }
                12 -> {
                    dailyPLPerc = stringAdapter.fromJson(reader) ?: throw unexpectedNull("dailyPLPerc",
                        "DailyPLPerc",
                        reader)
                }
                13 -> {
                    dailyPLShort = stringAdapter.fromJson(reader) ?: throw unexpectedNull("dailyPLShort",
                        "DailyPLShort",
                        reader)
                }
                14 -> {
                    avgPrice =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("avgPrice",
                            "AvgPrice",
                            reader)
                }
                15 -> {
                    amount =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("amount",
                            "Amount",
                            reader)
                }
                16 -> {
                    instrumentCurrencySign = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "instrumentCurrencySign",
                        "instrumentCurrSign",
                        reader)
                }
                // This count is read as sent and is not compared with the size of positions.
                17 -> {
                    numberOfPositions = intAdapter.fromJson(reader) ?: throw unexpectedNull("numberOfPositions",
                        "NumberOfPositions",
                        reader)
                }
                18 -> {
                    existClose = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("existClose",
                        "existClose",
                        reader)
                }
            }
        }
        // The object is closed before any missing-key check, so the reader has consumed the
        // closing brace even when the build below throws.
        reader.endObject()
        // Each missingProperty throw fires only for a key never seen in the loop. For example,
        // input lacking "existClose" passes the loop and then throws here. The checks run in
        // argument order, so the first absent key in declaration order is the one reported.
        return HoldingsDataItem(positionType = positionType ?: throw missingProperty("positionType",
            "positionType",
            reader),
            portfolioID = portfolioID ?: throw missingProperty("portfolioID",
                "portfolioID",
                reader),
            currSign = currSign ?: throw missingProperty("currSign",
                "CurrSign",
                reader),
            positions = positions ?: throw missingProperty("positions",
                "positions",
                reader),
            marketValue = marketValue ?: throw missingProperty("marketValue",
                "MarketValue",
                reader),
            marketValueShort = marketValueShort ?: throw missingProperty("marketValueShort",
                "MarketValueShort",
                reader),
            openPL = openPL ?: throw missingProperty("openPL", "OpenPL", reader),
            openPLColor = openPLColor ?: throw missingProperty("openPLColor",
                "OpenPLColor",
                reader),
            openPLPerc = openPLPerc ?: throw missingProperty("openPLPerc",
                "OpenPLPerc",
                reader),
            openPLShort = openPLShort ?: throw missingProperty("openPLShort",
                "OpenPLShort",
                reader),
            dailyPL = dailyPL ?: throw missingProperty("dailyPL", "DailyPL", reader),
            dailyPLColor = dailyPLColor ?: throw missingProperty("dailyPLColor",
                "DailyPLColor",
                reader),
            dailyPLPerc = dailyPLPerc ?: throw missingProperty("dailyPLPerc",
                "DailyPLPerc",
                reader),
            dailyPLShort = dailyPLShort ?: throw missingProperty("dailyPLShort",
                "DailyPLShort",
                reader),
            avgPrice = avgPrice ?: throw missingProperty("avgPrice", "AvgPrice", reader),
            amount = amount ?: throw missingProperty("amount", "Amount", reader),
            instrumentCurrencySign = instrumentCurrencySign
                ?: throw missingProperty("instrumentCurrencySign", "instrumentCurrSign", reader),
            numberOfPositions = numberOfPositions
                ?: throw missingProperty("numberOfPositions", "NumberOfPositions", reader),
            existClose = existClose ?: throw missingProperty("existClose",
                "existClose",
                reader))
    }

    /**
     * Non-null values only. A null value throws the NullPointerException below, and a caller that
     * must write null has to use the nullSafe wrapper the message names.
     */
    override fun toJson(writer: JsonWriter, value: HoldingsDataItem?) {
        if (value == null) {
            throw  NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, using the same JSON names as the options table.
        writer.beginObject()
        writer.name("positionType")
        stringAdapter.toJson(writer, value.positionType)
        writer.name("portfolioID")
        longAdapter.toJson(writer, value.portfolioID)
        writer.name("CurrSign")
        stringAdapter.toJson(writer, value.currSign)
        writer.name("positions")
        listAdapter.toJson(writer, value.positions)
        writer.name("MarketValue")
        stringAdapter.toJson(writer, value.marketValue)
        writer.name("MarketValueShort")
        stringAdapter.toJson(writer, value.marketValueShort)
        writer.name("OpenPL")
        stringAdapter.toJson(writer, value.openPL)
        writer.name("OpenPLColor")
        stringAdapter.toJson(writer, value.openPLColor)
        writer.name("OpenPLPerc")
        stringAdapter.toJson(writer, value.openPLPerc)
        writer.name("OpenPLShort")
        stringAdapter.toJson(writer, value.openPLShort)
        writer.name("DailyPL")
        stringAdapter.toJson(writer, value.dailyPL)
        writer.name("DailyPLColor")
        stringAdapter.toJson(writer, value.dailyPLColor)
        writer.name("DailyPLPerc")
        stringAdapter.toJson(writer, value.dailyPLPerc)
        writer.name("DailyPLShort")
        stringAdapter.toJson(writer, value.dailyPLShort)
        writer.name("AvgPrice")
        stringAdapter.toJson(writer, value.avgPrice)
        writer.name("Amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("instrumentCurrSign")
        stringAdapter.toJson(writer, value.instrumentCurrencySign)
        writer.name("NumberOfPositions")
        intAdapter.toJson(writer, value.numberOfPositions)
        writer.name("existClose")
        booleanAdapter.toJson(writer, value.existClose)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, which shows up when the adapter is printed or
     * logged.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(${"HoldingsDataItem"})"
}
