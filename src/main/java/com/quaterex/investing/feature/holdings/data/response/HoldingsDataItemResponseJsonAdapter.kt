/*
 * Converts between JSON objects and HoldingsDataItemResponse using Moshi. Reading matches each key
 * against one fixed name table, and the returned index picks a branch that stores the value in a
 * local. Absent and null values for required properties are rejected. Two bit masks record whether
 * the two parameters with declared defaults were supplied, and that decides between a direct
 * constructor call and a reflective call to the defaults constructor, which is cached in a field
 * after first use. Writing emits all 44 keys in table order through the same shared adapters, so
 * the reader and writer agree on names and types.
 */
package com.quaterex.investing.feature.holdings.data.response

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * All nested adapters are resolved once here from the given Moshi instance, so fromJson and toJson
 * do no adapter lookups per call and one instance can be reused for any number of items.
 */
class HoldingsDataItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HoldingsDataItemResponse>() {
    /**
     * Position in this table is the contract: selectName returns the index of the matched key, the
     * when-branches in fromJson are keyed by that index, and the two defaulted parameters map to
     * mask bits by it (index 1 is mask0 bit 1, index 43 is mask1 bit 11). Inserting or reordering
     * a key shifts every later branch and bit. Keys must match incoming JSON exactly, including
     * "Comission" and the mixed snake and camel case names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Amount",
        "Comission",
        "AmountShort",
        "AvgPrice",
        "CloseDate",
        "ClosePrice",
        "Cost",
        "CostShort",
        "ExchangeName",
        "Name",
        "NumberOfPositions",
        "OpenPL",
        "OpenPLColor",
        "OpenPLPerc",
        "OpenPLShort",
        "OpenPrice",
        "OpenTime",
        "NetPL",
        "NetPLCnvShort",
        "NetPLColor",
        "NetPLCurrencySign",
        "PositionCurrencySign",
        "PLpercent",
        "PLpercentColor",
        "NetPLPerc",
        "NetPLShort",
        "PositionDailyPL",
        "PositionDailyPLColor",
        "PositionDailyPLPerc",
        "PositionMarketValue",
        "PositionMarketValueShort",
        "PositionDailyPLShort",
        "StockSymbol",
        "instrumentCurrSign",
        "isCurrency",
        "last",
        "leverage",
        "pair_id",
        "point_value",
        "point_value_raw",
        "row_id",
        "positionId",
        "type",
        "additional_market_data"
    )

    /**
     * One adapter per value type is shared by every key of that type; this one reads both Amount
     * and Comission, even though its lookup label is amount.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "amount"
    )

    /**
     * Serves every optional text key. JSON null and an absent key both end as a null property, so
     * callers cannot tell them apart.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "amountShort"
    )

    /**
     * Boxed Long so CloseDate may be null, unlike OpenTime and pair_id, which use the primitive
     * longAdapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "closeDate"
    )

    /**
     * Same String type as the nullable adapter but typed non-null; fromJson still checks each
     * result and throws if it is null, naming the property and key.
     */
    private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Boxed Int so NumberOfPositions may be null, while leverage goes through the primitive
     * intAdapter.
     */
    private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "numberOfPositions"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "openTime"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isCurrency"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "leverage"
    )

    /**
     * Reads the additional_market_data key, which fills the parameter exposed as premarketData.
     */
    private val additionalMarketDataAdapter: JsonAdapter<AdditionalMarketData> =
        moshi.adapter(
            AdditionalMarketData::class.java,
            emptySet(),
            "premarketData"
        )

    @Volatile
    private var cachedConstructor: Constructor<HoldingsDataItemResponse>? = null

    /**
     * Consumes exactly one JSON object. It collects values into locals, checks required ones after
     * the object closes, then builds the instance by one of two constructor paths chosen by the
     * masks.
     */
    override fun fromJson(reader: JsonReader): HoldingsDataItemResponse {
        reader.beginObject()

        // Locals start null so that after the loop a still-null required local means its key never
        // appeared.
        var amount: Double? = null
        // Starts non-null because newInstance below unboxes this local into a primitive double
        // parameter, where null would fail. Which value the object actually gets is governed by
        // mask0 bit 1.
        var commission: Double? = 0.0
        var amountShort: String? = null
        var avgPrice: String? = null
        var closeDate: Long? = null
        var closePrice: String? = null
        var cost: String? = null
        var costShort: String? = null
        var exchangeName: String? = null
        var name: String? = null
        var numberOfPositions: Int? = null
        var openPL: String? = null
        var openPLColor: String? = null
        var openPLPerc: String? = null
        var openPLShort: String? = null
        var openPrice: String? = null
        var openTime: Long? = null
        var netPL: String? = null
        var netPLCnvShort: String? = null
        var netPLColor: String? = null
        var netPLCurrencySign: String? = null
        var positionCurrencySign: String? = null
        var plPercent: String? = null
        var plPercentColor: String? = null
        var netPLPerc: String? = null
        var netPLShort: String? = null
        var positionDailyPL: String? = null
        var positionDailyPLColor: String? = null
        var positionDailyPLPerc: String? = null
        var positionMarketValue: String? = null
        var positionMarketValueShort: String? = null
        var positionDailyPLShort: String? = null
        var stockSymbol: String? = null
        var instrumentCurrSign: String? = null
        var isCurrency: Boolean? = null
        var last: String? = null
        var leverage: Int? = null
        var pairId: Long? = null
        var pointValue: String? = null
        var pointValueRaw: String? = null
        var rowId: String? = null
        var positionId: String? = null
        var type: String? = null
        var additionalMarketData: AdditionalMarketData? = null

        // Bit masks of constructor parameters that were set explicitly (cleared bit = present);
        // mask0 covers parameters 0..31, mask1 covers parameters 32..63.
        var mask0 = -1
        var mask1 = -1

        // A key that appears twice is handled twice, so the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 when the name is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are discarded with their values, whether scalar or nested, so
                    // extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present but null required value fails here with unexpectedNull. An absent
                    // key is caught later with missingProperty, so the error tells the two cases
                    // apart.
                    amount = doubleAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "Amount", reader)
                    }
                }

                1 -> {
                    commission = doubleAdapter.fromJson(reader)
                    if (commission == null) {
                        throw Util.unexpectedNull("commission", "Comission", reader)
                    }
                    // Clearing bit 1 marks the defaulted parameter at index 1 as supplied.
                    // Starting from -1, mask0 and ~2 gives -3.
                    mask0 = mask0 and (1 shl 1).inv()
                }

                // Optional keys take whatever the adapter returns, including null, with no check.
                2 -> amountShort = nullableStringAdapter.fromJson(reader)
                3 -> avgPrice = nullableStringAdapter.fromJson(reader)
                4 -> closeDate = nullableLongAdapter.fromJson(reader)
                5 -> closePrice = nullableStringAdapter.fromJson(reader)
                6 -> cost = nullableStringAdapter.fromJson(reader)
                7 -> costShort = nullableStringAdapter.fromJson(reader)
                8 -> exchangeName = nullableStringAdapter.fromJson(reader)
                9 -> {
                    // Required text keys (Name, PositionCurrencySign, StockSymbol, last,
                    // point_value_raw, type) all follow this read-then-null-check pattern.
                    name = nonNullStringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "Name", reader)
                    }
                }

                10 -> numberOfPositions = nullableIntegerAdapter.fromJson(reader)
                11 -> openPL = nullableStringAdapter.fromJson(reader)
                12 -> openPLColor = nullableStringAdapter.fromJson(reader)
                13 -> openPLPerc = nullableStringAdapter.fromJson(reader)
                14 -> openPLShort = nullableStringAdapter.fromJson(reader)
                15 -> openPrice = nullableStringAdapter.fromJson(reader)

                16 -> {
                    // OpenTime has no default, so unlike Comission it changes no mask bit even
                    // though it is required.
                    openTime = longAdapter.fromJson(reader)
                    if (openTime == null) {
                        throw Util.unexpectedNull("openTime", "OpenTime", reader)
                    }
                }

                17 -> netPL = nullableStringAdapter.fromJson(reader)
                18 -> netPLCnvShort = nullableStringAdapter.fromJson(reader)
                19 -> netPLColor = nullableStringAdapter.fromJson(reader)
                20 -> netPLCurrencySign = nullableStringAdapter.fromJson(reader)

                21 -> {
                    positionCurrencySign = nonNullStringAdapter.fromJson(reader)
                    if (positionCurrencySign == null) {
                        throw Util.unexpectedNull("positionCurrencySign", "PositionCurrencySign", reader)
                    }
                }

                22 -> plPercent = nullableStringAdapter.fromJson(reader)
                23 -> plPercentColor = nullableStringAdapter.fromJson(reader)
                24 -> netPLPerc = nullableStringAdapter.fromJson(reader)
                25 -> netPLShort = nullableStringAdapter.fromJson(reader)
                26 -> positionDailyPL = nullableStringAdapter.fromJson(reader)
                27 -> positionDailyPLColor = nullableStringAdapter.fromJson(reader)
                28 -> positionDailyPLPerc = nullableStringAdapter.fromJson(reader)
                29 -> positionMarketValue = nullableStringAdapter.fromJson(reader)
                30 -> positionMarketValueShort = nullableStringAdapter.fromJson(reader)
                31 -> positionDailyPLShort = nullableStringAdapter.fromJson(reader)

                // Index 32 is the first key counted by mask1, but only defaulted parameters clear
                // bits, so this branch leaves the masks alone.
                32 -> {
                    stockSymbol = nonNullStringAdapter.fromJson(reader)
                    if (stockSymbol == null) {
                        throw Util.unexpectedNull("stockSymbol", "StockSymbol", reader)
                    }
                }

                33 -> instrumentCurrSign = nullableStringAdapter.fromJson(reader)

                34 -> {
                    isCurrency = booleanAdapter.fromJson(reader)
                    if (isCurrency == null) {
                        throw Util.unexpectedNull("isCurrency", "isCurrency", reader)
                    }
                }

                35 -> {
                    last = nonNullStringAdapter.fromJson(reader)
                    if (last == null) {
                        throw Util.unexpectedNull("last", "last", reader)
                    }
                }

                36 -> {
                    leverage = intAdapter.fromJson(reader)
                    if (leverage == null) {
                        throw Util.unexpectedNull("leverage", "leverage", reader)
                    }
                }

                37 -> {
                    // pair_id shares longAdapter with OpenTime and is required in the same way.
                    pairId = longAdapter.fromJson(reader)
                    if (pairId == null) {
                        throw Util.unexpectedNull("pairId", "pair_id", reader)
                    }
                }

                38 -> pointValue = nullableStringAdapter.fromJson(reader)

                39 -> {
                    pointValueRaw = nonNullStringAdapter.fromJson(reader)
                    if (pointValueRaw == null) {
                        throw Util.unexpectedNull("pointValueRaw", "point_value_raw", reader)
                    }
                }

                40 -> rowId = nullableStringAdapter.fromJson(reader)
                41 -> positionId = nullableStringAdapter.fromJson(reader)

                42 -> {
                    type = nonNullStringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                43 -> {
                    // No null check here: a null result is accepted and passed on as an explicit
                    // value.
                    additionalMarketData = additionalMarketDataAdapter.fromJson(reader)
                    // Index 43 minus 32 gives bit 11 of mask1. The bit is cleared whenever the key
                    // appears, even with a null value, so a present null overrides the declared
                    // default.
                    mask1 = mask1 and (1 shl 11).inv()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for whatever
        // called this adapter.
        reader.endObject()

        // All defaulted parameters were present: call the primary constructor directly.
        if (mask0 == (1 shl 1).inv() && mask1 == (1 shl 11).inv()) {
            // Taken only when mask0 is exactly -3 and mask1 exactly -2049, meaning both Comission
            // and additional_market_data were read. With every value supplied, no defaults are
            // needed and reflection is skipped.
            if (amount == null) {
                throw Util.missingProperty("amount", "Amount", reader)
            }
            if (name == null) {
                throw Util.missingProperty("name", "Name", reader)
            }
            if (openTime == null) {
                throw Util.missingProperty("openTime", "OpenTime", reader)
            }
            if (positionCurrencySign == null) {
                throw Util.missingProperty("positionCurrencySign", "PositionCurrencySign", reader)
            }
            if (stockSymbol == null) {
                throw Util.missingProperty("stockSymbol", "StockSymbol", reader)
            }
            if (isCurrency == null) {
                throw Util.missingProperty("isCurrency", "isCurrency", reader)
            }
            if (last == null) {
                throw Util.missingProperty("last", "last", reader)
            }
            if (leverage == null) {
                throw Util.missingProperty("leverage", "leverage", reader)
            }
            if (pairId == null) {
                throw Util.missingProperty("pairId", "pair_id", reader)
            }
            if (pointValueRaw == null) {
                throw Util.missingProperty("pointValueRaw", "point_value_raw", reader)
            }
            if (type == null) {
                throw Util.missingProperty("type", "type", reader)
            }
            // commission!! cannot fail on this path, because clearing bit 1 requires a non-null
            // read. The null checks above also let the required locals smart-cast to non-null
            // types.
            return HoldingsDataItemResponse(
                amount,
                commission!!,
                amountShort,
                avgPrice,
                closeDate,
                closePrice,
                cost,
                costShort,
                exchangeName,
                name,
                numberOfPositions,
                openPL,
                openPLColor,
                openPLPerc,
                openPLShort,
                openPrice,
                openTime,
                netPL,
                netPLCnvShort,
                netPLColor,
                netPLCurrencySign,
                positionCurrencySign,
                plPercent,
                plPercentColor,
                netPLPerc,
                netPLShort,
                positionDailyPL,
                positionDailyPLColor,
                positionDailyPLPerc,
                positionMarketValue,
                positionMarketValueShort,
                positionDailyPLShort,
                stockSymbol,
                instrumentCurrSign,
                isCurrency,
                last,
                leverage,
                pairId,
                pointValue,
                pointValueRaw,
                rowId,
                positionId,
                type,
                additionalMarketData
            )
        }

        // Otherwise use the synthetic defaults constructor (parameters, two masks, marker).
        val constructor =
            cachedConstructor ?: HoldingsDataItemResponse::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                AdditionalMarketData::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }

        // Reached when either defaulted key was absent. The constructor lookup above runs before
        // these checks, so even an item that fails here leaves the constructor cached.
        if (amount == null) {
            throw Util.missingProperty("amount", "Amount", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "Name", reader)
        }
        if (openTime == null) {
            throw Util.missingProperty("openTime", "OpenTime", reader)
        }
        if (positionCurrencySign == null) {
            throw Util.missingProperty("positionCurrencySign", "PositionCurrencySign", reader)
        }
        if (stockSymbol == null) {
            throw Util.missingProperty("stockSymbol", "StockSymbol", reader)
        }
        if (isCurrency == null) {
            throw Util.missingProperty("isCurrency", "isCurrency", reader)
        }
        if (last == null) {
            throw Util.missingProperty("last", "last", reader)
        }
        if (leverage == null) {
            throw Util.missingProperty("leverage", "leverage", reader)
        }
        if (pairId == null) {
            throw Util.missingProperty("pairId", "pair_id", reader)
        }
        if (pointValueRaw == null) {
            throw Util.missingProperty("pointValueRaw", "point_value_raw", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }

        // Passes the 44 values, then mask0 and mask1, then null for the marker parameter. Each set
        // bit makes the constructor use that parameter's declared default. For example, JSON with
        // Comission but no additional_market_data gives mask0 = -3 and mask1 = -1, so only
        // premarketData takes its default. Exceptions thrown inside the constructor arrive wrapped
        // in InvocationTargetException.
        return constructor.newInstance(
            amount,
            commission,
            amountShort,
            avgPrice,
            closeDate,
            closePrice,
            cost,
            costShort,
            exchangeName,
            name,
            numberOfPositions,
            openPL,
            openPLColor,
            openPLPerc,
            openPLShort,
            openPrice,
            openTime,
            netPL,
            netPLCnvShort,
            netPLColor,
            netPLCurrencySign,
            positionCurrencySign,
            plPercent,
            plPercentColor,
            netPLPerc,
            netPLShort,
            positionDailyPL,
            positionDailyPLColor,
            positionDailyPLPerc,
            positionMarketValue,
            positionMarketValueShort,
            positionDailyPLShort,
            stockSymbol,
            instrumentCurrSign,
            isCurrency,
            last,
            leverage,
            pairId,
            pointValue,
            pointValueRaw,
            rowId,
            positionId,
            type,
            additionalMarketData,
            mask0,
            mask1,
            null
        )
    }

    /**
     * Writes one complete object. Names and adapters mirror the options table, so output from this
     * method can be read back by fromJson.
     */
    override fun toJson(
        writer: JsonWriter,
        value: HoldingsDataItemResponse?
    ) {
        // This adapter does not accept a null item. Callers that need null support must wrap it
        // with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, in the same order as options, including optional ones whose value
        // is null.
        writer.beginObject()

        writer.name("Amount")
        doubleAdapter.toJson(writer, value.amount)

        writer.name("Comission")
        // Written under the key spelled "Comission" so it matches what fromJson expects.
        doubleAdapter.toJson(writer, value.commission)

        writer.name("AmountShort")
        nullableStringAdapter.toJson(writer, value.amountShort)

        writer.name("AvgPrice")
        nullableStringAdapter.toJson(writer, value.avgPrice)

        writer.name("CloseDate")
        nullableLongAdapter.toJson(writer, value.closeDate)

        writer.name("ClosePrice")
        nullableStringAdapter.toJson(writer, value.closePrice)

        writer.name("Cost")
        nullableStringAdapter.toJson(writer, value.cost)

        writer.name("CostShort")
        nullableStringAdapter.toJson(writer, value.costShort)

        writer.name("ExchangeName")
        nullableStringAdapter.toJson(writer, value.exchangeName)

        writer.name("Name")
        nonNullStringAdapter.toJson(writer, value.name)

        writer.name("NumberOfPositions")
        nullableIntegerAdapter.toJson(writer, value.numberOfPositions)

        writer.name("OpenPL")
        nullableStringAdapter.toJson(writer, value.openPL)

        writer.name("OpenPLColor")
        nullableStringAdapter.toJson(writer, value.openPLColor)

        writer.name("OpenPLPerc")
        nullableStringAdapter.toJson(writer, value.openPLPerc)

        writer.name("OpenPLShort")
        nullableStringAdapter.toJson(writer, value.openPLShort)

        writer.name("OpenPrice")
        nullableStringAdapter.toJson(writer, value.openPrice)

        writer.name("OpenTime")
        longAdapter.toJson(writer, value.openTime)

        writer.name("NetPL")
        nullableStringAdapter.toJson(writer, value.netPL)

        writer.name("NetPLCnvShort")
        nullableStringAdapter.toJson(writer, value.netPLCnvShort)

        writer.name("NetPLColor")
        nullableStringAdapter.toJson(writer, value.netPLColor)

        writer.name("NetPLCurrencySign")
        nullableStringAdapter.toJson(writer, value.netPLCurrencySign)

        writer.name("PositionCurrencySign")
        nonNullStringAdapter.toJson(writer, value.positionCurrencySign)

        writer.name("PLpercent")
        // Property pLpercent goes to key PLpercent, while plPercentColor, spelled differently,
        // goes to PLpercentColor below.
        nullableStringAdapter.toJson(writer, value.pLpercent)

        writer.name("PLpercentColor")
        nullableStringAdapter.toJson(writer, value.plPercentColor)

        writer.name("NetPLPerc")
        nullableStringAdapter.toJson(writer, value.netPLPerc)

        writer.name("NetPLShort")
        nullableStringAdapter.toJson(writer, value.netPLShort)

        writer.name("PositionDailyPL")
        nullableStringAdapter.toJson(writer, value.positionDailyPL)

        writer.name("PositionDailyPLColor")
        nullableStringAdapter.toJson(writer, value.positionDailyPLColor)

        writer.name("PositionDailyPLPerc")
        nullableStringAdapter.toJson(writer, value.positionDailyPLPerc)

        writer.name("PositionMarketValue")
        nullableStringAdapter.toJson(writer, value.positionMarketValue)

        writer.name("PositionMarketValueShort")
        nullableStringAdapter.toJson(writer, value.positionMarketValueShort)

        writer.name("PositionDailyPLShort")
        nullableStringAdapter.toJson(writer, value.positionDailyPLShort)

        writer.name("StockSymbol")
        nonNullStringAdapter.toJson(writer, value.stockSymbol)

        writer.name("instrumentCurrSign")
        nullableStringAdapter.toJson(writer, value.instrumentCurrSign)

        writer.name("isCurrency")
        booleanAdapter.toJson(writer, value.isCurrency)

        writer.name("last")
        nonNullStringAdapter.toJson(writer, value.last)

        writer.name("leverage")
        intAdapter.toJson(writer, value.leverage)

        writer.name("pair_id")
        longAdapter.toJson(writer, value.pairId)

        writer.name("point_value")
        nullableStringAdapter.toJson(writer, value.pointValue)

        writer.name("point_value_raw")
        nonNullStringAdapter.toJson(writer, value.pointValueRaw)

        writer.name("row_id")
        nullableStringAdapter.toJson(writer, value.rowId)

        writer.name("positionId")
        nullableStringAdapter.toJson(writer, value.positionId)

        writer.name("type")
        nonNullStringAdapter.toJson(writer, value.type)

        writer.name("additional_market_data")
        // premarketData is written under additional_market_data, the same key fromJson reads to
        // fill that parameter.
        additionalMarketDataAdapter.toJson(writer, value.premarketData)

        writer.endObject()
    }

    /**
     * The capacity 46 is the exact length of the text appended below, so the builder never has to
     * grow.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter")
        append('(')
        append("HoldingsDataItemResponse")
        append(')')
    }
}
