/*
 * Models the earnings-alert list reply: a nullable "data" array of containers, each holding a
 * "screen_data" object with a "status" string and a nullable list of alert rows. Unlike the other
 * classes here, each row has two required Long ids.
 */
package com.quaterex.investing.feature.alertsformearnings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class EarningsAlertsResponse(
    @Json(name = "data")
    val data: List<EarningsScreenContainer>?
) {
    @JsonClass(generateAdapter = true)
    internal data class EarningsScreenContainer(
        @Json(name = "screen_data")
        val screenData: ScreenData?
    )

    @JsonClass(generateAdapter = true)
    internal data class ScreenData(
        @Json(name = "status")
        val status: String?,
        @Json(name = "data")
        val data: List<EarningsAlertItem>?
    )

    /**
     * rowId and pairId are the only non-null fields in this model, so their adapter rejects a row
     * that lacks either one. The other seven values are kept as raw strings.
     */
    @JsonClass(generateAdapter = true)
    internal data class EarningsAlertItem(
        @Json(name = "row_ID")
        val rowId: Long,
        @Json(name = "pair_ID")
        val pairId: Long,
        @Json(name = "active")
        val active: String?,
        @Json(name = "company")
        val company: String?,
        @Json(name = "wl_dst_ID")
        val wlDstId: String?,
        @Json(name = "frequency")
        val frequency: String?,
        @Json(name = "email_alert")
        val emailAlert: String?,
        @Json(name = "desktop_alert")
        val desktopAlert: String?,
        @Json(name = "pre_reminder_time")
        val preReminderTime: String?
    )
}
