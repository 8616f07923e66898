/*
 * Declares the model for the economic events response: a "data" wrapper holding a list of events
 * under "events_attr". Each event carries mostly string fields. JsonClass tells Moshi to use
 * generated adapters for these types. Only eventCycleSuffix and eventMark are nullable, so every
 * other field must be present and non-null for parsing to succeed.
 */
package com.quaterex.investing.feature.notification.center.tab.economics.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EconomicEventsResponse(
    @Json(name = "data") val data: Data
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "events_attr") val events: List<Event>
    )

    /**
     * eventHasNoNumbers must be a JSON boolean, whereas eventIsSpeech and eventIsReport are read
     * as strings, so the JSON values must match these declared types.
     */
    @JsonClass(generateAdapter = true)
    data class Event(
        @Json(name = "event_ID") val eventId: String,
        @Json(name = "event_name") val eventName: String,
        @Json(name = "event_importance") val eventImportance: String,
        @Json(name = "event_cycle_suffix") val eventCycleSuffix: String?,
        @Json(name = "event_currency") val eventCurrency: String,
        @Json(name = "event_is_speech") val eventIsSpeech: String,
        @Json(name = "event_is_report") val eventIsReport: String,
        @Json(name = "event_has_no_numbers") val eventHasNoNumbers: Boolean,
        @Json(name = "source_of_report") val sourceOfReport: String,
        @Json(name = "event_mark") val eventMark: String?,
        @Json(name = "event_country_ID") val eventCountryId: String,
        @Json(name = "chart_link") val chartLink: String,
        @Json(name = "flag_link") val flagLink: String,
        @Json(name = "flag_link_flat") val flagLinkFlat: String
    )
}
