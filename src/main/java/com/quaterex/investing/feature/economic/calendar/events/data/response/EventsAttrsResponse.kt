package com.quaterex.investing.feature.economic.calendar.events.data.response

import unnamed.qad
import unnamed.zad

/**
 * Attrs are read from data.events_attr, never from the top level.
 */
@zad(generateAdapter = true)
internal data class EventsAttrsResponse(
    @qad(name = "data")
    val data: Data,
) {
    @zad(generateAdapter = true)
    data class Data(
        @qad(name = "events_attr")
        val attrs: List<Attr>,
    )

    /**
     * isSpeech is a string, not a Boolean; noNumbers is a real JSON Boolean.
     */
    @zad(generateAdapter = true)
    data class Attr(
        @qad(name = "event_ID")
        val id: Long,
        @qad(name = "event_name")
        val name: String,
        @qad(name = "event_currency")
        val currency: String,
        @qad(name = "event_is_speech")
        val isSpeech: String,
        @qad(name = "event_has_no_numbers")
        val noNumbers: Boolean,
        @qad(name = "flag_link")
        val flagUrl: String,
        @qad(name = "event_importance")
        val importance: Int,
        @qad(name = "event_country_ID")
        val countryId: String,
    )
}
