/*
 * Converts one position object between JSON and PositionsResponse.Position, mapping 32 JSON keys
 * to properties; the keys mix camelCase, snake_case and PascalCase. fromJson scans the object once
 * and stores each recognised value in a nullable local. After the object closes, it checks that
 * every key except "note" appeared, then builds the Position. toJson writes the same 32 keys, in
 * the same order and spelling as the read table. The typed adapters are obtained from Moshi once
 * in init and reused on every call.
 */
package com.quaterex.investing.feature.position.close.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The reader must be positioned at a JSON object. The type parameter is nullable, but toJson
 * rejects a null value.
 */
class PositionsResponse_PositionJsonAdapter(moshi: Moshi) : JsonAdapter<PositionsResponse.Position?>() {
    /**
     * Lookup table for selectName, filled in init. Name i in the table corresponds to case i in
     * fromJson, so reordering names without renumbering the cases would store values in the wrong
     * locals.
     */
    private val options: JsonReader.Options
    private val booleanAdapter: JsonAdapter<Boolean?>
    private val intAdapter: JsonAdapter<Int?>
    private val longAdapter: JsonAdapter<Long?>
    /**
     * nullableStringAdapter and stringAdapter are requested for the same String type with no
     * annotations. They differ only in the checks around them in fromJson, where only note is
     * allowed to stay null.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
    private val stringAdapter: JsonAdapter<String?>
    private val doubleAdapter: JsonAdapter<Double?>

    /**
     * Required-field checks run only after endObject, so a key can appear anywhere in the object.
     * For example, an object listing "type" after "note" is accepted just as well.
     */
    override fun fromJson(reader: JsonReader): PositionsResponse.Position {
        reader.beginObject()
        // Null here means "not seen yet". The locals are declared in the same order as the
        // Position constructor call at the end, which takes them positionally.
        var isCurrency: Boolean? = null
        var type: String? = null
        var leverage: Int? = null
        var pointValue: String? = null
        var pointValueRaw: String? = null
        var rowId: String? = null
        var positionId: String? = null
        var pairId: String? = null
        var stockSymbol: String? = null
        var name: String? = null
        var exchangeName: String? = null
        var dbOpenTime: String? = null
        var openTime: Long? = null
        var amount: String? = null
        var amountShort: String? = null
        var openPrice: String? = null
        var cost: String? = null
        var costShort: String? = null
        var positionMarketValueShort: String? = null
        var positionMarketValue: String? = null
        var positionCurrencySign: String? = null
        var positionDailyPL: String? = null
        var positionDailyPLShort: String? = null
        var positionDailyPLPerc: String? = null
        var positionDailyPLColor: String? = null
        var openPL: String? = null
        var openPLShort: String? = null
        var openPLPerc: String? = null
        var openPLColor: String? = null
        var commission: Double? = null
        var last: String? = null
        var note: String? = null
        // Input key order does not matter. A key that appears twice keeps its last value, because
        // each case simply reassigns its local.
        while (reader.hasNext()) {
            // Names are compared exactly against options. So "stockSymbol" in lower camel case
            // does not match "StockSymbol": it falls to -1, is skipped, and the missing-property
            // check for stockSymbol then throws.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the whole value of an unknown key are consumed, nested
                    // objects or arrays included, so the next hasNext and selectName start at the
                    // following member.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required key fails here at once with unexpectedNull, which
                    // names both the property and the JSON key. It is not reported later as
                    // missing.
                    isCurrency = booleanAdapter.fromJson(reader)
                    if (isCurrency == null) {
                        throw Util.unexpectedNull("isCurrency", "isCurrency", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                2 -> {
                    // leverage is decoded as a whole number through the adapter requested for the
                    // primitive int type in init.
                    leverage = intAdapter.fromJson(reader)
                    if (leverage == null) {
                        throw Util.unexpectedNull("leverage", "leverage", reader)
                    }
                }
                3 -> {
                    // point_value and point_value_raw are both kept as strings; nothing in this
                    // adapter parses them.
                    pointValue = stringAdapter.fromJson(reader)
                    if (pointValue == null) {
                        throw Util.unexpectedNull("pointValue", "point_value", reader)
                    }
                }
                4 -> {
                    pointValueRaw = stringAdapter.fromJson(reader)
                    if (pointValueRaw == null) {
                        throw Util.unexpectedNull("pointValueRaw", "point_value_raw", reader)
                    }
                }
                5 -> {
                    rowId = stringAdapter.fromJson(reader)
                    if (rowId == null) {
                        throw Util.unexpectedNull("rowId", "row_id", reader)
                    }
                }
                6 -> {
                    // The key "positionId" is camelCase, while its neighbours "row_id" and
                    // "pair_id" are snake_case. Each must arrive spelled exactly as in options.
                    positionId = stringAdapter.fromJson(reader)
                    if (positionId == null) {
                        throw Util.unexpectedNull("positionId", "positionId", reader)
                    }
                }
                7 -> {
                    pairId = stringAdapter.fromJson(reader)
                    if (pairId == null) {
                        throw Util.unexpectedNull("pairId", "pair_id", reader)
                    }
                }
                8 -> {
                    stockSymbol = stringAdapter.fromJson(reader)
                    if (stockSymbol == null) {
                        throw Util.unexpectedNull("stockSymbol", "StockSymbol", reader)
                    }
                }
                9 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "Name", reader)
                    }
                }
                10 -> {
                    exchangeName = stringAdapter.fromJson(reader)
                    if (exchangeName == null) {
                        throw Util.unexpectedNull("exchangeName", "ExchangeName", reader)
                    }
                }
                11 -> {
                    dbOpenTime = stringAdapter.fromJson(reader)
                    if (dbOpenTime == null) {
                        throw Util.unexpectedNull("dbOpenTime", "DBOpenTime", reader)
                    }
                }
                12 -> {
                    // OpenTime is the only Long field. DBOpenTime at index 11 is read as a String
                    // instead.
                    openTime = longAdapter.fromJson(reader)
                    if (openTime == null) {
                        throw Util.unexpectedNull("openTime", "OpenTime", reader)
                    }
                }
                13 -> {
                    amount = stringAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "Amount", reader)
                    }
                }
                14 -> {
                    amountShort = stringAdapter.fromJson(reader)
                    if (amountShort == null) {
                        throw Util.unexpectedNull("amountShort", "AmountShort", reader)
                    }
                }
                15 -> {
                    openPrice = stringAdapter.fromJson(reader)
                    if (openPrice == null) {
                        throw Util.unexpectedNull("openPrice", "OpenPrice", reader)
                    }
                }
                16 -> {
                    cost = stringAdapter.fromJson(reader)
                    if (cost == null) {
                        throw Util.unexpectedNull("cost", "Cost", reader)
                    }
                }
                17 -> {
                    costShort = stringAdapter.fromJson(reader)
                    if (costShort == null) {
                        throw Util.unexpectedNull("costShort", "CostShort", reader)
                    }
                }
                18 -> {
                    positionMarketValueShort = stringAdapter.fromJson(reader)
                    if (positionMarketValueShort == null) {
                        throw Util.unexpectedNull("positionMarketValueShort", "PositionMarketValueShort", reader)
                    }
                }
                19 -> {
                    positionMarketValue = stringAdapter.fromJson(reader)
                    if (positionMarketValue == null) {
                        throw Util.unexpectedNull("positionMarketValue", "PositionMarketValue", reader)
                    }
                }
                20 -> {
                    positionCurrencySign = stringAdapter.fromJson(reader)
                    if (positionCurrencySign == null) {
                        throw Util.unexpectedNull("positionCurrencySign", "PositionCurrencySign", reader)
                    }
                }
                21 -> {
                    positionDailyPL = stringAdapter.fromJson(reader)
                    if (positionDailyPL == null) {
                        throw Util.unexpectedNull("positionDailyPL", "PositionDailyPL", reader)
                    }
                }
                22 -> {
                    positionDailyPLShort = stringAdapter.fromJson(reader)
                    if (positionDailyPLShort == null) {
                        throw Util.unexpectedNull("positionDailyPLShort", "PositionDailyPLShort", reader)
                    }
                }
                23 -> {
                    positionDailyPLPerc = stringAdapter.fromJson(reader)
                    if (positionDailyPLPerc == null) {
                        throw Util.unexpectedNull("positionDailyPLPerc", "PositionDailyPLPerc", reader)
                    }
                }
                24 -> {
                    positionDailyPLColor = stringAdapter.fromJson(reader)
                    if (positionDailyPLColor == null) {
                        throw Util.unexpectedNull("positionDailyPLColor", "PositionDailyPLColor", reader)
                    }
                }
                25 -> {
                    openPL = stringAdapter.fromJson(reader)
                    if (openPL == null) {
                        throw Util.unexpectedNull("openPL", "OpenPL", reader)
                    }
                }
                26 -> {
                    openPLShort = stringAdapter.fromJson(reader)
                    if (openPLShort == null) {
                        throw Util.unexpectedNull("openPLShort", "OpenPLShort", reader)
                    }
                }
                27 -> {
                    openPLPerc = stringAdapter.fromJson(reader)
                    if (openPLPerc == null) {
                        throw Util.unexpectedNull("openPLPerc", "OpenPLPerc", reader)
                    }
                }
                28 -> {
                    openPLColor = stringAdapter.fromJson(reader)
                    if (openPLColor == null) {
                        throw Util.unexpectedNull("openPLColor", "OpenPLColor", reader)
                    }
                }
                29 -> {
                    // The JSON key is spelled "Comission" while the property is commission. Input
                    // that uses "Commission" falls to -1 and then fails as missing. This is the
                    // only Double field.
                    commission = doubleAdapter.fromJson(reader)
                    if (commission == null) {
                        throw Util.unexpectedNull("commission", "Comission", reader)
                    }
                }
                30 -> {
                    last = stringAdapter.fromJson(reader)
                    if (last == null) {
                        throw Util.unexpectedNull("last", "last", reader)
                    }
                }
                // note is the one optional field. An absent key leaves it null, a JSON null is
                // accepted, and no check follows after the loop.
                31 -> note = nullableStringAdapter.fromJson(reader)
            }
        }
        // The object is closed before the presence checks, so any unknown keys after the last
        // known one have already been skipped.
        reader.endObject()
        // The first absent key in this order is the one reported. An object missing both "type"
        // and "Cost" reports "type". Once every check passes, the locals are smart-cast to
        // non-null types for the constructor call.
        if (isCurrency == null) {
            throw Util.missingProperty("isCurrency", "isCurrency", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (leverage == null) {
            throw Util.missingProperty("leverage", "leverage", reader)
        }
        if (pointValue == null) {
            throw Util.missingProperty("pointValue", "point_value", reader)
        }
        if (pointValueRaw == null) {
            throw Util.missingProperty("pointValueRaw", "point_value_raw", reader)
        }
        if (rowId == null) {
            throw Util.missingProperty("rowId", "row_id", reader)
        }
        if (positionId == null) {
            throw Util.missingProperty("positionId", "positionId", reader)
        }
        if (pairId == null) {
            throw Util.missingProperty("pairId", "pair_id", reader)
        }
        if (stockSymbol == null) {
            throw Util.missingProperty("stockSymbol", "StockSymbol", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "Name", reader)
        }
        if (exchangeName == null) {
            throw Util.missingProperty("exchangeName", "ExchangeName", reader)
        }
        if (dbOpenTime == null) {
            throw Util.missingProperty("dbOpenTime", "DBOpenTime", reader)
        }
        if (openTime == null) {
            throw Util.missingProperty("openTime", "OpenTime", reader)
        }
        if (amount == null) {
            throw Util.missingProperty("amount", "Amount", reader)
        }
        if (amountShort == null) {
            throw Util.missingProperty("amountShort", "AmountShort", reader)
        }
        if (openPrice == null) {
            throw Util.missingProperty("openPrice", "OpenPrice", reader)
        }
        if (cost == null) {
            throw Util.missingProperty("cost", "Cost", reader)
        }
        if (costShort == null) {
            throw Util.missingProperty("costShort", "CostShort", reader)
        }
        if (positionMarketValueShort == null) {
            throw Util.missingProperty("positionMarketValueShort", "PositionMarketValueShort", reader)
        }
        if (positionMarketValue == null) {
            throw Util.missingProperty("positionMarketValue", "PositionMarketValue", reader)
        }
        if (positionCurrencySign == null) {
            throw Util.missingProperty("positionCurrencySign", "PositionCurrencySign", reader)
        }
        if (positionDailyPL == null) {
            throw Util.missingProperty("positionDailyPL", "PositionDailyPL", reader)
        }
        if (positionDailyPLShort == null) {
            throw Util.missingProperty("positionDailyPLShort", "PositionDailyPLShort", reader)
        }
        if (positionDailyPLPerc == null) {
            throw Util.missingProperty("positionDailyPLPerc", "PositionDailyPLPerc", reader)
        }
        if (positionDailyPLColor == null) {
            throw Util.missingProperty("positionDailyPLColor", "PositionDailyPLColor", reader)
        }
        if (openPL == null) {
            throw Util.missingProperty("openPL", "OpenPL", reader)
        }
        if (openPLShort == null) {
            throw Util.missingProperty("openPLShort", "OpenPLShort", reader)
        }
        if (openPLPerc == null) {
            throw Util.missingProperty("openPLPerc", "OpenPLPerc", reader)
        }
        if (openPLColor == null) {
            throw Util.missingProperty("openPLColor", "OpenPLColor", reader)
        }
        if (commission == null) {
            throw Util.missingProperty("commission", "Comission", reader)
        }
        // last is the final required check. note has none, so Position receives it as read,
        // possibly null.
        if (last == null) {
            throw Util.missingProperty("last", "last", reader)
        }
        return PositionsResponse.Position(
            isCurrency, type, leverage, pointValue, pointValueRaw, rowId,
            positionId, pairId, stockSymbol, name, exchangeName, dbOpenTime,
            openTime, amount, amountShort, openPrice, cost, costShort,
            positionMarketValueShort, positionMarketValue, positionCurrencySign, positionDailyPL, positionDailyPLShort, positionDailyPLPerc,
            positionDailyPLColor, openPL, openPLShort, openPLPerc, openPLColor, commission, last, note
        )
    }

    /**
     * A null value throws rather than writing JSON null; the message points to nullSafe for that
     * case. Because names match options exactly, output read back by fromJson maps each value to
     * the same property.
     */
    override fun toJson(writer: JsonWriter, value_: PositionsResponse.Position?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // beginObject and endObject bracket 32 name/value pairs. Each name call below is followed
        // by exactly one value write before the next name.
        writer.beginObject()
        writer.name("isCurrency")
        booleanAdapter.toJson(writer, value_.isCurrency)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("leverage")
        intAdapter.toJson(writer, value_.leverage)
        writer.name("point_value")
        stringAdapter.toJson(writer, value_.pointValue)
        writer.name("point_value_raw")
        stringAdapter.toJson(writer, value_.pointValueRaw)
        writer.name("row_id")
        stringAdapter.toJson(writer, value_.rowId)
        writer.name("positionId")
        stringAdapter.toJson(writer, value_.positionId)
        writer.name("pair_id")
        stringAdapter.toJson(writer, value_.pairId)
        writer.name("StockSymbol")
        stringAdapter.toJson(writer, value_.stockSymbol)
        writer.name("Name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("ExchangeName")
        stringAdapter.toJson(writer, value_.exchangeName)
        writer.name("DBOpenTime")
        stringAdapter.toJson(writer, value_.dbOpenTime)
        writer.name("OpenTime")
        longAdapter.toJson(writer, value_.openTime)
        writer.name("Amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("AmountShort")
        stringAdapter.toJson(writer, value_.amountShort)
        writer.name("OpenPrice")
        stringAdapter.toJson(writer, value_.openPrice)
        writer.name("Cost")
        stringAdapter.toJson(writer, value_.cost)
        writer.name("CostShort")
        stringAdapter.toJson(writer, value_.costShort)
        writer.name("PositionMarketValueShort")
        stringAdapter.toJson(writer, value_.positionMarketValueShort)
        writer.name("PositionMarketValue")
        stringAdapter.toJson(writer, value_.positionMarketValue)
        writer.name("PositionCurrencySign")
        stringAdapter.toJson(writer, value_.positionCurrencySign)
        writer.name("PositionDailyPL")
        stringAdapter.toJson(writer, value_.positionDailyPL)
        writer.name("PositionDailyPLShort")
        stringAdapter.toJson(writer, value_.positionDailyPLShort)
        writer.name("PositionDailyPLPerc")
        stringAdapter.toJson(writer, value_.positionDailyPLPerc)
        writer.name("PositionDailyPLColor")
        stringAdapter.toJson(writer, value_.positionDailyPLColor)
        writer.name("OpenPL")
        stringAdapter.toJson(writer, value_.openPL)
        writer.name("OpenPLShort")
        stringAdapter.toJson(writer, value_.openPLShort)
        writer.name("OpenPLPerc")
        stringAdapter.toJson(writer, value_.openPLPerc)
        writer.name("OpenPLColor")
        stringAdapter.toJson(writer, value_.openPLColor)
        writer.name("Comission")
        doubleAdapter.toJson(writer, value_.commission)
        writer.name("last")
        stringAdapter.toJson(writer, value_.last)
        // note is the only property written through nullableStringAdapter, mirroring how it was
        // read.
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 48 is 21 characters of "GeneratedJsonAdapter(" plus 26 of
        // "PositionsResponse.Position" plus one for ')'.
        val stringBuilder = StringBuilder(48)
        stringBuilder.append("GeneratedJsonAdapter(").append("PositionsResponse.Position").append(')')
        return stringBuilder.toString()
    }

    /**
     * Runs at construction and assigns the vals that were declared above without initializers.
     */
    init {
        // The order of these 32 names fixes the case numbers in fromJson: "isCurrency" is 0 and
        // "note" is 31.
        options = JsonReader.Options.of(
            *arrayOf<String>(
                "isCurrency",
                "type",
                "leverage",
                "point_value",
                "point_value_raw",
                "row_id",
                "positionId",
                "pair_id",
                "StockSymbol",
                "Name",
                "ExchangeName",
                "DBOpenTime",
                "OpenTime",
                "Amount",
                "AmountShort",
                "OpenPrice",
                "Cost",
                "CostShort",
                "PositionMarketValueShort",
                "PositionMarketValue",
                "PositionCurrencySign",
                "PositionDailyPL",
                "PositionDailyPLShort",
                "PositionDailyPLPerc",
                "PositionDailyPLColor",
                "OpenPL",
                "OpenPLShort",
                "OpenPLPerc",
                "OpenPLColor",
                "Comission",
                "last",
                "note"
            )
        )
        // In Kotlin, Boolean::class.java is the primitive boolean class. The third argument is the
        // property name Moshi can use in error messages for this lookup.
        booleanAdapter = moshi.adapter(Boolean::class.java, emptySet(), "isCurrency")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "type")
        // Integer.TYPE is the primitive int class. Long::class.java and Double::class.java below
        // likewise resolve to primitive long and double.
        intAdapter = moshi.adapter(Integer.TYPE, emptySet(), "leverage")
        longAdapter = moshi.adapter(Long::class.java, emptySet(), "openTime")
        doubleAdapter = moshi.adapter(Double::class.java, emptySet(), "commission")
        // This is requested the same way as stringAdapter, and this field is used only for note.
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "note")
    }
}
