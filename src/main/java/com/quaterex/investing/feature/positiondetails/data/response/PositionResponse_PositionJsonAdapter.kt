/*
 * Maps one position record between JSON and PositionResponse.Position, including an optional
 * nested MarketData under "additional_market_data". fromJson collects each recognised key into a
 * local nullable variable and checks required fields only after the closing brace, then builds the
 * object. toJson writes all 26 keys back in the options order. Several JSON keys differ from the
 * property names: "PositionCurrencySign" fills currencySign and "PositionDailyPLPerc" fills
 * dailyPLPerc. Required fields reject both absence and explicit null, while optional ones accept
 * either as null.
 */
package com.quaterex.investing.feature.positiondetails.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PositionResponse_PositionJsonAdapter(moshi: Moshi) : JsonAdapter<PositionResponse.Position>() {
    /**
     * Each name's position here is the number selectName returns, so "Name" is 0 and
     * "additional_market_data" is 25. Inserting or reordering a name means renumbering the
     * matching branches in fromJson. Matching is on the exact string, so a lower-case "name" would
     * be skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Name", "isCurrency", "Comission", "Amount", "AmountShort",
        "CloseDate", "ClosePrice", "CostShort", "OpenPLPerc", "OpenPLShort", "OpenPrice", "OpenTime",
        "point_value", "point_value_raw", "leverage", "NetPL", "PLpercent", "PositionDailyPLPerc", 
        "PositionMarketValue", "PositionDailyPLShort", "PositionCurrencySign", "row_id", "ExchangeName",
        "StockSymbol", "type", "additional_market_data")

    /**
     * This adapter is shared by every required string field, and the "name" label only appears in
     * lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Adapters built from javaPrimitiveType back the required isCurrency, amount and openTime,
     * while those from javaObjectType back the nullable commission and closeDate.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "isCurrency")

    /**
     * "Comission" is read through this adapter, so a JSON null and a missing key both leave
     * commission null.
     */
    private val commissionAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "commission")

    private val amountAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
        emptySet(), "amount")

    private val closeDateAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "closeDate")

    /**
     * This has the same String type as stringAdapter but serves optional fields, whose values are
     * kept as they are, null included.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "closePrice")

    private val openTimeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "openTime")

    /**
     * The nested value is parsed by the adapter Moshi resolves for MarketData and is stored
     * without a null check.
     */
    private val marketDataAdapter: JsonAdapter<PositionResponse.MarketData?> = moshi.adapter(
        PositionResponse.MarketData::class.java, emptySet(), "marketData")

    override fun fromJson(reader: JsonReader): PositionResponse.Position {
        reader.beginObject()
        // Every variable starts as null, meaning "not seen yet", which lets the final constructor
        // call tell an absent required key from a present one.
        var name: String? = null
        var isCurrency: Boolean? = null
        var commission: Double? = null
        var amount: Double? = null
        var amountShort: String? = null
        var closeDate: Long? = null
        var closePrice: String? = null
        var costShort: String? = null
        var openPLPerc: String? = null
        var openPLShort: String? = null
        var openPrice: String? = null
        var openTime: Long? = null
        var pointValue: String? = null
        var pointValueRaw: String? = null
        var leverage: String? = null
        var netPL: String? = null
        var pLpercent: String? = null
        var positionDailyPLPerc: String? = null
        var positionMarketValue: String? = null
        var positionDailyPLShort: String? = null
        var positionCurrencySign: String? = null
        var rowId: String? = null
        var exchangeName: String? = null
        var stockSymbol: String? = null
        var type: String? = null
        var marketData: PositionResponse.MarketData? = null

        // Keys may arrive in any order, and only the selectName index decides which variable
        // receives the value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are consumed and discarded.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "Name", reader)

                1 -> isCurrency = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isCurrency", "isCurrency", reader)

                // There is no null check here, so "Comission": null and an absent key give the
                // same result.
                2 -> commission = commissionAdapter.fromJson(reader)
                
                3 -> amount = amountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "Amount", reader)

                4 -> amountShort = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amountShort", "AmountShort", reader)

                // CloseDate may be null or absent, and either way closeDate stays null.
                5 -> closeDate = closeDateAdapter.fromJson(reader)
                
                // Indexes 6–9 and 15–19 accept null without a check, while 10–14 and 20–24 throw
                // on null.
                6 -> closePrice = nullableStringAdapter.fromJson(reader)
                
                7 -> costShort = nullableStringAdapter.fromJson(reader)
                
                8 -> openPLPerc = nullableStringAdapter.fromJson(reader)
                
                9 -> openPLShort = nullableStringAdapter.fromJson(reader)
                
                10 -> openPrice = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("openPrice", "OpenPrice", reader)

                // OpenTime is required and read as a Long, so a value the Long adapter can't read
                // fails inside that adapter rather than here.
                11 -> openTime = openTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("openTime", "OpenTime", reader)

                12 -> pointValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pointValue", "point_value", reader)

                13 -> pointValueRaw = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pointValueRaw", "point_value_raw", reader)

                14 -> leverage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("leverage", "leverage", reader)

                15 -> netPL = nullableStringAdapter.fromJson(reader)
                
                16 -> pLpercent = nullableStringAdapter.fromJson(reader)
                
                17 -> positionDailyPLPerc = nullableStringAdapter.fromJson(reader)
                
                18 -> positionMarketValue = nullableStringAdapter.fromJson(reader)
                
                19 -> positionDailyPLShort = nullableStringAdapter.fromJson(reader)
                
                // The error names "currencySign", the property this key fills, rather than a name
                // derived from the key text.
                20 -> positionCurrencySign = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currencySign", "PositionCurrencySign", reader)

                21 -> rowId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rowId", "row_id", reader)

                22 -> exchangeName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("exchangeName", "ExchangeName", reader)

                23 -> stockSymbol = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stockSymbol", "StockSymbol", reader)

                24 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                // An absent "additional_market_data" leaves marketData null.
                25 -> marketData = marketDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required checks run in constructor-argument order, so if several keys are missing the
        // exception names the first one listed here, e.g. "Name" before "Amount".
        return PositionResponse.Position(
            name = name ?: throw Util.missingProperty("name", "Name", reader),
            isCurrency = isCurrency ?: throw Util.missingProperty("isCurrency", "isCurrency", reader),
            commission = commission,
            amount = amount ?: throw Util.missingProperty("amount", "Amount", reader),
            amountShort = amountShort ?: throw Util.missingProperty("amountShort", "AmountShort", reader),
            closeDate = closeDate,
            closePrice = closePrice,
            costShort = costShort,
            openPLPerc = openPLPerc,
            openPLShort = openPLShort,
            openPrice = openPrice ?: throw Util.missingProperty("openPrice", "OpenPrice", reader),
            openTime = openTime ?: throw Util.missingProperty("openTime", "OpenTime", reader),
            pointValue = pointValue ?: throw Util.missingProperty("pointValue", "point_value", reader),
            pointValueRaw = pointValueRaw ?: throw Util.missingProperty("pointValueRaw", "point_value_raw", reader),
            leverage = leverage ?: throw Util.missingProperty("leverage", "leverage", reader),
            netPL = netPL,
            pLpercent = pLpercent,
            dailyPLPerc = positionDailyPLPerc,
            marketValue = positionMarketValue,
            dailyPLShort = positionDailyPLShort,
            currencySign = positionCurrencySign ?: throw Util.missingProperty("currencySign", "PositionCurrencySign", reader),
            rowId = rowId ?: throw Util.missingProperty("rowId", "row_id", reader),
            exchangeName = exchangeName ?: throw Util.missingProperty("exchangeName", "ExchangeName", reader),
            stockSymbol = stockSymbol ?: throw Util.missingProperty("stockSymbol", "StockSymbol", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            marketData = marketData
        )
    }

    override fun toJson(writer: JsonWriter, value_: PositionResponse.Position?) {
        // As in the other adapters, a null value is refused unless the adapter is wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the same order as the options list, optional ones included, so
        // this code passes a nullable field to the writer as null rather than leaving the key out.
        writer.beginObject()
        writer.name("Name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("isCurrency")
        booleanAdapter.toJson(writer, value_.isCurrency)
        writer.name("Comission")
        commissionAdapter.toJson(writer, value_.commission)
        writer.name("Amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("AmountShort")
        stringAdapter.toJson(writer, value_.amountShort)
        writer.name("CloseDate")
        closeDateAdapter.toJson(writer, value_.closeDate)
        writer.name("ClosePrice")
        nullableStringAdapter.toJson(writer, value_.closePrice)
        writer.name("CostShort")
        nullableStringAdapter.toJson(writer, value_.costShort)
        writer.name("OpenPLPerc")
        nullableStringAdapter.toJson(writer, value_.openPLPerc)
        writer.name("OpenPLShort")
        nullableStringAdapter.toJson(writer, value_.openPLShort)
        writer.name("OpenPrice")
        stringAdapter.toJson(writer, value_.openPrice)
        writer.name("OpenTime")
        openTimeAdapter.toJson(writer, value_.openTime)
        writer.name("point_value")
        stringAdapter.toJson(writer, value_.pointValue)
        writer.name("point_value_raw")
        stringAdapter.toJson(writer, value_.pointValueRaw)
        writer.name("leverage")
        stringAdapter.toJson(writer, value_.leverage)
        writer.name("NetPL")
        nullableStringAdapter.toJson(writer, value_.netPL)
        writer.name("PLpercent")
        nullableStringAdapter.toJson(writer, value_.pLpercent)
        writer.name("PositionDailyPLPerc")
        nullableStringAdapter.toJson(writer, value_.dailyPLPerc)
        writer.name("PositionMarketValue")
        nullableStringAdapter.toJson(writer, value_.marketValue)
        writer.name("PositionDailyPLShort")
        nullableStringAdapter.toJson(writer, value_.dailyPLShort)
        writer.name("PositionCurrencySign")
        stringAdapter.toJson(writer, value_.currencySign)
        writer.name("row_id")
        stringAdapter.toJson(writer, value_.rowId)
        writer.name("ExchangeName")
        stringAdapter.toJson(writer, value_.exchangeName)
        writer.name("StockSymbol")
        stringAdapter.toJson(writer, value_.stockSymbol)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        // marketDataAdapter receives null here when the position has no MarketData.
        writer.name("additional_market_data")
        marketDataAdapter.toJson(writer, value_.marketData)
        writer.endObject()
    }

    /**
     * The capacity of 47 is the 21-character prefix, the 25-character "PositionResponse.Position"
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(")
        append("PositionResponse.Position").append(')') }
}
