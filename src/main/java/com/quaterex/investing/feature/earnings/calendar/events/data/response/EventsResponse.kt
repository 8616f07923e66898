/*
 * Describes the earnings events JSON for Moshi's generated adapters, read from the outside in:
 * each top-level "data" item holds a "screen_data" object, whose "earning_data" array yields the
 * events, so reaching every event means flattening data and then each screenData.events.
 */
package com.quaterex.investing.feature.earnings.calendar.events.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class EventsResponse(
    @Json(name = "data")
    val data: List<Data>
) {

    @JsonClass(generateAdapter = true)
    internal data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData
    )

    @JsonClass(generateAdapter = true)
    internal data class ScreenData(
        @Json(name = "earning_data")
        val events: List<Event>
    )

    /**
     * Every property is non-null with no default, so the adapter throws on a missing or null key
     * instead of filling in a value; eps, revenue and their forecasts and colors stay as raw
     * strings.
     */
    @JsonClass(generateAdapter = true)
    internal data class Event(
        @Json(name = "pair_ID")
        val instrumentId: Long,
        @Json(name = "countryID")
        val countryId: String,
        @Json(name = "importance")
        val importance: Int,
        @Json(name = "actual")
        val eps: String,
        @Json(name = "forecast")
        val epsForecast: String,
        @Json(name = "color")
        val epsColor: String,
        @Json(name = "revenue")
        val revenue: String,
        @Json(name = "revenue_forecast")
        val revenueForecast: String,
        @Json(name = "revenue_color")
        val revenueColor: String,
        @Json(name = "company")
        val company: String,
        @Json(name = "symbol")
        val symbol: String,
        @Json(name = "flag")
        val country: String,
        @Json(name = "eventDate")
        val timestamp: Long,
        @Json(name = "market_phase")
        val marketPhase: String
    )
}
