/*
 * Declares Moshi models for a response whose "data" array holds entries, each with an optional
 * "screen_data" object that wraps an optional list of alert records. Only the top-level list is
 * non-null, so its adapter fails when "data" is missing or null. Every nested field is nullable,
 * so missing keys give null.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parse Earning alerts response
 */
@JsonClass(generateAdapter = true)
data class MelteRioDataResponse(
    @param:Json(
        name = "data",
    ) val data: List<Data>,
) {
    /**
     * screenData is null when "screen_data" is absent or JSON null.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @param:Json(name = "screen_data") val screenData: ScreenData?,
    )

    /**
     * The JSON key "data" maps to the Kotlin property userAlerts, so renaming the property does
     * not change the wire name.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @param:Json(name = "data") val userAlerts: List<UserEarningsAlert>?,
    )

    /**
     * All 14 fields are nullable strings, so flag-like values such as "active" or "email_alert"
     * are kept as raw text. The keys are case-sensitive; for example, "country_ID" here differs
     * from "country_id" in the dividend event adapter.
     */
    @JsonClass(generateAdapter = true)
    data class UserEarningsAlert(
        @param:Json(
            name = "row_ID",
        ) val rowId: String?,
        @param:Json(
            name = "pair_ID",
        ) val pairId: String?,
        @param:Json(
            name = "frequency",
        ) val frequency: String?,
        @param:Json(
            name = "pre_reminder_time",
        ) val preReminderTime: String?,
        @param:Json(
            name = "active",
        ) val active: String?,
        @param:Json(
            name = "email_alert",
        ) val emailAlert: String?,
        @param:Json(
            name = "desktop_alert",
        ) val desktopAlert: String?,
        @param:Json(
            name = "wl_dst_ID",
        ) val wlDstId: String?,
        @param:Json(
            name = "company",
        ) val company: String?,
        @param:Json(
            name = "currency",
        ) val currency: String?,
        @param:Json(
            name = "country_ID",
        ) val countryId: String?,
        @param:Json(
            name = "flag",
        ) val flag: String?,
        @param:Json(
            name = "flag_mobile",
        ) val flagMobile: String?,
        @param:Json(
            name = "flag_mobile_flat",
        ) val flagMobileFlat: String?,
    )
}
