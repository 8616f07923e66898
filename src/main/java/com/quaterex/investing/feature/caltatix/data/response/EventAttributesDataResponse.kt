/*
 * Describes a JSON response whose data object holds an optional events_attr array of attribute
 * records, with each snake_case key named in @Json mapped to its constructor parameter.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true tells Moshi to use a dedicated adapter class
 * (EventAttributesDataResponseJsonAdapter) instead of reflection. Only data is non-null, so a
 * response without it is rejected.
 */
@JsonClass(generateAdapter = true)
data class EventAttributesDataResponse(
  @param:Json(name = "data") val data: Data,
) {
  @JsonClass(generateAdapter = true)
  data class Data(
    @param:Json(name = "events_attr") val eventsAttr: List<EconomicAttributes>?,
  )

  /**
   * Flags such as event_is_speech and event_is_report arrive as strings. event_has_no_numbers is
   * read as a Boolean, so a string value in that key fails parsing.
   */
  @JsonClass(generateAdapter = true)
  data class EconomicAttributes(
    @param:Json(name = "event_ID") val eventId: String?,
    @param:Json(name = "event_name") val eventName: String?,
    @param:Json(name = "event_importance") val eventImportance: String?,
    @param:Json(name = "event_cycle_suffix") val eventCycleSuffix: String?,
    @param:Json(name = "event_currency") val eventCurrency: String?,
    @param:Json(name = "event_is_speech") val eventIsSpeech: String?,
    @param:Json(name = "event_is_report") val eventIsReport: String?,
    @param:Json(name = "event_has_no_numbers") val eventHasNoNumbers: Boolean?,
    @param:Json(name = "source_of_report") val sourceOfReport: String?,
    @param:Json(name = "event_mark") val eventMark: String?,
    @param:Json(name = "event_country_ID") val eventCountryId: String?,
    @param:Json(name = "chart_link") val chartLink: String?,
    @param:Json(name = "flag_link") val flagLink: String?,
    @param:Json(name = "flag_link_flat") val flagLinkFlat: String?,
  )
}
