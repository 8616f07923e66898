/*
 * Moshi model for an events-details reply: a required data object with a list of event attributes,
 * plus an error that may be null. Each @Json name gives the wire key for its Kotlin property, so
 * event_ID fills eventID.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventsDetailsResponse(
    @Json(name = "data") val data: Data,
    @Json(name = "error") val error: ErrorResponse?
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "events_attr") val eventsAttr: List<EventsAttr>
    ) {
        /**
         * All four fields are non-null, so an entry missing any of them fails to parse.
         */
        @JsonClass(generateAdapter = true)
        data class EventsAttr(
            @Json(name = "event_country_ID") val eventCountryID: Int,
            @Json(name = "event_ID") val eventID: Long,
            @Json(name = "event_name") val eventName: String,
            @Json(name = "flag_link") val flagLink: String
        )
    }
}
