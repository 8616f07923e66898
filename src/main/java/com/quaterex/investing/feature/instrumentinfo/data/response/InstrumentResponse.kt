/*
 * Describes the JSON shape of an instrument info response for Moshi, which builds a generated
 * adapter for each annotated class. The nesting runs from a list of Data to one ScreenData each,
 * which holds two lists: live quote blocks (InstrumentData) and per-pair descriptive attributes
 * (InstrumentAttr). Properties declared nullable may be missing or null in the payload. A non-null
 * property that is missing or null makes parsing fail.
 */
package com.quaterex.investing.feature.instrumentinfo.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentResponse(
    @Json(name = "data") val data: List<Data>
) {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData
    )

    /**
     * The JSON keys pairs_data and pairs_attr are exposed under the names instrumentData and
     * instrumentAttr, so code reading this class never sees the wire names.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "pairs_data") val instrumentData: List<InstrumentData>,
        @Json(name = "pairs_attr") val instrumentAttr: List<InstrumentAttr>
    )

    @JsonClass(generateAdapter = true)
    data class InstrumentAttr(
        @Json(name = "pair_ID") val id: Long,
        @Json(name = "pair_name") val name: String,
        @Json(name = "rtq_allowed_for_user") val hasRtq: Boolean?,
        @Json(name = "currency_in") val currency: String,
        @Json(name = "pair_innerpage_quote_subtext") val subtext: String,
        @Json(name = "pair_symbol") val symbol: String?,
        @Json(name = "currency_sym") val currencySymbol: String?,
        @Json(name = "pair_ai_url") val aiUrl: String?
    )

    /**
     * earningData is nullable, so an instrument block with no next_earn_data key still parses.
     * infoHeader must always be present.
     */
    @JsonClass(generateAdapter = true)
    data class InstrumentData(
        @Json(name = "info_header") val infoHeader: InfoHeader,
        @Json(name = "next_earn_data") val earningData: EarningData?
    )

    /**
     * Prices, changes and percentages are kept as the strings the payload sends, with no numeric
     * parsing. Only exchangeIsOpen, timestamp and decimalPrecision are typed values.
     */
    @JsonClass(generateAdapter = true)
    data class InfoHeader(
        @Json(name = "extended_price") val extendedPrice: String,
        @Json(name = "extended_change") val extendedChange: String,
        @Json(name = "extended_change_percent") val extendedChangePercent: String,
        @Json(name = "extended_shown_unixtime") val extendedTimestamp: String?,
        @Json(name = "extended_hours_show_data") val extendedHours: String,
        @Json(name = "extended_localized_last_step_arrow") val extendedArrowDirection: String,
        @Json(name = "localized_last_step_arrow") val arrowDirection: String,
        @Json(name = "last") val last: String,
        @Json(name = "change") val change: String,
        @Json(name = "change_precent") val changePercent: String,
        @Json(name = "exchange_is_open") val exchangeIsOpen: Boolean,
        @Json(name = "last_timestamp") val timestamp: Long,
        @Json(name = "decimal_precision") val decimalPrecision: Int
    )

    /**
     * isUsStock and isAlertExist are plain strings, not booleans, so callers must compare their
     * text. days is the only nullable field here.
     */
    @JsonClass(generateAdapter = true)
    data class EarningData(
        @Json(name = "next_earning_day_string") val message: String,
        @Json(name = "is_us_stock") val isUsStock: String,
        @Json(name = "is_alert_exist") val isAlertExist: String,
        @Json(name = "ec_actual") val actual: String,
        @Json(name = "days") val days: String?
    )
}
