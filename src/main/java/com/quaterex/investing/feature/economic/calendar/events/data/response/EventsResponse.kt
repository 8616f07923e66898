package com.quaterex.investing.feature.economic.calendar.events.data.response

import unnamed.qad
import unnamed.zad

/**
 * Every property except Event.ref is non-null, so each JSON key below is required, and a null or
 * missing value fails parsing. The annotation name is the JSON key, not the Kotlin name.
 */
@zad(generateAdapter = true)
data class EventsResponse(
    @qad(name = "data")
    val data: List<Data>
) {
    /**
     * The outer wrapper for the screen data.
     */
    @zad(generateAdapter = true)
    data class Data(
        @qad(name = "screen_data")
        val screenData: ScreenData
    )

    @zad(generateAdapter = true)
    data class ScreenData(
        @qad(name = "events_data")
        val events: List<Event>,
        @qad(name = "holiday_data")
        val holidays: List<Holiday>
    )

    /**
     * tentative and perliminary arrive as strings and sandclock as a boolean. The key
     * event_revised_color fills previousColor.
     */
    @zad(generateAdapter = true)
    data class Event(
        @qad(name = "event_attr_ID")
        val id: Long,
        @qad(name = "event_previous")
        val previous: String,
        @qad(name = "event_forecast")
        val forecast: String,
        @qad(name = "event_actual")
        val actual: String,
        @qad(name = "event_revised_from")
        val revisedFrom: String,
        @qad(name = "event_ref")
        val ref: String?,
        @qad(name = "event_revised_color")
        val previousColor: String,
        @qad(name = "event_actual_color")
        val actualColor: String,
        @qad(name = "event_timestamp")
        val timestamp: Long,
        @qad(name = "tentative")
        val isTentative: String,
        @qad(name = "perliminary")
        val isPreliminary: String,
        @qad(name = "sandclock")
        val showSandClock: Boolean
    )

    /**
     * timestamp is the only numeric field. countryId is kept as a string.
     */
    @zad(generateAdapter = true)
    data class Holiday(
        @qad(name = "holiday_name")
        val name: String,
        @qad(name = "country_name_translated")
        val countryName: String,
        @qad(name = "country_ID")
        val countryId: String,
        @qad(name = "flag_link")
        val flagUrl: String,
        @qad(name = "holiday_early_close")
        val earlyClose: String,
        @qad(name = "holiday_start_timestamp")
        val timestamp: Long,
    )
}
