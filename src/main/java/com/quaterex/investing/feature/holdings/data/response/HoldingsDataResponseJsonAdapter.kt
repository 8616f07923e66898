/*
 * Reads and writes HoldingsDataResponse for Moshi by matching JSON keys explicitly rather than by
 * reflection. The constructor asks Moshi once for one adapter per property type. fromJson walks
 * the object in a single pass, routing each key through options to a branch that fills a local
 * variable, and only then builds the data class and checks that each required value was seen.
 * toJson writes every property back under the same JSON names in declaration order. No field
 * changes after construction, so one instance can serve repeated calls.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class HoldingsDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HoldingsDataResponse>() {
    /**
     * Key table for selectName: a name's position here is the index the when-branches in fromJson
     * match on, so "CurrSign" gives 0 and "positions" gives 16; inserting or reordering a name
     * without renumbering those branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "CurrSign",
            "DailyPL",
            "DailyPLColor",
            "DailyPLPerc",
            "DailyPLShort",
            "MarketValue",
            "MarketValueShort",
            "OpenPL",
            "OpenPLColor",
            "ClosedPLSum",
            "ClosedPLSumColor",
            "OpenPLPerc",
            "OpenPLShort",
            "existClose",
            "portfolioID",
            "positionType",
            "positions",
        )

    /**
     * Shared by every required string property; Moshi's String adapter returns null for a JSON
     * null, and fromJson turns that into an error for these fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "currSign",
        )

    /**
     * Same String type as stringAdapter but typed nullable, so DailyPLShort, ClosedPLSum and
     * ClosedPLSumColor can keep a JSON null as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "dailyPLShort",
        )

    /**
     * javaObjectType requests the boxed Boolean, whose adapter can return null, so existClose may
     * be null as well as absent.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "existClose",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "portfolioID",
        )

    /**
     * Built as the parameterized type List<HoldingsDataItemResponse> so that Moshi picks a
     * collection adapter which reads each array element through the item type's adapter.
     */
    private val listOfHoldingsDataItemResponseAdapter: JsonAdapter<List<HoldingsDataItemResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                HoldingsDataItemResponse::class.java,
            ),
            emptySet(),
            "positions",
        )

    /**
     * The capacity of 42 equals the text length: 21 characters for the prefix with its opening
     * parenthesis, 20 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(HoldingsDataResponse)") }

    /**
     * Consumes exactly one JSON object from the reader; if the next value is not an object,
     * beginObject throws before any property is read.
     */
    override fun fromJson(reader: JsonReader): HoldingsDataResponse {
        reader.beginObject()
        // Each property starts as a null local so the loop can tell "not seen yet" apart from a
        // value; keys may arrive in any order, and a repeated key simply overwrites the earlier
        // value.
        var currSign: String? = null
        var dailyPL: String? = null
        var dailyPLColor: String? = null
        var dailyPLPerc: String? = null
        var dailyPLShort: String? = null
        var marketValue: String? = null
        var marketValueShort: String? = null
        var openPL: String? = null
        var openPLColor: String? = null
        var closedPLSum: String? = null
        var closedPLSumColor: String? = null
        var openPLPerc: String? = null
        var openPLShort: String? = null
        var existClose: Boolean? = null
        var portfolioID: Long? = null
        var positionType: String? = null
        var positions: List<HoldingsDataItemResponse>? = null
        // Runs once per name and value pair until the closing brace, and each branch must consume
        // exactly one value or the reader loses its place.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the name is not in options, e.g. an extra "accountName" key;
                    // skipping both the name and its value ignores such keys unless the reader was
                    // set to fail on unknown names.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A key that is present but holds JSON null is rejected here through
                    // unexpectedNull, separately from the missingProperty check after the loop for
                    // a key that never appears; e.g. "CurrSign": null fails at this point.
                    currSign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currSign",
                        "CurrSign",
                        reader,
                    )
                }

                1 -> {
                    dailyPL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dailyPL",
                        "DailyPL",
                        reader,
                    )
                }

                2 -> {
                    dailyPLColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dailyPLColor",
                        "DailyPLColor",
                        reader,
                    )
                }

                3 -> {
                    dailyPLPerc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dailyPLPerc",
                        "DailyPLPerc",
                        reader,
                    )
                }

                4 -> {
                    // Optional: a JSON null and an absent key both leave dailyPLShort null without
                    // an error, and the two cases cannot be told apart afterwards.
                    dailyPLShort = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    marketValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "marketValue",
                        "MarketValue",
                        reader,
                    )
                }

                6 -> {
                    marketValueShort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "marketValueShort",
                        "MarketValueShort",
                        reader,
                    )
                }

                7 -> {
                    openPL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "openPL",
                        "OpenPL",
                        reader,
                    )
                }

                8 -> {
                    openPLColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "openPLColor",
                        "OpenPLColor",
                        reader,
                    )
                }

                9 -> {
                    closedPLSum = nullableStringAdapter.fromJson(reader)
                }

                10 -> {
                    closedPLSumColor = nullableStringAdapter.fromJson(reader)
                }

                11 -> {
                    openPLPerc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "openPLPerc",
                        "OpenPLPerc",
                        reader,
                    )
                }

                12 -> {
                    openPLShort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "openPLShort",
                        "OpenPLShort",
                        reader,
                    )
                }

                13 -> {
                    // Same rule as the optional strings, where null and absent both give null.
                    existClose = nullableBooleanAdapter.fromJson(reader)
                }

                14 -> {
                    portfolioID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "portfolioID",
                        "portfolioID",
                        reader,
                    )
                }

                15 -> {
                    positionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "positionType",
                        "positionType",
                        reader,
                    )
                }

                16 -> {
                    // An empty array is accepted and yields an empty list; only a JSON null for
                    // the list itself is rejected here.
                    positions = listOfHoldingsDataItemResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "positions",
                        "positions",
                        reader,
                    )
                }
            }
        }
        // Must come after the loop has consumed every pair, because it expects and consumes the
        // closing brace.
        reader.endObject()
        // Required values are checked only now, after the whole object has been read, so a missing
        // key is reported through missingProperty at the reader's current path; the optional
        // values pass through as they are, possibly null.
        return HoldingsDataResponse(
            currSign = currSign ?: throw Util.missingProperty("currSign", "CurrSign", reader),
            dailyPL = dailyPL ?: throw Util.missingProperty("dailyPL", "DailyPL", reader),
            dailyPLColor =
                dailyPLColor ?: throw Util.missingProperty(
                    "dailyPLColor",
                    "DailyPLColor",
                    reader,
                ),
            dailyPLPerc =
                dailyPLPerc ?: throw Util.missingProperty(
                    "dailyPLPerc",
                    "DailyPLPerc",
                    reader,
                ),
            dailyPLShort = dailyPLShort,
            marketValue = marketValue ?: throw Util.missingProperty("marketValue", "MarketValue", reader),
            marketValueShort =
                marketValueShort ?: throw Util.missingProperty(
                    "marketValueShort",
                    "MarketValueShort",
                    reader,
                ),
            openPL = openPL ?: throw Util.missingProperty("openPL", "OpenPL", reader),
            openPLColor =
                openPLColor ?: throw Util.missingProperty(
                    "openPLColor",
                    "OpenPLColor",
                    reader,
                ),
            closedPLSum = closedPLSum,
            closedPLSumColor = closedPLSumColor,
            openPLPerc =
                openPLPerc ?: throw Util.missingProperty(
                    "openPLPerc",
                    "OpenPLPerc",
                    reader,
                ),
            openPLShort =
                openPLShort ?: throw Util.missingProperty(
                    "openPLShort",
                    "OpenPLShort",
                    reader,
                ),
            existClose = existClose,
            portfolioID = portfolioID ?: throw Util.missingProperty("portfolioID", "portfolioID", reader),
            positionType = positionType ?: throw Util.missingProperty("positionType", "positionType", reader),
            positions = positions ?: throw Util.missingProperty("positions", "positions", reader),
        )
    }

    /**
     * Writes the keys in declaration order, whatever order they were read in.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: HoldingsDataResponse?,
    ) {
        // A null top-level value is refused outright; nullable output needs a nullSafe wrapper
        // around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CurrSign")
        stringAdapter.toJson(writer, value_.currSign)
        writer.name("DailyPL")
        stringAdapter.toJson(writer, value_.dailyPL)
        writer.name("DailyPLColor")
        stringAdapter.toJson(writer, value_.dailyPLColor)
        writer.name("DailyPLPerc")
        stringAdapter.toJson(writer, value_.dailyPLPerc)
        writer.name("DailyPLShort")
        // For a null dailyPLShort the adapter writes a JSON null, and whether the key then appears
        // in the output depends on the writer's serializeNulls setting; the same holds for the
        // other nullable properties below.
        nullableStringAdapter.toJson(writer, value_.dailyPLShort)
        writer.name("MarketValue")
        stringAdapter.toJson(writer, value_.marketValue)
        writer.name("MarketValueShort")
        stringAdapter.toJson(writer, value_.marketValueShort)
        writer.name("OpenPL")
        stringAdapter.toJson(writer, value_.openPL)
        writer.name("OpenPLColor")
        stringAdapter.toJson(writer, value_.openPLColor)
        writer.name("ClosedPLSum")
        nullableStringAdapter.toJson(writer, value_.closedPLSum)
        writer.name("ClosedPLSumColor")
        nullableStringAdapter.toJson(writer, value_.closedPLSumColor)
        writer.name("OpenPLPerc")
        stringAdapter.toJson(writer, value_.openPLPerc)
        writer.name("OpenPLShort")
        stringAdapter.toJson(writer, value_.openPLShort)
        writer.name("existClose")
        nullableBooleanAdapter.toJson(writer, value_.existClose)
        writer.name("portfolioID")
        longAdapter.toJson(writer, value_.portfolioID)
        writer.name("positionType")
        stringAdapter.toJson(writer, value_.positionType)
        writer.name("positions")
        listOfHoldingsDataItemResponseAdapter.toJson(writer, value_.positions)
        writer.endObject()
    }
}
