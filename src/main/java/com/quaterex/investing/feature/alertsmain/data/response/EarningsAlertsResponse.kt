/*
 * Describes the earnings-alert response as nested immutable values: a top-level "data" list of
 * screens, each holding a screen id and a ScreenData made of a status and its alerts. Every
 * property is non-null, so each adapter rejects a missing key or a JSON null.
 */
package com.quaterex.investing.feature.alertsmain.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarningsAlertsResponse(
    @Json(name = "data")
    val data: List<Data>
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_ID")
        val screenId: String,
        @Json(name = "screen_data")
        val screenData: ScreenData
    )

    /**
     * The JSON key "data" at this level holds the alert list, exposed here as alerts.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "status")
        val status: String,
        @Json(name = "data")
        val alerts: List<Alert>
    )

    /**
     * The alert flags, country_ID and pre_reminder_time are kept as raw strings; only row_ID,
     * pair_ID and wl_dst_ID are read as numbers.
     */
    @JsonClass(generateAdapter = true)
    data class Alert(
        @Json(name = "flag")
        val flag: String,

        @Json(name = "row_ID")
        val rowId: Long,

        @Json(name = "pair_ID")
        val pairId: Long,

        @Json(name = "active")
        val active: String,

        @Json(name = "company")
        val company: String,

        @Json(name = "wl_dst_ID")
        val wlDstId: Long,

        @Json(name = "currency")
        val currency: String,

        @Json(name = "frequency")
        val frequency: String,

        @Json(name = "country_ID")
        val countryId: String,

        @Json(name = "email_alert")
        val emailAlert: String,

        @Json(name = "flag_mobile")
        val flagMobile: String,

        @Json(name = "desktop_alert")
        val desktopAlert: String,

        @Json(name = "flag_mobile_flat")
        val flagMobileFlat: String,

        @Json(name = "pre_reminder_time")
        val preReminderTime: String
    )
}
