/*
 * Models the economic event JSON as a top-level "data" list. Each item nests screen_data, then
 * event_data, which holds the event's details, news, analysis and history. Every class is marked
 * @JsonClass(generateAdapter = true), so Moshi uses a dedicated adapter for it, such as
 * EconomicEventResponseJsonAdapter for the root. Each @param:Json binds one JSON key to a
 * constructor parameter. Non-null types mark keys that must be present and non-null, while the
 * nullable ones may be null.
 */
package com.quaterex.investing.feature.economic.event.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EconomicEventResponse(
    @param:Json(name = "data") val data: List<Data>,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @param:Json(name = "screen_data") val screenData: ScreenData,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @param:Json(name = "event_data") val eventData: EventData,
    )

    @JsonClass(generateAdapter = true)
    data class EventData(
        @param:Json(name = "event") val event: String,
        @param:Json(name = "country") val country: String,
        @param:Json(name = "currency") val currency: String,
        @param:Json(name = "news") val eventNews: EventNews,
        @param:Json(name = "flag_link") val flagLink: String,
        @param:Json(name = "event_path") val eventPath: String,
        @param:Json(name = "event_name") val eventName: String,
        @param:Json(name = "importance") val importance: String,
        @param:Json(name = "release_url") val releaseUrl: String?,
        @param:Json(name = "analysis") val eventAnalysis: EventNews,
        @param:Json(name = "sourceOfReport") val sourceOfReport: String,
        @param:Json(name = "descriptionText") val descriptionText: String?,
        @param:Json(name = "event_has_no_numbers") val eventHasNoNumbers: Boolean,
        @param:Json(name = "historicalBlock") val historicalBlock: List<HistoricalEvent>?,
        @param:Json(name = "historicalEvents") val historicalEvents: List<HistoricalEvent>?,
    )

    @JsonClass(generateAdapter = true)
    data class EventNews(
        @param:Json(name = "wasRead") val wasRead: Int?,
        @param:Json(name = "data") val data: List<String>,
    )

    @JsonClass(generateAdapter = true)
    data class HistoricalEvent(
        @param:Json(name = "actual") val actual: String,
        @param:Json(name = "forecast") val forecast: String,
        @param:Json(name = "previous") val previous: String,
        @param:Json(name = "revisedFrom") val revisedFrom: String?,
        @param:Json(name = "perliminary") val preliminary: String,
        @param:Json(name = "actual_numeric") val actualNumeric: Double?,
        @param:Json(name = "event_timestamp") val eventTimestamp: Long,
        @param:Json(name = "history_event_ID") val historyEventID: String,
        @param:Json(name = "release_date_time") val releaseDateTime: String,
        @param:Json(name = "event_actual_color") val eventActualColor: String,
        @param:Json(name = "event_revised_color") val eventRevisedColor: String,
        @param:Json(name = "revisedValueNumeric") val revisedValueNumeric: Double?,
        @param:Json(name = "show_arrow_direction") val showArrowDirection: String,
        @param:Json(name = "event_forecast_color") val eventForecastColor: String,
        @param:Json(name = "event_reference_period") val eventReferencePeriod: String,
    )
}
