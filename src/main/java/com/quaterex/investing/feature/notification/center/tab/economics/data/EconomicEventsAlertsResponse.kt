/*
 * Models a response whose top-level data list holds screens, each with a screen_ID and a
 * screen_data block. That block carries a status and a list of alerts. Every alert field,
 * including active and the email and desktop flags, is a String, so callers compare strings rather
 * than booleans or numbers.
 */
package com.quaterex.investing.feature.notification.center.tab.economics.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EconomicEventsAlertsResponse(
    @Json(name = "data")
    val data: List<Data>,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_ID")
        val screenId: String,
        @Json(name = "screen_data")
        val screenData: ScreenData,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "status")
        val status: String,
        @Json(name = "data")
        val alerts: List<Alert>,
    )

    @JsonClass(generateAdapter = true)
    data class Alert(
        @Json(name = "row_ID")
        val rowId: String,
        @Json(name = "event_ID")
        val eventId: String,
        @Json(name = "frequency")
        val frequency: String,
        @Json(name = "pre_reminder_time")
        val preReminderTime: String,
        @Json(name = "active")
        val active: String,
        @Json(name = "email_alert")
        val emailAlert: String,
        @Json(name = "desktop_alert")
        val desktopAlert: String,
        @Json(name = "wl_dst_ID")
        val wlDstId: String,
    )
}
