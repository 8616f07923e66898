/*
 * Moshi models for a dividend events payload: a top-level data list, each entry holding
 * screen_data groups, and each group holding a header timestamp and its events. Kotlin names
 * differ from the JSON keys (pair_ID becomes instrumentId), so renaming a property must keep its
 * @Json name.
 */
package com.quaterex.investing.feature.dividend.calendar.events.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventsResponse(

    @Json(name = "data")
    val data: List<Data>,
) {
    @JsonClass(generateAdapter = true)
    data class Data(

        @Json(name = "screen_data")
        val eventGroups: List<EventGroup>,
    )

    @JsonClass(generateAdapter = true)
    data class EventGroup(

        @Json(name = "header_date")
        val timestamp: Long,

        @Json(name = "data")
        val events: List<Event>,
    )

    /**
     * cash and yield arrive as already formatted strings, not numbers, so no arithmetic is done on
     * them here.
     */
    @JsonClass(generateAdapter = true)
    data class Event(

        @Json(name = "pair_ID")
        val instrumentId: Long,

        @Json(name = "companyName")
        val company: String,

        @Json(name = "stock_symbol")
        val symbol: String,

        @Json(name = "cash_amount_decorated")
        val cash: String,

        @Json(name = "dividend_yield_decorated")
        val `yield`: String,

        @Json(name = "payment_date_timestamp")
        val timestamp: Long,

        @Json(name = "dividend_type")
        val type: String,

        @Json(name = "country_id")
        val countryId: String,
    )
}
