/*
 * Holds one watchlist instrument's quote record as Moshi parses it from JSON, with one property
 * for each key in the payload. A generated adapter fills it. The @Json name string, not the Kotlin
 * property name, is the key that must match the payload. So a property can be renamed freely, but
 * editing a name string changes what gets read. Most prices, ranges and volumes stay as the
 * strings received. Only pairID, changePercentVal, changeVal, lastTimestamp, nextEarningUnixTime
 * and the two boolean flags carry numeric or boolean types.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi's code generator builds the adapter at compile time instead
 * of using reflection. Every property except lastTimestamp is nullable, so an absent or null key
 * leaves it null. lastTimestamp is a non-null Long, so parsing throws JsonDataException when that
 * key is missing or null. The additional_market_data key fills preMarketData. The change_precent
 * keys must keep that exact spelling to match the payload.
 */
@JsonClass(generateAdapter = true)
data class WatchlistPairDataResponse(
    @Json(name = "pair_ID")
    val pairID: Long?,
    @Json(name = "last")
    val last: String?,
    @Json(name = "bid")
    val bid: String?,
    @Json(name = "ask")
    val ask: String?,
    @Json(name = "change_percent_val")
    val changePercentVal: Double?,
    @Json(name = "change_val")
    val changeVal: Double?,
    @Json(name = "change")
    val change: String?,
    @Json(name = "change_precent")
    val changePercent: String?,
    @Json(name = "change_precent_raw")
    val changePercentRaw: String?,
    @Json(name = "extended_price")
    val extendedPrice: String?,
    @Json(name = "extended_change")
    val extendedChange: String?,
    @Json(name = "extended_change_percent")
    val extendedChangePercent: String?,
    @Json(name = "extended_shown_datetime")
    val extendedShownDatetime: String?,
    @Json(name = "extended_shown_unixtime")
    val extendedShownUnixTime: String?,
    @Json(name = "extended_hours_show_data")
    val extendedHoursShowData: String?,
    @Json(name = "pair_change_color")
    val pairChangeColor: String?,
    @Json(name = "extended_change_color")
    val extendedChangeColor: String?,
    @Json(name = "technical_summary_color")
    val technicalSummaryColor: String?,
    @Json(name = "technical_summary_text")
    val technicalSummaryText: String?,
    @Json(name = "localized_last_step_arrow")
    val localizedLastStepArrow: String?,
    @Json(name = "extended_localized_last_step_arrow")
    val extendedLocalizedLastStepArrow: String?,
    @Json(name = "exchange_is_open")
    val exchangeIsOpen: Boolean?,
    @Json(name = "last_timestamp")
    val lastTimestamp: Long,
    @Json(name = "last_close_value")
    val lastCloseValue: String?,
    @Json(name = "open")
    val open: String?,
    @Json(name = "bond_coupon")
    val bondCoupon: String?,
    @Json(name = "day_range")
    val dayRange: String?,
    @Json(name = "low")
    val low: String?,
    @Json(name = "high")
    val high: String?,
    @Json(name = "a52_week_range")
    val a52WeekRange: String?,
    @Json(name = "a52_week_low")
    val a52WeekLow: String?,
    @Json(name = "a52_week_high")
    val a52WeekHigh: String?,
    @Json(name = "bond_price_range")
    val bondPriceRange: String?,
    @Json(name = "bond_price")
    val bondPrice: String?,
    @Json(name = "isCrypto")
    val isCrypto: Boolean?,
    @Json(name = "turnover_volume")
    val turnoverVolume: String?,
    @Json(name = "avg_volume")
    val avgVolume: String?,
    @Json(name = "volume")
    val volume: String?,
    @Json(name = "formatted_volume")
    val formattedVolume: String?,
    @Json(name = "pair_name")
    val pairName: String?,
    @Json(name = "pair_symbol")
    val pairSymbol: String?,
    @Json(name = "pair_table_row_main_subtext")
    val pairTableRowMainSubtext: String?,
    @Json(name = "insert_date")
    val insertDate: String?,
    @Json(name = "order")
    val order: String?,
    @Json(name = "next_earning")
    val nextEarning: String?,
    @Json(name = "next_earning_unix_time")
    val nextEarningUnixTime: Int?,
    @Json(name = "additional_market_data")
    val preMarketData: AdditionalMarketData?,
)
