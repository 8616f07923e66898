/*
 * Converts between JSON objects and HoldingsDataItemResponse with Moshi, mapping 44 JSON keys to
 * constructor parameters in one fixed order. The options table, the delegate adapters and the when
 * branches in fromJson share that order, so the index selectName returns picks the branch that
 * stores the value in a matching local. After the object is read, fromJson enforces the required
 * values. It then builds the result through the primary constructor, or through Kotlin's synthetic
 * default-argument constructor, which is looked up by reflection once and cached, when a defaulted
 * value was absent. toJson writes the same keys back in the same order and spelling.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Keeps no per-call state apart from the cached constructor, so one instance can serve repeated
 * reads and writes; the Moshi instance is used only here to resolve the delegate adapters.
 */
class HoldingsDataItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HoldingsDataItemResponse>() {

    /**
     * Index order here is the contract with the when branches below: inserting, removing or
     * reordering a key shifts which branch handles every later key. Matching is exact and
     * case-sensitive, so keys such as Comission and PLpercent must appear in the payload spelled
     * exactly as listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Amount", "Comission", "AmountShort", "AvgPrice", "CloseDate", "ClosePrice", "Cost",
                                             "CostShort", "ExchangeName", "Name", "NumberOfPositions", "OpenPL", "OpenPLColor", "OpenPLPerc", "OpenPLShort",
                                             "OpenPrice", "OpenTime", "NetPL", "NetPLCnvShort", "NetPLColor", "NetPLCurrencySign", "PositionCurrencySign", "PLpercent",
                                             "PLpercentColor",  "NetPLPerc", "NetPLShort", "PositionDailyPL", "PositionDailyPLColor", "PositionDailyPLPerc",
                                             "PositionMarketValue", "PositionMarketValueShort", "PositionDailyPLShort", "StockSymbol", "instrumentCurrSign", "isCurrency", "last", "leverage", "pair_id", "point_value", "point_value_raw", "row_id", "positionId", "type", "additional_market_data")

    /**
     * Non-null primitive Double adapter shared by Amount and Comission; a JSON null for either is
     * turned into an unexpectedNull error in fromJson. The trailing name argument only labels
     * errors raised by the adapter lookup.
     */
    private val amountAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "amount")
    /**
     * Nullable String adapter used for every optional text key, so a JSON null and an absent key
     * both leave the local as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "amountShort")
    /**
     * Boxed Long, so CloseDate can be null.
     */
    private val closeDateAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "closeDate")
    /**
     * Serves every required string key (Name, PositionCurrencySign, StockSymbol, last,
     * point_value_raw, type), not just Name; fromJson rejects a null from it.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Boxed Int, so NumberOfPositions can be null.
     */
    private val numberOfPositionsAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "numberOfPositions")
    /**
     * Primitive Long adapter shared by OpenTime and pair_id, both of which are required.
     */
    private val openTimeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "openTime")
    private val isCurrencyAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isCurrency")
    /**
     * Primitive Int for leverage, which is required.
     */
    private val leverageAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "leverage")
    /**
     * Reads the nested additional_market_data object, which becomes the premarketData property.
     */
    private val premarketDataAdapter: JsonAdapter<AdditionalMarketData> = moshi.adapter(AdditionalMarketData::class.java, emptySet(), "premarketData")
    /**
     * Filled on the first call that needs the default-argument constructor. Volatile makes a
     * lookup done on one thread visible to others. There is no lock, so concurrent first calls may
     * each do the lookup and store an equivalent result.
     */
    @Volatile
    private var cachedConstructor: Constructor<HoldingsDataItemResponse>? = null

    /**
     * Each recognised key is decoded into a local, and a repeated key overwrites the earlier
     * value. A required key present with JSON null throws unexpectedNull immediately. A required
     * key that never appears throws missingProperty, but only after the whole object has been
     * read.
     */
    override fun fromJson(reader: JsonReader): HoldingsDataItemResponse {
        var additional_market_data: AdditionalMarketData? = null
        // Masks for the synthetic constructor, where a set bit means use that parameter's default.
        // Starting at -1 sets all 32 bits. mask0 covers parameters 0 to 31 and mask1 covers 32 to
        // 43.
        var mask0 = -1
        var mask1 = -1
        var Amount: Double? = null
        // Starts at 0.0 rather than null because the reflective call below passes it to a
        // primitive double parameter, where null would be rejected. When the key is absent its
        // mask bit stays set, so the constructor ignores this placeholder and uses its default.
        var Comission: Double? = 0.0
        var AmountShort: String? = null
        var AvgPrice: String? = null
        var CloseDate: Long? = null
        var ClosePrice: String? = null
        var Cost: String? = null
        var CostShort: String? = null
        var ExchangeName: String? = null
        var Name: String? = null
        var NumberOfPositions: Int? = null
        var OpenPL: String? = null
        var OpenPLColor: String? = null
        var OpenPLPerc: String? = null
        var OpenPLShort: String? = null
        var OpenPrice: String? = null
        var OpenTime: Long? = null
        var NetPL: String? = null
        var NetPLCnvShort: String? = null
        var NetPLColor: String? = null
        var NetPLCurrencySign: String? = null
        var PositionCurrencySign: String? = null
        var PLpercent: String? = null
        var PLpercentColor: String? = null
        var NetPLPerc: String? = null
        var NetPLShort: String? = null
        var PositionDailyPL: String? = null
        var PositionDailyPLColor: String? = null
        var PositionDailyPLPerc: String? = null
        var PositionMarketValue: String? = null
        var PositionMarketValueShort: String? = null
        var PositionDailyPLShort: String? = null
        var StockSymbol: String? = null
        var instrumentCurrSign: String? = null
        var isCurrency: Boolean? = null
        var last: String? = null
        var leverage: Int? = null
        var pair_id: Long? = null
        var point_value: String? = null
        var point_value_raw: String? = null
        var row_id: String? = null
        var positionId: String? = null
        var type: String? = null
        // Throws if the next token is not the start of an object.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the position of the current key in options, or -1 when the key is not
            // listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // After -1 the name is still unconsumed, so it has to be skipped before its
                    // value; unknown keys are therefore tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // unexpectedNull covers a key present with JSON null; a key that is absent is
                    // caught later by missingProperty.
                    Amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "Amount", reader)
                }
                1 -> {
                    Comission = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commission", "Comission", reader)
                    // Clears bit 1 (0xFFFFFFFD is all bits except the value 2), marking
                    // constructor parameter 1 as supplied; for example -1 becomes 0xFFFFFFFD. A
                    // repeated key leaves the mask unchanged because AND is idempotent.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    AmountShort = stringAdapter.fromJson(reader)
                }
                3 -> {
                    AvgPrice = stringAdapter.fromJson(reader)
                }
                4 -> {
                    // A JSON null and an absent key both yield null.
                    CloseDate = closeDateAdapter.fromJson(reader)
                }
                5 -> {
                    ClosePrice = stringAdapter.fromJson(reader)
                }
                6 -> {
                    Cost = stringAdapter.fromJson(reader)
                }
                7 -> {
                    CostShort = stringAdapter.fromJson(reader)
                }
                8 -> {
                    ExchangeName = stringAdapter.fromJson(reader)
                }
                9 -> {
                    // Required: a present key with JSON null fails here.
                    Name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "Name", reader)
                }
                10 -> {
                    NumberOfPositions = numberOfPositionsAdapter.fromJson(reader)
                }
                11 -> {
                    OpenPL = stringAdapter.fromJson(reader)
                }
                12 -> {
                    OpenPLColor = stringAdapter.fromJson(reader)
                }
                13 -> {
                    OpenPLPerc = stringAdapter.fromJson(reader)
                }
                14 -> {
                    OpenPLShort = stringAdapter.fromJson(reader)
                }
                15 -> {
                    OpenPrice = stringAdapter.fromJson(reader)
                }
                16 -> {
                    OpenTime = openTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openTime", "OpenTime", reader)
                }
                17 -> {
                    NetPL = stringAdapter.fromJson(reader)
                }
                18 -> {
                    NetPLCnvShort = stringAdapter.fromJson(reader)
                }
                19 -> {
                    NetPLColor = stringAdapter.fromJson(reader)
                }
                20 -> {
                    NetPLCurrencySign = stringAdapter.fromJson(reader)
                }
                21 -> {
                    // Read with the required-string adapter, unlike NetPLCurrencySign just above,
                    // so a JSON null here fails.
                    PositionCurrencySign = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positionCurrencySign", "PositionCurrencySign", reader)
                }
                22 -> {
                    PLpercent = stringAdapter.fromJson(reader)
                }
                23 -> {
                    PLpercentColor = stringAdapter.fromJson(reader)
                }
                24 -> {
                    NetPLPerc = stringAdapter.fromJson(reader)
                }
                25 -> {
                    NetPLShort = stringAdapter.fromJson(reader)
                }
                26 -> {
                    PositionDailyPL = stringAdapter.fromJson(reader)
                }
                27 -> {
                    PositionDailyPLColor = stringAdapter.fromJson(reader)
                }
                28 -> {
                    PositionDailyPLPerc = stringAdapter.fromJson(reader)
                }
                29 -> {
                    PositionMarketValue = stringAdapter.fromJson(reader)
                }
                30 -> {
                    PositionMarketValueShort = stringAdapter.fromJson(reader)
                }
                31 -> {
                    PositionDailyPLShort = stringAdapter.fromJson(reader)
                }
                32 -> {
                    // StockSymbol is required, so a JSON null fails here.
                    StockSymbol = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockSymbol", "StockSymbol", reader)
                }
                33 -> {
                    instrumentCurrSign = stringAdapter.fromJson(reader)
                }
                34 -> {
                    // Primitive Boolean, so a JSON null cannot be stored.
                    isCurrency = isCurrencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCurrency", "isCurrency", reader)
                }
                35 -> {
                    // last is a required string, while the similar price fields are optional.
                    last = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last", "last", reader)
                }
                36 -> {
                    // leverage must be present and non-null.
                    leverage = leverageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leverage", "leverage", reader)
                }
                37 -> {
                    // pair_id reuses the primitive Long adapter of OpenTime, so it must be present
                    // and non-null.
                    pair_id = openTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairId", "pair_id", reader)
                }
                38 -> {
                    point_value = stringAdapter.fromJson(reader)
                }
                39 -> {
                    // point_value_raw is required, although point_value above is optional.
                    point_value_raw = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointValueRaw", "point_value_raw", reader)
                }
                40 -> {
                    row_id = stringAdapter.fromJson(reader)
                }
                41 -> {
                    positionId = stringAdapter.fromJson(reader)
                }
                42 -> {
                    // type is required.
                    type = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                43 -> {
                    additional_market_data = premarketDataAdapter.fromJson(reader)
                    // Clears bit 11 of mask1, which is parameter 32 + 11 = 43, the last one;
                    // 0xFFFFF7FF is -1 without 0x800. The bit is cleared whatever value was read,
                    // so a null read here is passed on as null rather than replaced by the
                    // default.
                    mask1 = mask1 and 0xFFFFF7FF.toInt()
                }
            }
        }
        // Consumes the closing brace once hasNext reports no more names; construction happens only
        // after this.
        reader.endObject()
        // Both defaulted properties were present, so the primary constructor can be used directly
        if (mask0 == 0xFFFFFFFD.toInt() && mask1 == 0xFFFFF7FF.toInt()) {
            // No reflection is needed on this path. Comission!! cannot fail, because its bit is
            // cleared only after a non-null read. Required locals that are still null mean their
            // key never appeared. Arguments are evaluated left to right, so the first missing key
            // in parameter order is the one reported.
            return HoldingsDataItemResponse(amount = Amount ?: throw Util.missingProperty("amount", "Amount", reader), commission = Comission!!, amountShort = AmountShort, avgPrice = AvgPrice, closeDate = CloseDate,
                                            closePrice = ClosePrice, cost = Cost, costShort = CostShort, exchangeName = ExchangeName, name = Name ?: throw Util.missingProperty("name", "Name", reader), numberOfPositions = NumberOfPositions,
                                            openPL = OpenPL, openPLColor = OpenPLColor, openPLPerc = OpenPLPerc, openPLShort = OpenPLShort, openPrice = OpenPrice, openTime = OpenTime ?: throw Util.missingProperty("openTime", "OpenTime", reader), netPL = NetPL,
                                            netPLCnvShort = NetPLCnvShort, netPLColor = NetPLColor, netPLCurrencySign = NetPLCurrencySign, positionCurrencySign = PositionCurrencySign ?: throw Util.missingProperty("positionCurrencySign", "PositionCurrencySign", reader),
                                            plPercent = PLpercent, plPercentColor = PLpercentColor,  netPLPerc = NetPLPerc, netPLShort = NetPLShort, positionDailyPL = PositionDailyPL,
                                            positionDailyPLColor = PositionDailyPLColor, positionDailyPLPerc = PositionDailyPLPerc, positionMarketValue = PositionMarketValue,
                                            positionMarketValueShort = PositionMarketValueShort, positionDailyPLShort = PositionDailyPLShort, stockSymbol = StockSymbol ?: throw Util.missingProperty("stockSymbol", "StockSymbol", reader), instrumentCurrSign = instrumentCurrSign,
                                            isCurrency = isCurrency ?: throw Util.missingProperty("isCurrency", "isCurrency", reader), last = last ?: throw Util.missingProperty("last", "last", reader), leverage = leverage ?: throw Util.missingProperty("leverage", "leverage", reader), pairId = pair_id ?: throw Util.missingProperty("pairId", "pair_id", reader), pointValue = point_value, pointValueRaw = point_value_raw ?: throw Util.missingProperty("pointValueRaw", "point_value_raw", reader),
                                            rowId = row_id, positionId = positionId, type = type ?: throw Util.missingProperty("type", "type", reader), premarketData = additional_market_data)
        } else {
            // The synthetic constructor takes the 44 values, then the two Int masks, then the
            // marker type. These parameter types must match the primary constructor exactly, in
            // the same order, or the lookup throws NoSuchMethodException.
            val localConstructor: Constructor<HoldingsDataItemResponse> = cachedConstructor
                ?: HoldingsDataItemResponse::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
                                                                               String::class.java, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                                                                               String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                                                                               String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java,
                                                                               String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                                                                               String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                                                                               String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                                                                               String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                                                                               Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java,
                                                                               String::class.java, AdditionalMarketData::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                                               Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
            // With the masks, the constructor substitutes defaults for parameters whose bit is
            // still set. For example, with Comission absent mask0 stays -1, bit 1 is set, and the
            // 0.0 placeholder is discarded. Required values are checked before the call, and the
            // trailing null fills the marker slot.
            return localConstructor.newInstance(Amount ?: throw Util.missingProperty("amount", "Amount", reader), Comission, AmountShort, AvgPrice, CloseDate, ClosePrice, Cost, CostShort, ExchangeName, Name ?: throw Util.missingProperty("name", "Name", reader),
                                                NumberOfPositions, OpenPL, OpenPLColor, OpenPLPerc, OpenPLShort, OpenPrice, OpenTime ?: throw Util.missingProperty("openTime", "OpenTime", reader), NetPL,
                                                NetPLCnvShort, NetPLColor, NetPLCurrencySign, PositionCurrencySign ?: throw Util.missingProperty("positionCurrencySign", "PositionCurrencySign", reader), PLpercent,
                                                PLpercentColor, NetPLPerc, NetPLShort, PositionDailyPL, PositionDailyPLColor, PositionDailyPLPerc,
                                                PositionMarketValue, PositionMarketValueShort, PositionDailyPLShort, StockSymbol ?: throw Util.missingProperty("stockSymbol", "StockSymbol", reader), instrumentCurrSign,
                                                isCurrency ?: throw Util.missingProperty("isCurrency", "isCurrency", reader), last ?: throw Util.missingProperty("last", "last", reader), leverage ?: throw Util.missingProperty("leverage", "leverage", reader), pair_id ?: throw Util.missingProperty("pairId", "pair_id", reader),
                                                point_value, point_value_raw ?: throw Util.missingProperty("pointValueRaw", "point_value_raw", reader), row_id, positionId, type ?: throw Util.missingProperty("type", "type", reader),
                                                additional_market_data, mask0, mask1, null)
        }
    }

    /**
     * Writes every key in the same order and spelling as options, so the output can be read back
     * by fromJson. A null value is rejected, because this adapter does not handle null itself.
     */
    override fun toJson(writer: JsonWriter, value_: HoldingsDataItemResponse?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("Comission")
        // commission is written under the JSON name Comission, matching the read side.
        amountAdapter.toJson(writer, value_.commission)
        writer.name("AmountShort")
        stringAdapter.toJson(writer, value_.amountShort)
        writer.name("AvgPrice")
        stringAdapter.toJson(writer, value_.avgPrice)
        writer.name("CloseDate")
        closeDateAdapter.toJson(writer, value_.closeDate)
        writer.name("ClosePrice")
        stringAdapter.toJson(writer, value_.closePrice)
        writer.name("Cost")
        stringAdapter.toJson(writer, value_.cost)
        writer.name("CostShort")
        stringAdapter.toJson(writer, value_.costShort)
        writer.name("ExchangeName")
        stringAdapter.toJson(writer, value_.exchangeName)
        writer.name("Name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("NumberOfPositions")
        numberOfPositionsAdapter.toJson(writer, value_.numberOfPositions)
        writer.name("OpenPL")
        stringAdapter.toJson(writer, value_.openPL)
        writer.name("OpenPLColor")
        stringAdapter.toJson(writer, value_.openPLColor)
        writer.name("OpenPLPerc")
        stringAdapter.toJson(writer, value_.openPLPerc)
        writer.name("OpenPLShort")
        stringAdapter.toJson(writer, value_.openPLShort)
        writer.name("OpenPrice")
        stringAdapter.toJson(writer, value_.openPrice)
        writer.name("OpenTime")
        openTimeAdapter.toJson(writer, value_.openTime)
        writer.name("NetPL")
        stringAdapter.toJson(writer, value_.netPL)
        writer.name("NetPLCnvShort")
        stringAdapter.toJson(writer, value_.netPLCnvShort)
        writer.name("NetPLColor")
        stringAdapter.toJson(writer, value_.netPLColor)
        writer.name("NetPLCurrencySign")
        stringAdapter.toJson(writer, value_.netPLCurrencySign)
        writer.name("PositionCurrencySign")
        // Uses the required-string adapter, mirroring how this key is read.
        nameAdapter.toJson(writer, value_.positionCurrencySign)
        writer.name("PLpercent")
        stringAdapter.toJson(writer, value_.plPercent)
        writer.name("PLpercentColor")
        stringAdapter.toJson(writer, value_.plPercentColor)
        writer.name("NetPLPerc")
        stringAdapter.toJson(writer, value_.netPLPerc)
        writer.name("NetPLShort")
        stringAdapter.toJson(writer, value_.netPLShort)
        writer.name("PositionDailyPL")
        stringAdapter.toJson(writer, value_.positionDailyPL)
        writer.name("PositionDailyPLColor")
        stringAdapter.toJson(writer, value_.positionDailyPLColor)
        writer.name("PositionDailyPLPerc")
        stringAdapter.toJson(writer, value_.positionDailyPLPerc)
        writer.name("PositionMarketValue")
        stringAdapter.toJson(writer, value_.positionMarketValue)
        writer.name("PositionMarketValueShort")
        stringAdapter.toJson(writer, value_.positionMarketValueShort)
        writer.name("PositionDailyPLShort")
        stringAdapter.toJson(writer, value_.positionDailyPLShort)
        writer.name("StockSymbol")
        nameAdapter.toJson(writer, value_.stockSymbol)
        writer.name("instrumentCurrSign")
        stringAdapter.toJson(writer, value_.instrumentCurrSign)
        writer.name("isCurrency")
        isCurrencyAdapter.toJson(writer, value_.isCurrency)
        writer.name("last")
        nameAdapter.toJson(writer, value_.last)
        writer.name("leverage")
        leverageAdapter.toJson(writer, value_.leverage)
        writer.name("pair_id")
        // pairId goes out under pair_id, using the same Long adapter as openTime.
        openTimeAdapter.toJson(writer, value_.pairId)
        writer.name("point_value")
        stringAdapter.toJson(writer, value_.pointValue)
        writer.name("point_value_raw")
        nameAdapter.toJson(writer, value_.pointValueRaw)
        writer.name("row_id")
        stringAdapter.toJson(writer, value_.rowId)
        writer.name("positionId")
        stringAdapter.toJson(writer, value_.positionId)
        writer.name("type")
        nameAdapter.toJson(writer, value_.type)
        writer.name("additional_market_data")
        // premarketData is written back under additional_market_data, the key it was read from.
        premarketDataAdapter.toJson(writer, value_.premarketData)
        writer.endObject()
    }

    /**
     * Fixed label shown when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(HoldingsDataItemResponse)"
}
