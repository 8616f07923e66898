/*
 * Models the calendar response as nested immutable data classes: a top-level list of Data, each
 * wrapping one ScreenData that carries separate lists of events and holidays. @Json names map the
 * server's snake_case keys onto Kotlin properties, and generateAdapter makes Moshi pair each class
 * with a dedicated adapter class such as those that follow.
 */
package com.quaterex.investing.feature.economic.calendar.events.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The top-level object must carry a "data" array, and each element is decoded on its own.
 */
@JsonClass(generateAdapter = true)
data class EventsResponse(
    @Json(name = "data")
    val data: List<Data>
) {
    /**
     * The outer wrapper for the screen data.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData
    )

    /**
     * Both lists have non-null types, so both keys must be present; empty arrays are accepted.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "events_data")
        val events: List<Event>,
        @Json(name = "holiday_data")
        val holidays: List<Holiday>
    )

    /**
     * Only ref is nullable, so the other eleven keys are required. Figures such as previous,
     * forecast and actual arrive as strings, the tentative and preliminary flags are strings as
     * well, and only sandclock is a real boolean. The "event_revised_color" key fills
     * previousColor.
     */
    @JsonClass(generateAdapter = true)
    data class Event(
        @Json(name = "event_attr_ID")
        val id: Long,
        @Json(name = "event_previous")
        val previous: String,
        @Json(name = "event_forecast")
        val forecast: String,
        @Json(name = "event_actual")
        val actual: String,
        @Json(name = "event_revised_from")
        val revisedFrom: String,
        @Json(name = "event_ref")
        val ref: String?,
        @Json(name = "event_revised_color")
        val previousColor: String,
        @Json(name = "event_actual_color")
        val actualColor: String,
        @Json(name = "event_timestamp")
        val timestamp: Long,
        @Json(name = "tentative")
        val isTentative: String,
        @Json(name = "perliminary")
        val isPreliminary: String,
        @Json(name = "sandclock")
        val showSandClock: Boolean
    )

    /**
     * All six fields are required. The holiday start time is a Long, while the country id is kept
     * as a String.
     */
    @JsonClass(generateAdapter = true)
    data class Holiday(
        @Json(name = "holiday_name")
        val name: String,
        @Json(name = "country_name_translated")
        val countryName: String,
        @Json(name = "country_ID")
        val countryId: String,
        @Json(name = "flag_link")
        val flagUrl: String,
        @Json(name = "holiday_early_close")
        val earlyClose: String,
        @Json(name = "holiday_start_timestamp")
        val timestamp: Long,
    )
}
