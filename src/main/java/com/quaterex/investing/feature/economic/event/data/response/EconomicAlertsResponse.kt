/*
 * Models the economic alerts reply as nested data classes: the top-level data array holds Data
 * entries, each with a screen_data object whose own data array holds Alert rows. The outer lists
 * are non-null, so a reply must contain them, while every Alert field is a nullable string, even
 * active and order.
 */
package com.quaterex.investing.feature.economic.event.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EconomicAlertsResponse(
    @Json(name = "data") val data: List<Data>,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "data") val data: List<Alert>,
    )

    @JsonClass(generateAdapter = true)
    data class Alert(
        @Json(name = "row_ID") val rowID: String?,
        @Json(name = "event_ID") val eventID: String?,
        @Json(name = "frequency") val frequency: String?,
        @Json(name = "pre_reminder_time") val preReminderTime: String?,
        @Json(name = "preference") val preference: String?,
        @Json(name = "active") val active: String?,
        @Json(name = "imgUrl") val imgUrl: String?,
        @Json(name = "currency") val currency: String?,
        @Json(name = "country_Id") val countryId: String?,
        @Json(name = "flag") val flag: String?,
        @Json(name = "order") val order: String?,
    )
}
