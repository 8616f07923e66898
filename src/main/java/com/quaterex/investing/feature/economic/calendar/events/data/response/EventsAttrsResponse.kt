/*
 * Moshi models for a response whose data object holds an events_attr list of attribute records.
 * Parsing nests EventsAttrsResponse, then Data, then a List of Attr, and every field is non-null
 * and required.
 */
package com.quaterex.investing.feature.economic.calendar.events.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class EventsAttrsResponse(
    @Json(name = "data")
    val data: Data,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "events_attr")
        val attrs: List<Attr>,
    )

    /**
     * isSpeech is kept as a raw JSON string, while noNumbers is a real JSON boolean and importance
     * an Int.
     */
    @JsonClass(generateAdapter = true)
    data class Attr(
        @Json(name = "event_ID")
        val id: Long,
        @Json(name = "event_name")
        val name: String,
        @Json(name = "event_currency")
        val currency: String,
        @Json(name = "event_is_speech")
        val isSpeech: String,
        @Json(name = "event_has_no_numbers")
        val noNumbers: Boolean,
        @Json(name = "flag_link")
        val flagUrl: String,
        @Json(name = "event_importance")
        val importance: Int,
        @Json(name = "event_country_ID")
        val countryId: String,
    )
}
