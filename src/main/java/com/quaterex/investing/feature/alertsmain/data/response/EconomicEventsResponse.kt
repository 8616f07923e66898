/*
 * Describes the JSON body of an economic-events reply as nested data classes: a top-level object
 * whose "data" holds the "events_attr" list of events. Each @Json annotation maps a snake_case
 * JSON key to a camelCase property, and the adapters in this package read and write these types.
 */
package com.quaterex.investing.feature.alertsmain.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EconomicEventsResponse(
    @Json(name = "data")
    val data: Data
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "events_attr") val events: List<Event>
    )

    /**
     * Only eventMark and eventCycleSuffix may be null or absent; reading an event that lacks any
     * other property fails.
     */
    @JsonClass(generateAdapter = true)
    data class Event(
        @Json(name = "event_ID") val eventId: Long,
        @Json(name = "flag_link") val flagLink: String,
        @Json(name = "event_name") val eventName: String,
        @Json(name = "chart_link") val chartLink: String,
        @Json(name = "event_mark") val eventMark: String?,
        @Json(name = "flag_link_flat") val flagLinkFlat: String,
        @Json(name = "event_currency") val eventCurrency: String,
        @Json(name = "event_is_speech") val eventIsSpeech: String,
        @Json(name = "event_is_report") val eventIsReport: String,
        @Json(name = "event_country_ID") val eventCountryId: Long,
        @Json(name = "source_of_report") val sourceOfReport: String,
        @Json(name = "event_importance") val eventImportance: String,
        @Json(name = "event_cycle_suffix") val eventCycleSuffix: String?,
        @Json(name = "event_has_no_numbers") val eventHasNoNumbers: Boolean
    )
}
