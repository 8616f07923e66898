/*
 * Describes the nested JSON shape of an instruments-alerts response: a top-level list of screen
 * entries, each pairing a screen ID with screen data that holds a status string and a list of
 * alert rows. Moshi maps the snake_case JSON keys onto these properties through the @Json names,
 * and the companion adapters read and write each level.
 */
package com.quaterex.investing.feature.notification.center.tab.symbols.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentsAlertsResponse(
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

    /**
     * Every alert field, including threshold, value and the flag-like fields such as active and
     * email_alert, is a non-null String, so each key must be present and none may be JSON null.
     */
    @JsonClass(generateAdapter = true)
    data class Alert(
        @Json(name = "row_ID")
        val rowId: String,
        @Json(name = "last_update")
        val lastUpdate: String,
        @Json(name = "pair_ID")
        val pairId: String,
        @Json(name = "alert_trigger")
        val alertTrigger: String,
        @Json(name = "threshold")
        val threshold: String,
        @Json(name = "value")
        val value: String,
        @Json(name = "active")
        val active: String,
        @Json(name = "backend_active")
        val backendActive: String,
        @Json(name = "frequency")
        val frequency: String,
        @Json(name = "email_alert")
        val emailAlert: String,
        @Json(name = "desktop_alert")
        val desktopAlert: String,
        @Json(name = "wl_dst_ID")
        val wlDstId: String,
    )
}
