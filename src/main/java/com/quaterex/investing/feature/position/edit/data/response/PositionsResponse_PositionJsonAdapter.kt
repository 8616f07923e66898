/*
 * Reads and writes one PositionsResponse.Position as a flat JSON object of 32 keys, most holding
 * text and a few holding Boolean, Int, Long or Double values. fromJson fills one nullable local
 * per key as names arrive in any order and skips unknown keys. Only after the object closes does
 * it check that every key except note was seen. toJson emits all 32 keys in the same spelling, so
 * its output reads back. The typed adapters are fetched once at construction and shared by all
 * properties of their type.
 */
package com.quaterex.investing.feature.position.edit.data.response

import com.quaterex.investing.feature.position.edit.data.response.PositionsResponse.Position
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Each call keeps its values in locals, so one instance can serve repeated reads and writes; the
 * only fields are the options and the adapters.
 */
class PositionsResponse_PositionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Position>() {
    /**
     * Each key's position in this list is the index selectName returns and the when in fromJson
     * branches on, so adding, removing or reordering a key means renumbering those branches.
     * Matching is exact: "name" in lower case would get -1, be skipped, and then "Name" would be
     * reported missing.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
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
            "note",
        )

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, kotlin.collections.emptySet(), "isCurrency")

    /**
     * One String adapter serves all 27 required text properties even though it is labelled "type";
     * the label only names a property in the library's message if the lookup itself fails.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(), "type")

    /**
     * leverage is read as an Int, so a fractional value such as 2.5 or one beyond the Int range
     * fails in the reader rather than being rounded.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, kotlin.collections.emptySet(), "leverage")

    /**
     * Only OpenTime goes through this Long adapter; DBOpenTime, despite the similar name, is read
     * as text by the String adapter.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, kotlin.collections.emptySet(), "openTime")

    /**
     * Used only for the "Comission" key, whose value fills the commission property.
     */
    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, kotlin.collections.emptySet(), "commission")

    /**
     * Kept apart from stringAdapter because note is the one property that may be null or absent;
     * the branch that uses it stores a null result instead of throwing.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "note")

    override fun toString(): String {
        val result =
            buildString(48) {
                append("GeneratedJsonAdapter(")
                append("PositionsResponse.Position")
                append(')')
            }
        return result
    }

    /**
     * Fails with the library's data exception on the first required key whose value is null, or
     * after the loop on the first required key that never appeared. A JSON null in place of the
     * whole object already fails at beginObject, so a caller that must accept one wraps this
     * adapter with nullSafe.
     */
    override fun fromJson(reader: JsonReader): Position {
        reader.beginObject()
        // Null in each of these locals means "not seen yet"; since required values may not be
        // null, a null still present at the constructor call can only mean the key was absent.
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
        // Keys are handled in arrival order, so the JSON may list them in any order; a repeated
        // key is read again and its later value replaces the earlier one.
        while (reader.hasNext()) {
            // selectName consumes a listed name and returns its index; for an unlisted name it
            // returns -1 and leaves the name in place.
            when (reader.selectName(this.options)) {
                // Every required branch follows this pattern: read with the typed adapter, and on
                // a null result throw with the Kotlin property name, the exact JSON key and the
                // reader's path. The two names differ for keys such as point_value and
                // StockSymbol.
                0 -> {
                    isCurrency =
                        this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isCurrency",
                                "isCurrency",
                                reader,
                            )
                }

                1 -> {
                    type =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "type",
                                "type",
                                reader,
                            )
                }

                2 -> {
                    leverage =
                        this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "leverage",
                                "leverage",
                                reader,
                            )
                }

                // point_value and point_value_raw are both kept as text, with no number parsing
                // here; the reader hands over a JSON number for these keys in its text form, so
                // either form reaches Position as a string.
                3 -> {
                    pointValue =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "pointValue",
                                "point_value",
                                reader,
                            )
                }

                4 -> {
                    pointValueRaw =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "pointValueRaw",
                                "point_value_raw",
                                reader,
                            )
                }

                5 -> {
                    rowId =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "rowId",
                                "row_id",
                                reader,
                            )
                }

                6 -> {
                    positionId =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "positionId",
                                "positionId",
                                reader,
                            )
                }

                7 -> {
                    pairId =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "pairId",
                                "pair_id",
                                reader,
                            )
                }

                8 -> {
                    stockSymbol =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "stockSymbol",
                                "StockSymbol",
                                reader,
                            )
                }

                9 -> {
                    name =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "name",
                                "Name",
                                reader,
                            )
                }

                10 -> {
                    exchangeName =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("exchangeName", "ExchangeName", reader)
                }

                11 -> {
                    dbOpenTime =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("dbOpenTime", "DBOpenTime", reader)
                }

                // OpenTime must be an integral value that fits a Long; a fractional value fails in
                // the reader, while DBOpenTime accepts any string.
                12 -> {
                    openTime =
                        this.longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("openTime", "OpenTime", reader)
                }

                13 -> {
                    amount =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "amount",
                                "Amount",
                                reader,
                            )
                }

                14 -> {
                    amountShort =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("amountShort", "AmountShort", reader)
                }

                15 -> {
                    openPrice =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "openPrice",
                                "OpenPrice",
                                reader,
                            )
                }

                16 -> {
                    cost =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "cost",
                                "Cost",
                                reader,
                            )
                }

                17 -> {
                    costShort =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("costShort", "CostShort", reader)
                }

                18 -> {
                    positionMarketValueShort =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "positionMarketValueShort",
                                "PositionMarketValueShort",
                                reader,
                            )
                }

                19 -> {
                    positionMarketValue =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "positionMarketValue",
                                "PositionMarketValue",
                                reader,
                            )
                }

                20 -> {
                    positionCurrencySign =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "positionCurrencySign",
                                "PositionCurrencySign",
                                reader,
                            )
                }

                21 -> {
                    positionDailyPL =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "positionDailyPL",
                                "PositionDailyPL",
                                reader,
                            )
                }

                22 -> {
                    positionDailyPLShort =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "positionDailyPLShort",
                                "PositionDailyPLShort",
                                reader,
                            )
                }

                23 -> {
                    positionDailyPLPerc =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "positionDailyPLPerc",
                                "PositionDailyPLPerc",
                                reader,
                            )
                }

                24 -> {
                    positionDailyPLColor =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "positionDailyPLColor",
                                "PositionDailyPLColor",
                                reader,
                            )
                }

                25 -> {
                    openPL =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("openPL", "OpenPL", reader)
                }

                26 -> {
                    openPLShort =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("openPLShort", "OpenPLShort", reader)
                }

                27 -> {
                    openPLPerc =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("openPLPerc", "OpenPLPerc", reader)
                }

                28 -> {
                    openPLColor =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("openPLColor", "OpenPLColor", reader)
                }

                // The key matched here is spelled "Comission" and fills commission; because
                // matching is exact, a payload spelling it "Commission" would be skipped as
                // unknown and then reported missing.
                29 -> {
                    commission =
                        this.doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "commission",
                                "Comission",
                                reader,
                            )
                }

                30 -> {
                    last =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("last", "last", reader)
                }

                // note is stored without a null check, so a JSON null or an absent key both leave
                // it null for the constructor.
                31 -> note = this.nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Both calls are needed: selectName left the unknown name in place, and
                    // skipName alone would leave its value, possibly a whole object or array, as
                    // the next token.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the required-property checks below, so a missing key is
        // reported only after the whole object has been consumed.
        reader.endObject()
        // Arguments are evaluated top to bottom, so when several keys are missing the exception
        // names the first one in this list, starting with isCurrency; note is never checked.
        return Position(
            isCurrency = isCurrency ?: throw Util.missingProperty("isCurrency", "isCurrency", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            leverage = leverage ?: throw Util.missingProperty("leverage", "leverage", reader),
            pointValue = pointValue ?: throw Util.missingProperty("pointValue", "point_value", reader),
            pointValueRaw = pointValueRaw ?: throw Util.missingProperty("pointValueRaw", "point_value_raw", reader),
            rowId = rowId ?: throw Util.missingProperty("rowId", "row_id", reader),
            positionId = positionId ?: throw Util.missingProperty("positionId", "positionId", reader),
            pairId = pairId ?: throw Util.missingProperty("pairId", "pair_id", reader),
            stockSymbol = stockSymbol ?: throw Util.missingProperty("stockSymbol", "StockSymbol", reader),
            name = name ?: throw Util.missingProperty("name", "Name", reader),
            exchangeName = exchangeName ?: throw Util.missingProperty("exchangeName", "ExchangeName", reader),
            dbOpenTime = dbOpenTime ?: throw Util.missingProperty("dbOpenTime", "DBOpenTime", reader),
            openTime = openTime ?: throw Util.missingProperty("openTime", "OpenTime", reader),
            amount = amount ?: throw Util.missingProperty("amount", "Amount", reader),
            amountShort = amountShort ?: throw Util.missingProperty("amountShort", "AmountShort", reader),
            openPrice = openPrice ?: throw Util.missingProperty("openPrice", "OpenPrice", reader),
            cost = cost ?: throw Util.missingProperty("cost", "Cost", reader),
            costShort = costShort ?: throw Util.missingProperty("costShort", "CostShort", reader),
            positionMarketValueShort = positionMarketValueShort ?: throw Util.missingProperty("positionMarketValueShort", "PositionMarketValueShort", reader),
            positionMarketValue = positionMarketValue ?: throw Util.missingProperty("positionMarketValue", "PositionMarketValue", reader),
            positionCurrencySign = positionCurrencySign ?: throw Util.missingProperty("positionCurrencySign", "PositionCurrencySign", reader),
            positionDailyPL = positionDailyPL ?: throw Util.missingProperty("positionDailyPL", "PositionDailyPL", reader),
            positionDailyPLShort = positionDailyPLShort ?: throw Util.missingProperty("positionDailyPLShort", "PositionDailyPLShort", reader),
            positionDailyPLPerc = positionDailyPLPerc ?: throw Util.missingProperty("positionDailyPLPerc", "PositionDailyPLPerc", reader),
            positionDailyPLColor = positionDailyPLColor ?: throw Util.missingProperty("positionDailyPLColor", "PositionDailyPLColor", reader),
            openPL = openPL ?: throw Util.missingProperty("openPL", "OpenPL", reader),
            openPLShort = openPLShort ?: throw Util.missingProperty("openPLShort", "OpenPLShort", reader),
            openPLPerc = openPLPerc ?: throw Util.missingProperty("openPLPerc", "OpenPLPerc", reader),
            openPLColor = openPLColor ?: throw Util.missingProperty("openPLColor", "OpenPLColor", reader),
            commission = commission ?: throw Util.missingProperty("commission", "Comission", reader),
            last = last ?: throw Util.missingProperty("last", "last", reader),
            note = note,
        )
    }

    /**
     * Writes every property, note included, under the same key spellings that fromJson reads. A
     * null Position is rejected at the start; writing it as JSON null requires wrapping this
     * adapter with nullSafe.
     */
    override fun toJson(
        writer: JsonWriter,
        value: Position?,
    ): Unit =
        writer.run {
            if (value == null) {
                throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.",
                )
            }
            // Output keys follow the order of the options list, although fromJson does not rely on
            // any order.
            beginObject()
            // Each name call is followed at once by its value; writing two names in a row would
            // make the JsonWriter throw.
            name("isCurrency")
            this@PositionsResponse_PositionJsonAdapter.booleanAdapter.toJson(
                writer,
                value.isCurrency,
            )
            name("type")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.type,
            )
            name("leverage")
            this@PositionsResponse_PositionJsonAdapter.intAdapter.toJson(
                writer,
                value.leverage,
            )
            name("point_value")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.pointValue,
            )
            name("point_value_raw")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.pointValueRaw,
            )
            name("row_id")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.rowId,
            )
            name("positionId")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.positionId,
            )
            name("pair_id")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.pairId,
            )
            name("StockSymbol")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.stockSymbol,
            )
            name("Name")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.name,
            )
            name("ExchangeName")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.exchangeName,
            )
            name("DBOpenTime")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.dbOpenTime,
            )
            // OpenTime is written as a JSON number through the Long adapter, while DBOpenTime just
            // above stays a string, matching how fromJson reads them.
            name("OpenTime")
            this@PositionsResponse_PositionJsonAdapter.longAdapter.toJson(
                writer,
                value.openTime,
            )
            name("Amount")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.amount,
            )
            name("AmountShort")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.amountShort,
            )
            name("OpenPrice")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.openPrice,
            )
            name("Cost")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.cost,
            )
            name("CostShort")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.costShort,
            )
            name("PositionMarketValueShort")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.positionMarketValueShort,
            )
            name("PositionMarketValue")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.positionMarketValue,
            )
            name("PositionCurrencySign")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.positionCurrencySign,
            )
            name("PositionDailyPL")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.positionDailyPL,
            )
            name("PositionDailyPLShort")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.positionDailyPLShort,
            )
            name("PositionDailyPLPerc")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.positionDailyPLPerc,
            )
            name("PositionDailyPLColor")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.positionDailyPLColor,
            )
            name("OpenPL")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.openPL,
            )
            name("OpenPLShort")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.openPLShort,
            )
            name("OpenPLPerc")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.openPLPerc,
            )
            name("OpenPLColor")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.openPLColor,
            )
            // Written under the same "Comission" spelling that fromJson looks for, so the output
            // reads back into commission.
            name("Comission")
            this@PositionsResponse_PositionJsonAdapter.doubleAdapter.toJson(
                writer,
                value.commission,
            )
            name("last")
            this@PositionsResponse_PositionJsonAdapter.stringAdapter.toJson(
                writer,
                value.last,
            )
            // A null note goes through the adapter that accepts null; whether it appears as null
            // or is dropped depends on the writer's null-serialization setting, and fromJson
            // accepts either.
            name("note")
            this@PositionsResponse_PositionJsonAdapter.nullableStringAdapter.toJson(
                writer,
                value.note,
            )
            endObject()
        }
}
