/*
 * Converts one watchlist pair JSON object to and from WatchlistPairDataResponse with Moshi, one
 * field at a time. The options table gives each wire key a numeric index. fromJson matches each
 * incoming name against that table and sends the index to one of seven shared child adapters. It
 * keeps the values in local variables until the object closes, then builds the response in a
 * single constructor call. toJson writes the same keys in the same order, so its output names are
 * the ones fromJson accepts. Only last_timestamp is required; every other property may be absent
 * or null.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Keeps no per-read state, because all mutable values live inside fromJson. The child adapters are
 * looked up from moshi once, at construction, not on every call.
 */
class WatchlistPairDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WatchlistPairDataResponse>() {
    /**
     * Position in this list is the contract with fromJson: selectName returns the zero-based index
     * of the matched key. So "pair_ID" is 0, "exchange_is_open" is 21, "last_timestamp" is 22 and
     * "additional_market_data" is 46. Inserting, removing or reordering a key shifts every later
     * index and sends values into the wrong variable unless the when branches are renumbered. Keys
     * match exactly, including case and spellings such as "change_precent" and "isCrypto".
     */
    private val options: Options = Options.of(
        "pair_ID", "last", "bid", "ask", "change_percent_val", "change_val",
        "change", "change_precent", "change_precent_raw", "extended_price",
        "extended_change", "extended_change_percent", "extended_shown_datetime",
        "extended_shown_unixtime", "extended_hours_show_data", "pair_change_color",
        "extended_change_color", "technical_summary_color", "technical_summary_text",
        "localized_last_step_arrow", "extended_localized_last_step_arrow",
        "exchange_is_open", "last_timestamp", "last_close_value", "open",
        "bond_coupon", "day_range", "low", "high", "a52_week_range",
        "a52_week_low", "a52_week_high", "bond_price_range", "bond_price",
        "isCrypto", "turnover_volume", "avg_volume", "volume", "formatted_volume",
        "pair_name", "pair_symbol", "pair_table_row_main_subtext", "insert_date",
        "order", "next_earning", "next_earning_unix_time", "additional_market_data",
    )

