/*
 * Models the JSON body of an event search: a "data" object holding an "ec_event" array, where each
 * element becomes an Event carrying an id, currency, title and country id.
 */
package com.quaterex.investing.feature.search.events.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
    @Json(name = "data") val data: Data
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "ec_event") val events: List<Event>,
    )

    @JsonClass(generateAdapter = true)
    data class Event(
        @Json(name = "event_ID") val id: Long,
        @Json(name = "event_currency") val currency: String,
        @Json(name = "event_h1") val title: String,
        @Json(name = "event_country_ID") val countryId: String,
    )
}
