/*
 * Models the nested JSON body of a dividend events response for Moshi. A root object holds a list
 * of Data, each Data may hold a list of ScreenData, and each ScreenData may hold a list of
 * DividendEvent rows. Only the root list is non-null, so every nested list and every event field
 * can come back null when its key is missing or null.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi resolves a dedicated adapter class named after this type,
 * DividendEventsDataResponseJsonAdapter, instead of using reflection.
 */
@JsonClass(generateAdapter = true)
data class DividendEventsDataResponse(
    @Json(name = "data")
    val data: List<Data>
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: List<ScreenData>?
    )

    /**
     * Here the JSON key "data" maps to eventsData, which is a different level from the root's own
     * "data" key.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "data")
        val eventsData: List<DividendEvent>?
    )

    /**
     * Amounts, yields and dates all stay as raw strings, so callers must parse them. Only
     * payment_date_timestamp is read as a Long.
     */
    @JsonClass(generateAdapter = true)
    data class DividendEvent(
        @Json(name = "canonical_to_pair_id")
        val canonicalToPairId: String?,
        @Json(name = "country_id")
        val countryId: String?,
        @Json(name = "importance")
        val importance: String?,
        @Json(name = "timestamp")
        val timestamp: String?,
        @Json(name = "row_ID")
        val rowId: String?,
        @Json(name = "pair_ID")
        val pairId: String?,
        @Json(name = "cash_amount")
        val cashAmount: String?,
        @Json(name = "payment_date")
        val paymentDate: String?,
        @Json(name = "eff_date")
        val effDate: String?,
        @Json(name = "dividend_type")
        val dividendType: String?,
        @Json(name = "dividend_yield")
        val dividendYield: String?,
        @Json(name = "payment_date_timestamp")
        val paymentDateTimestamp: Long?,
        @Json(name = "cash_amount_decorated")
        val valCashAmountDecorated: String?,
        @Json(name = "dividend_yield_decorated")
        val dividendYieldDecorated: String?,
        @Json(name = "stock_symbol")
        val stockSymbol: String?,
        @Json(name = "company")
        val company: String?,
        @Json(name = "companyName")
        val companyName: String?,
        @Json(name = "countryName")
        val countryName: String?,
        @Json(name = "flag")
        val flag: String?,
        @Json(name = "flag_mobile")
        val flagMobile: String?,
        @Json(name = "flag_mobile_flat")
        val flagMobileFlat: String?
    )
}
