package com.quaterex.investing.feature.ipo.calendar.events.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class EventsResponse {
    /**
     * The list sits under the ipoData key. An empty array gives no events, but a missing or null
     * key fails parsing.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "ipoData")
        val events: List<Event>,
    )

    /**
     * Every field is required and non-null, so a missing key or a JSON null rejects the whole
     * event. ipo_date is read as a Long.
     */
    @JsonClass(generateAdapter = true)
    data class Event(
        @Json(name = "exchange_country_ID")
        val countryId: String,
        @Json(name = "pair_ID")
        val instrumentId: Long,
        @Json(name = "ipo_company_name")
        val companyName: String,
        @Json(name = "company_symbol")
        val companySymbol: String,
        @Json(name = "ipo_value")
        val ipoValue: String,
        @Json(name = "ipo_price")
        val ipoPrice: String,
        @Json(name = "last_price")
        val lastPrice: String,
        @Json(name = "exchange_name")
        val exchangeName: String,
        @Json(name = "ipo_date")
        val timestamp: Long,
    )
}
