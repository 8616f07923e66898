/*
 * Models the parsed reply for economic event details: a data wrapper holding a list of event
 * attributes, plus an optional error object, with a Moshi adapter generated for each nested class.
 */
package com.quaterex.investing.feature.alertsformeconomic.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventsDetailsResponse(
    @Json(name = "data") val data: Data,
    @Json(name = "error") val error: ErrorResponse?
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "events_attr") val eventsAttr: List<EventAttr>
    ) {
        /**
         * All fields are non-null, so the generated adapter fails on any event entry lacking
         * currency, ID, name or flag link; event_ID is read as a Long.
         */
        @JsonClass(generateAdapter = true)
        data class EventAttr(
            @Json(name = "event_currency") val eventCurrency: String,
            @Json(name = "event_ID") val eventID: Long,
            @Json(name = "event_name") val eventName: String,
            @Json(name = "flag_link") val flagLink: String
        )
    }
}
