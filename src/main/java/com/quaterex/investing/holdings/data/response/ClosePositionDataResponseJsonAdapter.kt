/*
 * Converts ClosePositionDataResponse to and from JSON without reflection. Reading walks the object
 * key by key, matching each name against the options table and decoding its value with one of four
 * adapters fetched from Moshi once at construction. Values sit in nullable locals until the object
 * closes, and only then are the required fields checked and the data class built. Writing emits
 * all nineteen keys in a fixed order through the same adapters.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ClosePositionDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClosePositionDataResponse>() {
    /**
     * The position of each name here is the index selectName returns, so the list must stay in
     * step with the when branches in fromJson: inserting a name without renumbering the branches
     * would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "positionType",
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
        "existClose"
    )

    /**
     * Shared by the four required text fields; fromJson still checks each result, because a JSON
     * null would otherwise reach a non-null property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "positionType")

    /**
     * Types.newParameterizedType is needed because a Class object cannot carry the list's element
     * type; each element is decoded by the adapter Moshi holds for HoldingsDataItemResponse.
     */
    private val positionsAdapter: JsonAdapter<List<HoldingsDataItemResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, HoldingsDataItemResponse::class.java),
        emptySet(), "positions"
    )

    /**
     * Same String lookup as stringAdapter, but here null results are kept for the fourteen
     * optional fields; the last argument only names the field in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "marketValue"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
        "existClose"
    )

    /**
     * A key that appears twice keeps its last value, since each branch overwrites the local.
     * Example:
     * {"positionType":"A","portfolioID":"7","CurrSign":"$","positions":[],"existClose":false,"extra":1}
     * yields an object with all fourteen optional fields null, and extra is skipped.
     */
    override fun fromJson(reader: JsonReader): ClosePositionDataResponse {
        var positionType: String? = null
        var portfolioId: String? = null
        var currencySign: String? = null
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
        var numberOfPositions: String? = null
        var existClose: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching entry in options, or -1 for a name not
            // listed.
            when (reader.selectName(options)) {
                0 -> {
                    // A required key that is present but null fails at once with unexpectedNull,
                    // naming both the Kotlin property and the JSON key.
                    positionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positionType",
                        "positionType", reader)
                }
                1 -> {
                    portfolioId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioId",
                        "portfolioID", reader)
                }
                2 -> {
                    currencySign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencySign",
                        "CurrSign", reader)
                }
                3 -> {
                    positions = positionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positions",
                        "positions", reader)
                }
                // An optional key holding JSON null and an absent key both leave the local null,
                // so the two cases cannot be told apart afterwards.
                4 -> marketValue = nullableStringAdapter.fromJson(reader)
                5 -> marketValueShort = nullableStringAdapter.fromJson(reader)
                6 -> openPL = nullableStringAdapter.fromJson(reader)
                7 -> openPLColor = nullableStringAdapter.fromJson(reader)
                8 -> openPLPerc = nullableStringAdapter.fromJson(reader)
                9 -> openPLShort = nullableStringAdapter.fromJson(reader)
                10 -> dailyPL = nullableStringAdapter.fromJson(reader)
                11 -> dailyPLColor = nullableStringAdapter.fromJson(reader)
                12 -> dailyPLPerc = nullableStringAdapter.fromJson(reader)
                13 -> dailyPLShort = nullableStringAdapter.fromJson(reader)
                14 -> avgPrice = nullableStringAdapter.fromJson(reader)
                15 -> amount = nullableStringAdapter.fromJson(reader)
                16 -> instrumentCurrencySign = nullableStringAdapter.fromJson(reader)
                17 -> numberOfPositions = nullableStringAdapter.fromJson(reader)
                // existClose is required: JSON null or a missing key raises an error; there is no
                // default of false.
                18 -> {
                    existClose = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("existClose",
                        "existClose", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the name that selectName left unread, and skipValue
                    // discards the whole value, nested content included, so the loop resumes at
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the closing brace: an object lacking existClose
        // passes the whole loop and fails here with missingProperty.
        return ClosePositionDataResponse(positionType = positionType ?: throw Util.missingProperty("positionType",
            "positionType", reader), portfolioId = portfolioId ?: throw Util.missingProperty("portfolioId",
            "portfolioID", reader), currencySign = currencySign ?: throw Util.missingProperty("currencySign",
            "CurrSign", reader), positions = positions ?: throw Util.missingProperty("positions", "positions",
            reader
        ), marketValue = marketValue, marketValueShort = marketValueShort, openPL = openPL, openPLColor = openPLColor,
            openPLPerc = openPLPerc, openPLShort = openPLShort, dailyPL = dailyPL, dailyPLColor = dailyPLColor,
            dailyPLPerc = dailyPLPerc, dailyPLShort = dailyPLShort, avgPrice = avgPrice, amount = amount,
            instrumentCurrencySign = instrumentCurrencySign, numberOfPositions = numberOfPositions, existClose
            = existClose ?: throw Util.missingProperty("existClose", "existClose", reader))
    }

    /**
     * Every key is written regardless of value; for a null optional field, whether the key appears
     * in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ClosePositionDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("positionType")
        stringAdapter.toJson(writer, value.positionType)
        writer.name("portfolioID")
        stringAdapter.toJson(writer, value.portfolioId)
        writer.name("CurrSign")
        stringAdapter.toJson(writer, value.currencySign)
        writer.name("positions")
        positionsAdapter.toJson(writer, value.positions)
        writer.name("MarketValue")
        nullableStringAdapter.toJson(writer, value.marketValue)
        writer.name("MarketValueShort")
        nullableStringAdapter.toJson(writer, value.marketValueShort)
        writer.name("OpenPL")
        nullableStringAdapter.toJson(writer, value.openPL)
        writer.name("OpenPLColor")
        nullableStringAdapter.toJson(writer, value.openPLColor)
        writer.name("OpenPLPerc")
        nullableStringAdapter.toJson(writer, value.openPLPerc)
        writer.name("OpenPLShort")
        nullableStringAdapter.toJson(writer, value.openPLShort)
        writer.name("DailyPL")
        nullableStringAdapter.toJson(writer, value.dailyPL)
        writer.name("DailyPLColor")
        nullableStringAdapter.toJson(writer, value.dailyPLColor)
        writer.name("DailyPLPerc")
        nullableStringAdapter.toJson(writer, value.dailyPLPerc)
        writer.name("DailyPLShort")
        nullableStringAdapter.toJson(writer, value.dailyPLShort)
        writer.name("AvgPrice")
        nullableStringAdapter.toJson(writer, value.avgPrice)
        writer.name("Amount")
        nullableStringAdapter.toJson(writer, value.amount)
        writer.name("instrumentCurrSign")
        nullableStringAdapter.toJson(writer, value.instrumentCurrencySign)
        writer.name("NumberOfPositions")
        nullableStringAdapter.toJson(writer, value.numberOfPositions)
        writer.name("existClose")
        booleanAdapter.toJson(writer, value.existClose)
        writer.endObject()
    }

    /**
     * 47 is exactly the built length: 21 prefix characters, 25 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ClosePositionDataResponse").append(')')
    }
}
