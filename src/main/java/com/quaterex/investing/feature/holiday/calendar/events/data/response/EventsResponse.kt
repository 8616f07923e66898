/*
 * Moshi model for the holiday events payload. Each item of the data list wraps screen_data, which
 * holds the holiday_data list of events. Only holidayName may be null, and timestamp is read as a
 * Long.
 */
package com.quaterex.investing.feature.holiday.calendar.events.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventsResponse(
    @Json(name = "data")
    val data: List<Data>
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "holiday_data")
        val events: List<Event>
    )

    /**
     * Property names differ from the JSON keys; for example, countryName comes from ccc and id
     * comes from row_id.
     */
    @JsonClass(generateAdapter = true)
    data class Event(
        @Json(name = "row_id")
        val id: String,
        @Json(name = "country_ID")
        val countryId: String,
        @Json(name = "exchange_name_long")
        val exchangeName: String,
        @Json(name = "holiday_name")
        val holidayName: String?,
        @Json(name = "ccc")
        val countryName: String,
        @Json(name = "holiday_start_timestamp")
        val timestamp: Long
    )
}
