/*
 * Describes the alerts payload as nested data classes: a top-level data list of screen entries,
 * each holding a status and a list of alert rows. No property is nullable or has a default, so the
 * matching adapters reject a payload that omits or nulls any key. Ids are Long, while flags such
 * as active and email_alert stay as raw strings.
 */
package com.quaterex.investing.feature.alertsmain.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds each adapter by class name, with nested names joined by an underscore, so renaming
 * or moving these classes breaks that lookup.
 */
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

    @JsonClass(generateAdapter = true)
    data class Alert(
        @Json(name = "row_ID")
        val rowId: Long,
        @Json(name = "value")
        val value: String,
        @Json(name = "pair_ID")
        val pairId: Long,
        @Json(name = "active")
        val active: String,
        @Json(name = "wl_dst_ID")
        val wlDstId: Long,
        @Json(name = "threshold")
        val threshold: String,
        @Json(name = "frequency")
        val frequency: String,
        @Json(name = "email_alert")
        val emailAlert: String,
        @Json(name = "last_update")
        val lastUpdate: String,
        @Json(name = "desktop_alert")
        val desktopAlert: String,
        @Json(name = "alert_trigger")
        val alertTrigger: String,
        @Json(name = "backend_active")
        val backendActive: String,
    )
}
