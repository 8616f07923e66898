/*
 * Maps the earnings alerts JSON into nested Kotlin types: the top-level data list holds screens,
 * and each screen holds a status and its alert rows. Moshi builds an adapter for each annotated
 * class, and every property is non-null.
 */
package com.quaterex.investing.feature.notification.center.tab.earnings.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response model for the Earnings Alerts API endpoint.
 */
@JsonClass(generateAdapter = true)
internal data class EarningsAlertsResponse(
    @Json(name = "data")
    val data: List<Data>
) {
    /**
     * Pairs a screen id with that screen's payload; the Json annotations give the exact mixed-case
     * key spelling.
     */
    @JsonClass(generateAdapter = true)
    internal data class Data(
        @Json(name = "screen_ID")
        val screenId: String,
        @Json(name = "screen_data")
        val screenData: ScreenData
    )

    /**
     * The alert list is read from a second key named data, one level below the top-level one.
     */
    @JsonClass(generateAdapter = true)
    internal data class ScreenData(
        @Json(name = "status")
        val status: String,
        @Json(name = "data")
        val alerts: List<Alert>
    )

    /**
     * Every field, flags and ids included, is a non-null String, so a missing key, a null or a
     * boolean in any of them fails parsing.
     */
    @JsonClass(generateAdapter = true)
    internal data class Alert(
        @Json(name = "row_ID")
        val rowId: String,
        @Json(name = "pair_ID")
        val pairId: String,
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
        @Json(name = "company")
        val company: String,
        @Json(name = "currency")
        val currency: String,
        @Json(name = "country_ID")
        val countryId: String,
        @Json(name = "flag")
        val flag: String,
        @Json(name = "flag_mobile")
        val flagMobile: String,
        @Json(name = "flag_mobile_flat")
        val flagMobileFlat: String
    )
}
