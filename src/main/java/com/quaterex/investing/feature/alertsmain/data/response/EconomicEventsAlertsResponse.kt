/*
 * Describes the economic events alerts payload as nested data classes. The top-level object holds
 * a list of Data entries, and each entry pairs a screen id with a ScreenData. ScreenData takes its
 * status and alerts from the "status" and "data" keys. The @Json names map each JSON key,
 * snake-case or with an ID suffix, onto its Kotlin property.
 */
package com.quaterex.investing.feature.alertsmain.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class EconomicEventsAlertsResponse(
    @Json(name = "data") val data: List<Data>,
) {
    @JsonClass(generateAdapter = true)
    internal data class Data(
        @Json(name = "screen_ID") val screenId: String,
        @Json(name = "screen_data") val screenData: ScreenData,
    )

    @JsonClass(generateAdapter = true)
    internal data class ScreenData(
        @Json(name = "status") val status: String,
        @Json(name = "data") val alerts: List<Alert>,
    )

    @JsonClass(generateAdapter = true)
    internal data class Alert(
        @Json(name = "row_ID") val rowId: Long,
        @Json(name = "active") val active: String,
        @Json(name = "event_ID") val eventId: Long,
        @Json(name = "wl_dst_ID") val wlDstId: Long,
        @Json(name = "frequency") val frequency: String,
        @Json(name = "email_alert") val emailAlert: String,
        @Json(name = "desktop_alert") val desktopAlert: String,
        @Json(name = "pre_reminder_time") val preReminderTime: String,
    )
}
