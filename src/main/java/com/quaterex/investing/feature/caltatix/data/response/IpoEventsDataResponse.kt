/*
 * Declares the Moshi models for an IPO events response. The top-level object holds a required list
 * of Data entries. Each Data has an optional screen_data object, which in turn has an optional
 * list of IpoEvent records under the JSON key "ipoData".
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IpoEventsDataResponse (
    @Json(name = "data") val data: List<Data>,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData?,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "ipoData") val eventsData: List<IpoEvent>?,
    )

    @JsonClass(generateAdapter = true)
    data class IpoEvent(
        @Json(name = "exchange_country_ID") val exchangeCountryId: String?,
        @Json(name = "pair_ID") val pairId: Long?,
        @Json(name = "ts1") val ts1: String?,
        @Json(name = "ipo_date") val ipoDate: Long?,
        @Json(name = "ipo_company_name") val ipoCompanyName: String?,
        @Json(name = "company_symbol") val companySymbol: String?,
        @Json(name = "exchange_id") val exchangeId: String?,
        @Json(name = "ipo_value") val ipoValue: String?,
        @Json(name = "ipo_price") val ipoPrice: String?,
        @Json(name = "last_price") val lastPrice: String?,
        @Json(name = "ipo_date2") val ipoDate2: String?,
        @Json(name = "exchange_name") val exchangeName: String?,
        @Json(name = "ipo_price_raw") val ipoPriceRaw: String?,
        @Json(name = "ipo_value_raw") val ipoValueRaw: String?
    )
}
