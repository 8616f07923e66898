/*
 * Moshi-mapped IPO calendar reply, nested as a data list, then screen_data, then an ipoData list
 * of events. Every field is non-null, so a missing key or a JSON null fails parsing, but empty
 * lists are accepted.
 */
package com.quaterex.investing.feature.ipo.calendar.events.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventsResponse(
    @Json(name = "data") val data: List<Data>,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData,
    )

    /**
     * Several keys map to properties with other names, such as pair_ID to instrumentId and
     * ipo_date to timestamp, and prices stay strings.
     */
    @JsonClass(generateAdapter = true)
    data class Event(
        @Json(name = "exchange_country_ID") val countryId: String,
        @Json(name = "pair_ID") val instrumentId: Long,
        @Json(name = "ipo_company_name") val companyName: String,
        @Json(name = "company_symbol") val companySymbol: String,
        @Json(name = "ipo_value") val ipoValue: String,
        @Json(name = "ipo_price") val ipoPrice: String,
        @Json(name = "last_price") val lastPrice: String,
        @Json(name = "exchange_name") val exchangeName: String,
        @Json(name = "ipo_date") val timestamp: Long,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "ipoData") val events: List<Event>,
    )
}
