/*
 * Holds one watchlist row's quote and instrument data as Gson reads it from JSON, with each
 * property bound to a fixed key by SerializedName. Most values are kept as strings exactly as
 * sent, while changePercentVal and changeVal carry numbers and a few flags are Boolean.
 * WatchlistScreenData2 holds a list of these under "pairs_data", and the toString override gives a
 * single-line dump of every field.
 */
package watchlist14

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys against the SerializedName strings, not the Kotlin property names, so a
 * property can be renamed freely but an annotation string must match the server key character for
 * character, including keys spelled as "change_precent" and "a52_week_range". Every property is
 * nullable except lastTimestamp, so a key missing from the JSON leaves that property null. Gson
 * can build this class without running its constructor, so a missing "last_timestamp" leaves
 * lastTimestamp at 0 instead of failing. Callers therefore have to null-check each field before
 * use.
 */
data class WatchlistPairDataResponse2(
    @SerializedName("pair_ID")
    val pairId: Long?,
    @SerializedName("last")
    val last: String?,
    @SerializedName("bid")
    val bid: String?,
    @SerializedName("ask")
    val ask: String?,
    @SerializedName("change_percent_val")
    val changePercentVal: Double?,
    @SerializedName("change_val")
    val changeVal: Double?,
    @SerializedName("change")
    val change: String?,
    @SerializedName("change_precent")
    val changePercent: String?,
    @SerializedName("change_precent_raw")
    val changePercentRaw: String?,
    @SerializedName("extended_price")
    val extendedPrice: String?,
    @SerializedName("extended_change")
    val extendedChange: String?,
    @SerializedName("extended_change_percent")
    val extendedChangePercent: String?,
    @SerializedName("extended_shown_datetime")
    val extendedShownDatetime: String?,
    @SerializedName("extended_shown_unixtime")
    val extendedShownUnixtime: String?,
    @SerializedName("extended_hours_show_data")
    val extendedHoursShowData: String?,
    @SerializedName("pair_change_color")
    val pairChangeColor: String?,
    @SerializedName("extended_change_color")
    val extendedChangeColor: String?,
    @SerializedName("technical_summary_color")
    val technicalSummaryColor: String?,
    @SerializedName("technical_summary_text")
    val technicalSummaryText: String?,
    @SerializedName("localized_last_step_arrow")
    val localizedLastStepArrow: String?,
    @SerializedName("extended_localized_last_step_arrow")
    val extendedLocalizedLastStepArrow: String?,
    @SerializedName("exchange_is_open")
    val exchangeIsOpen: Boolean?,
    @SerializedName("last_timestamp")
    val lastTimestamp: Long,
    @SerializedName("last_close_value")
    val lastCloseValue: String?,
    @SerializedName("open")
    val open: String?,
    @SerializedName("bond_coupon")
    val bondCoupon: String?,
    @SerializedName("day_range")
    val dayRange: String?,
    @SerializedName("low")
    val low: String?,
    @SerializedName("high")
    val high: String?,
    @SerializedName("a52_week_range")
    val a52WeekRange: String?,
    @SerializedName("a52_week_low")
    val a52WeekLow: String?,
    @SerializedName("a52_week_high")
    val a52WeekHigh: String?,
    @SerializedName("bond_price_range")
    val bondPriceRange: String?,
    @SerializedName("bond_price")
    val bondPrice: String?,
    @SerializedName("isCrypto")
    val isCrypto: Boolean?,
    @SerializedName("turnover_volume")
    val turnoverVolume: String?,
    @SerializedName("avg_volume")
    val avgVolume: String?,
    @SerializedName("volume")
    val volume: String?,
    @SerializedName("formatted_volume")
    val formattedVolume: String?,
    @SerializedName("pair_name")
    val pairName: String?,
    @SerializedName("pair_symbol")
    val pairSymbol: String?,
    @SerializedName("pair_table_row_main_subtext")
    val pairTableRowMainSubtext: String?,
    @SerializedName("insert_date")
    val insertDate: String?,
    @SerializedName("order")
    val order: String?,
    @SerializedName("next_earning")
    val nextEarning: String?,
    @SerializedName("next_earning_unix_time")
    val nextEarningUnixTime: Int?,
    @SerializedName("additional_market_data")
    val additionalMarketData: AdditionalMarketData?
) {
    // Replaces the generated data-class text with a fixed template, while equals, hashCode and
    // copy are still generated. Some labels differ from the property names: the prefix is
    // WatchlistPairDataResponse without the 2, pairId prints as pairID, extendedShownUnixtime as
    // extendedShownUnixTime and additionalMarketData as preMarketData, so log searches must use
    // these labels. The nested object is printed through its own toString. A property added to the
    // constructor will not appear here until it is also added to this template.
    override fun toString(): String =
        "WatchlistPairDataResponse(pairID=$pairId, last=$last, bid=$bid, ask=$ask" +
            ", changePercentVal=$changePercentVal, changeVal=$changeVal, change=$change, changePercent=$changePercent" +
            ", changePercentRaw=$changePercentRaw, extendedPrice=$extendedPrice, extendedChange=$extendedChange" +
            ", extendedChangePercent=$extendedChangePercent, extendedShownDatetime=$extendedShownDatetime" +
            ", extendedShownUnixTime=$extendedShownUnixtime" +
            ", extendedHoursShowData=$extendedHoursShowData, pairChangeColor=$pairChangeColor" +
            ", extendedChangeColor=$extendedChangeColor" +
            ", technicalSummaryColor=$technicalSummaryColor, technicalSummaryText=$technicalSummaryText" +
            ", localizedLastStepArrow=$localizedLastStepArrow" +
            ", extendedLocalizedLastStepArrow=$extendedLocalizedLastStepArrow, exchangeIsOpen=$exchangeIsOpen" +
            ", lastTimestamp=$lastTimestamp" +
            ", lastCloseValue=$lastCloseValue, open=$open, bondCoupon=$bondCoupon, dayRange=$dayRange, low=$low" +
            ", high=$high, a52WeekRange=$a52WeekRange, a52WeekLow=$a52WeekLow, a52WeekHigh=$a52WeekHigh" +
            ", bondPriceRange=$bondPriceRange, bondPrice=$bondPrice, isCrypto=$isCrypto, turnoverVolume=$turnoverVolume" +
            ", avgVolume=$avgVolume, volume=$volume, formattedVolume=$formattedVolume, pairName=$pairName" +
            ", pairSymbol=$pairSymbol, pairTableRowMainSubtext=$pairTableRowMainSubtext, insertDate=$insertDate" +
            ", order=$order" +
            ", nextEarning=$nextEarning, nextEarningUnixTime=$nextEarningUnixTime" +
            ", preMarketData=$additionalMarketData)"
}
