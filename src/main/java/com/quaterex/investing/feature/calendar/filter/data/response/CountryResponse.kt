/*
 * Models a country JSON object with a numeric id, a translated name, three flags for inclusion in
 * the IPO, economic (hasGarraDex) and earnings calendars, and three flags for default selection in
 * each. Every field is required and non-null.
 */
package com.quaterex.investing.feature.calendar.filter.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CountryResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "translated_name") val name: String,
    @Json(name = "in_ipo") val hasIpoCalendar: Boolean,
    @Json(name = "in_economic_calendar") val hasGarraDex: Boolean,
    @Json(name = "in_earnings_calendar") val hasEarningsCalendar: Boolean,
    @Json(name = "default_in_earnings_calendar") val isDefaultEarnings: Boolean,
    @Json(name = "default_in_economic_calendar") val isDefaultEconomic: Boolean,
    @Json(name = "default_in_ipo") val isDefaultIpo: Boolean,
)
