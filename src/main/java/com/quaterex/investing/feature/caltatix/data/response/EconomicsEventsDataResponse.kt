/*
 * Describes the JSON shape of an economic events response for Moshi: a top-level data list, each
 * entry holding optional screen data, which in turn holds an optional list of events. Moshi
 * matches each @Json name on the wire to the Kotlin property beside it, and the nested classes are
 * reached only through this outer wrapper. Absent or null JSON values decode to null for every
 * nullable field.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * data is non-nullable, so a missing or null "data" key makes decoding throw instead of giving an
 * empty list.
 */
@JsonClass(generateAdapter = true)
data class EconomicsEventsDataResponse(
    @Json(name = "data")
    val `data`: List<Data>,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData?,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "events_data")
        val eventsData: List<EconomicEvent>?,
    )

    /**
     * sandClock is the only non-nullable property in an event, so an event without a usable
     * "sandclock" boolean fails to decode. All other values, including eventTimestamp, are kept
     * exactly as received.
     */
    @JsonClass(generateAdapter = true)
    data class EconomicEvent(
        @Json(name = "row_ID")
        val rowID: Long?,
        @Json(name = "event_attr_ID")
        val eventAttrId: Long?,
        @Json(name = "event_previous")
        val eventPrevious: String?,
        @Json(name = "event_forecast")
        val eventForecast: String?,
        @Json(name = "event_actual")
        val eventActual: String?,
        @Json(name = "event_revised_from")
        val eventRevisedFrom: String?,
        @Json(name = "event_ref")
        val eventRef: String?,
        @Json(name = "event_revised_color")
        val eventRevisedColor: String?,
        @Json(name = "event_actual_color")
        val eventActualColor: String?,
        @Json(name = "related_article_mmt")
        val relatedArticleMmt: Int?,
        @Json(name = "related_article_ID")
        val relatedArticleId: Int?,
        @Json(name = "show_arrow_direction")
        val showArrowDirection: String?,
        @Json(name = "event_time")
        val eventTime: String?,
        @Json(name = "event_timestamp")
        val eventTimestamp: Long?,
        @Json(name = "tentative")
        val tentative: String?,
        @Json(name = "perliminary")
        val perliminary: String?,
        @Json(name = "event_update_time")
        val eventUpdateTime: String?,
        @Json(name = "sandclock")
        val sandClock: Boolean,
        @Json(name = "event_importance")
        val eventImportance: String?,
        @Json(name = "countryid")
        val countryId: String?,
    )
}
