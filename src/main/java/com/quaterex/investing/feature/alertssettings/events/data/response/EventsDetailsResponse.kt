/*
 * Models a JSON response with a required data object and a nullable error. The data object wraps a
 * list of event entries, each holding an Int country ID, a Long event ID, a name and a flag link
 * string.
 */
package com.quaterex.investing.feature.alertssettings.events.data.response

import com.quaterex.investing.feature.alertssettings.mutual.data.ErrorResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventsDetailsResponse(
    @Json(name = "data") val data: Data,
    @Json(name = "error") val error: ErrorResponse?,
) {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "events_attr") val eventsAttr: List<EventAttr>,
    ) {

        @JsonClass(generateAdapter = true)
        data class EventAttr(
            @Json(name = "event_country_ID") val eventCountryID: Int,
            @Json(name = "event_ID") val eventID: Long,
            @Json(name = "event_name") val eventName: String,
            @Json(name = "flag_link") val flagLink: String,
        )
    }
}