    /**
     * Boxed Long via javaObjectType, so a JSON null decodes to null instead of failing. The last
     * argument to moshi.adapter only names the property for Moshi; it does not select a JSON key.
     */
    private val pairIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "pairID")
    /**
     * A single String adapter is shared by every text field; its label "last" is just the first
     * property that uses it.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "last")
    /**
     * Shared by change_percent_val and change_val; boxed, so null is accepted.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "changePercentVal")
    /**
     * Shared by exchange_is_open and isCrypto; boxed, so a JSON null yields null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "exchangeIsOpen")
    /**
     * Requested with the primitive Long class, so unlike the boxed adapters above it is not
     * null-tolerant. A JSON null for last_timestamp makes the read fail instead of returning null.
     */
    private val lastTimestampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "lastTimestamp")
    /**
     * Int rather than Long: a next_earning_unix_time value outside the Int range makes the read
     * fail instead of yielding a number.
     */
    private val nextEarningUnixTimeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "nextEarningUnixTime")
    /**
     * The nested additional_market_data object is decoded by whatever adapter moshi supplies for
     * AdditionalMarketData. The result ends up in preMarketData.
     */
    private val additionalMarketDataAdapter: JsonAdapter<AdditionalMarketData?> =
        moshi.adapter(AdditionalMarketData::class.java, emptySet(), "preMarketData")

    /**
     * Reads exactly one JSON object; each child adapter consumes its value from the reader. A key
     * seen twice keeps the later value, since the branch just reassigns the variable. Example:
     * {"pair_ID":5,"last_timestamp":42,"foo":1} yields pairID 5 and lastTimestamp 42, with every
     * other property null and foo skipped.
     */
    override fun fromJson(reader: JsonReader): WatchlistPairDataResponse {
        // Every slot starts null so absence can be detected after the loop. That is why
        // lastTimestamp is nullable here even though the result needs a value.
        var pairId: Long? = null
        var last: String? = null
        var bid: String? = null
        var ask: String? = null
        var changePercentVal: Double? = null
        var changeVal: Double? = null
        var change: String? = null
        var changePercent: String? = null
        var changePercentRaw: String? = null
        var extendedPrice: String? = null
        var extendedChange: String? = null
        var extendedChangePercent: String? = null
        var extendedShownDatetime: String? = null
        var extendedShownUnixTime: String? = null
        var extendedHoursShowData: String? = null
        var pairChangeColor: String? = null
        var extendedChangeColor: String? = null
        var technicalSummaryColor: String? = null
        var technicalSummaryText: String? = null
        var localizedLastStepArrow: String? = null
        var extendedLocalizedLastStepArrow: String? = null
        var exchangeIsOpen: Boolean? = null
        var lastTimestamp: Long? = null
        var lastCloseValue: String? = null
        var open: String? = null
        var bondCoupon: String? = null
        var dayRange: String? = null
        var low: String? = null
        var high: String? = null
        var a52WeekRange: String? = null
        var a52WeekLow: String? = null
        var a52WeekHigh: String? = null
        var bondPriceRange: String? = null
        var bondPrice: String? = null
        var isCrypto: Boolean? = null
        var turnoverVolume: String? = null
        var avgVolume: String? = null
        var volume: String? = null
        var formattedVolume: String? = null
        var pairName: String? = null
        var pairSymbol: String? = null
        var pairTableRowMainSubtext: String? = null
        var insertDate: String? = null
        var order: String? = null
        var nextEarning: String? = null
        var nextEarningUnixTime: Int? = null
        var additionalMarketData: AdditionalMarketData? = null

        // Fails if the next token is not an object start, such as an array or a null at this
        // position.
        reader.beginObject()
        while (reader.hasNext()) {
            // On a match, selectName consumes the name and returns its index. On no match it
            // returns -1 and leaves the name unread, so the -1 branch must skip the name before
            // the value.
            when (reader.selectName(options)) {
                0 -> pairId = pairIdAdapter.fromJson(reader)
                1 -> last = stringAdapter.fromJson(reader)
                2 -> bid = stringAdapter.fromJson(reader)
                3 -> ask = stringAdapter.fromJson(reader)
                4 -> changePercentVal = doubleAdapter.fromJson(reader)
                5 -> changeVal = doubleAdapter.fromJson(reader)
                6 -> change = stringAdapter.fromJson(reader)
                7 -> changePercent = stringAdapter.fromJson(reader)
                8 -> changePercentRaw = stringAdapter.fromJson(reader)
                9 -> extendedPrice = stringAdapter.fromJson(reader)
                10 -> extendedChange = stringAdapter.fromJson(reader)
                11 -> extendedChangePercent = stringAdapter.fromJson(reader)
                12 -> extendedShownDatetime = stringAdapter.fromJson(reader)
                13 -> extendedShownUnixTime = stringAdapter.fromJson(reader)
                14 -> extendedHoursShowData = stringAdapter.fromJson(reader)
                15 -> pairChangeColor = stringAdapter.fromJson(reader)
                16 -> extendedChangeColor = stringAdapter.fromJson(reader)
                17 -> technicalSummaryColor = stringAdapter.fromJson(reader)
                18 -> technicalSummaryText = stringAdapter.fromJson(reader)
                19 -> localizedLastStepArrow = stringAdapter.fromJson(reader)
                20 -> extendedLocalizedLastStepArrow = stringAdapter.fromJson(reader)
                21 -> exchangeIsOpen = booleanAdapter.fromJson(reader)
                // The required property: if its decoded result is null, the read stops here with
                // Util.unexpectedNull naming both the property and the wire key.
                22 -> {
                    lastTimestamp = lastTimestampAdapter.fromJson(reader)
                    if (lastTimestamp == null) {
                        throw Util.unexpectedNull("lastTimestamp", "last_timestamp", reader)
                    }
                }
                23 -> lastCloseValue = stringAdapter.fromJson(reader)
                24 -> open = stringAdapter.fromJson(reader)
                25 -> bondCoupon = stringAdapter.fromJson(reader)
                26 -> dayRange = stringAdapter.fromJson(reader)
                27 -> low = stringAdapter.fromJson(reader)
                28 -> high = stringAdapter.fromJson(reader)
                29 -> a52WeekRange = stringAdapter.fromJson(reader)
                30 -> a52WeekLow = stringAdapter.fromJson(reader)
                31 -> a52WeekHigh = stringAdapter.fromJson(reader)
                32 -> bondPriceRange = stringAdapter.fromJson(reader)
                33 -> bondPrice = stringAdapter.fromJson(reader)
                34 -> isCrypto = booleanAdapter.fromJson(reader)
                35 -> turnoverVolume = stringAdapter.fromJson(reader)
                36 -> avgVolume = stringAdapter.fromJson(reader)
                37 -> volume = stringAdapter.fromJson(reader)
                38 -> formattedVolume = stringAdapter.fromJson(reader)
                39 -> pairName = stringAdapter.fromJson(reader)
                40 -> pairSymbol = stringAdapter.fromJson(reader)
                41 -> pairTableRowMainSubtext = stringAdapter.fromJson(reader)
                42 -> insertDate = stringAdapter.fromJson(reader)
                43 -> order = stringAdapter.fromJson(reader)
                44 -> nextEarning = stringAdapter.fromJson(reader)
                45 -> nextEarningUnixTime = nextEarningUnixTimeAdapter.fromJson(reader)
                46 -> additionalMarketData = additionalMarketDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are tolerated. skipName followed by skipValue discards the
                    // pair, including nested objects or arrays, so extra server fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The loop ends only when hasNext is false, so the reader sits on the closing brace that
        // this consumes.
        reader.endObject()

        // Only lastTimestamp is checked here: if last_timestamp never appeared,
        // Util.missingProperty's exception is thrown. For example, {"pair_ID":5} fails, while
        // {"last_timestamp":42} succeeds with all other properties null.
        return WatchlistPairDataResponse(
            pairID = pairId,
            last = last,
            bid = bid,
            ask = ask,
            changePercentVal = changePercentVal,
            changeVal = changeVal,
            change = change,
            changePercent = changePercent,
            changePercentRaw = changePercentRaw,
            extendedPrice = extendedPrice,
            extendedChange = extendedChange,
            extendedChangePercent = extendedChangePercent,
            extendedShownDatetime = extendedShownDatetime,
            extendedShownUnixTime = extendedShownUnixTime,
            extendedHoursShowData = extendedHoursShowData,
            pairChangeColor = pairChangeColor,
            extendedChangeColor = extendedChangeColor,
            technicalSummaryColor = technicalSummaryColor,
            technicalSummaryText = technicalSummaryText,
            localizedLastStepArrow = localizedLastStepArrow,
            extendedLocalizedLastStepArrow = extendedLocalizedLastStepArrow,
            exchangeIsOpen = exchangeIsOpen,
            lastTimestamp = lastTimestamp ?: throw Util.missingProperty(
                "lastTimestamp",
                "last_timestamp",
                reader,
            ),
            lastCloseValue = lastCloseValue,
            open = open,
            bondCoupon = bondCoupon,
            dayRange = dayRange,
            low = low,
            high = high,
            a52WeekRange = a52WeekRange,
            a52WeekLow = a52WeekLow,
            a52WeekHigh = a52WeekHigh,
            bondPriceRange = bondPriceRange,
            bondPrice = bondPrice,
            isCrypto = isCrypto,
            turnoverVolume = turnoverVolume,
            avgVolume = avgVolume,
            volume = volume,
            formattedVolume = formattedVolume,
            pairName = pairName,
            pairSymbol = pairSymbol,
            pairTableRowMainSubtext = pairTableRowMainSubtext,
            insertDate = insertDate,
            order = order,
            nextEarning = nextEarning,
            nextEarningUnixTime = nextEarningUnixTime,
            preMarketData = additionalMarketData,
        )
    }

    /**
     * Writes every property in the same key order as options, with identical names, so fromJson
     * can read the output back. Whether null-valued properties appear as name-and-null pairs
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: WatchlistPairDataResponse?) {
        // A null top-level value is rejected rather than written as JSON null; callers that need
        // null must wrap this adapter with nullSafe.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("pair_ID")
        pairIdAdapter.toJson(writer, value_.pairID)
        writer.name("last")
        stringAdapter.toJson(writer, value_.last)
        writer.name("bid")
        stringAdapter.toJson(writer, value_.bid)
        writer.name("ask")
        stringAdapter.toJson(writer, value_.ask)
        writer.name("change_percent_val")
        doubleAdapter.toJson(writer, value_.changePercentVal)
        writer.name("change_val")
        doubleAdapter.toJson(writer, value_.changeVal)
        writer.name("change")
        stringAdapter.toJson(writer, value_.change)
        writer.name("change_precent")
        stringAdapter.toJson(writer, value_.changePercent)
        writer.name("change_precent_raw")
        stringAdapter.toJson(writer, value_.changePercentRaw)
        writer.name("extended_price")
        stringAdapter.toJson(writer, value_.extendedPrice)
        writer.name("extended_change")
        stringAdapter.toJson(writer, value_.extendedChange)
        writer.name("extended_change_percent")
        stringAdapter.toJson(writer, value_.extendedChangePercent)
        writer.name("extended_shown_datetime")
        stringAdapter.toJson(writer, value_.extendedShownDatetime)
        writer.name("extended_shown_unixtime")
        stringAdapter.toJson(writer, value_.extendedShownUnixTime)
        writer.name("extended_hours_show_data")
        stringAdapter.toJson(writer, value_.extendedHoursShowData)
        writer.name("pair_change_color")
        stringAdapter.toJson(writer, value_.pairChangeColor)
        writer.name("extended_change_color")
        stringAdapter.toJson(writer, value_.extendedChangeColor)
        writer.name("technical_summary_color")
        stringAdapter.toJson(writer, value_.technicalSummaryColor)
        writer.name("technical_summary_text")
        stringAdapter.toJson(writer, value_.technicalSummaryText)
        writer.name("localized_last_step_arrow")
        stringAdapter.toJson(writer, value_.localizedLastStepArrow)
        writer.name("extended_localized_last_step_arrow")
        stringAdapter.toJson(writer, value_.extendedLocalizedLastStepArrow)
        writer.name("exchange_is_open")
        booleanAdapter.toJson(writer, value_.exchangeIsOpen)
        writer.name("last_timestamp")
        lastTimestampAdapter.toJson(writer, value_.lastTimestamp)
        writer.name("last_close_value")
        stringAdapter.toJson(writer, value_.lastCloseValue)
        writer.name("open")
        stringAdapter.toJson(writer, value_.open)
        writer.name("bond_coupon")
        stringAdapter.toJson(writer, value_.bondCoupon)
        writer.name("day_range")
        stringAdapter.toJson(writer, value_.dayRange)
        writer.name("low")
        stringAdapter.toJson(writer, value_.low)
        writer.name("high")
        stringAdapter.toJson(writer, value_.high)
        writer.name("a52_week_range")
        stringAdapter.toJson(writer, value_.a52WeekRange)
        writer.name("a52_week_low")
        stringAdapter.toJson(writer, value_.a52WeekLow)
        writer.name("a52_week_high")
        stringAdapter.toJson(writer, value_.a52WeekHigh)
        writer.name("bond_price_range")
        stringAdapter.toJson(writer, value_.bondPriceRange)
        writer.name("bond_price")
        stringAdapter.toJson(writer, value_.bondPrice)
        writer.name("isCrypto")
        booleanAdapter.toJson(writer, value_.isCrypto)
        writer.name("turnover_volume")
        stringAdapter.toJson(writer, value_.turnoverVolume)
        writer.name("avg_volume")
        stringAdapter.toJson(writer, value_.avgVolume)
        writer.name("volume")
        stringAdapter.toJson(writer, value_.volume)
        writer.name("formatted_volume")
        stringAdapter.toJson(writer, value_.formattedVolume)
        writer.name("pair_name")
        stringAdapter.toJson(writer, value_.pairName)
        writer.name("pair_symbol")
        stringAdapter.toJson(writer, value_.pairSymbol)
        writer.name("pair_table_row_main_subtext")
        stringAdapter.toJson(writer, value_.pairTableRowMainSubtext)
        writer.name("insert_date")
        stringAdapter.toJson(writer, value_.insertDate)
        writer.name("order")
        stringAdapter.toJson(writer, value_.order)
        writer.name("next_earning")
        stringAdapter.toJson(writer, value_.nextEarning)
        writer.name("next_earning_unix_time")
        nextEarningUnixTimeAdapter.toJson(writer, value_.nextEarningUnixTime)
        // preMarketData is written back under additional_market_data, mirroring the read side.
        writer.name("additional_market_data")
        additionalMarketDataAdapter.toJson(writer, value_.preMarketData)
        writer.endObject()
    }

    /**
     * Capacity 47 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 25 for
     * "WatchlistPairDataResponse" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("WatchlistPairDataResponse").append(')')
    }
}
