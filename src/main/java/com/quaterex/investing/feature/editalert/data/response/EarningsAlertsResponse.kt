/*
 * Describes the nested earnings-alert JSON: a top-level data list of containers, each with an
 * optional screen_data that holds a status and the alert rows. @Json maps each snake-case key to a
 * Kotlin property, and each class here has its own JsonAdapter class in this package.
 */
package com.quaterex.investing.feature.editalert.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarningsAlertsResponse(
    @Json(name = "data") val data: List<EarningsScreenContainer>?
) {
    @JsonClass(generateAdapter = true)
    data class EarningsScreenContainer(
        @Json(name = "screen_data") val screenData: ScreenData?
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "status") val status: String?,
        @Json(name = "data") val data: List<EarningsAlertItem>?
    )

    /**
     * Only rowId and pairId are non-nullable, so parsing fails on a row that lacks either; the
     * rest stay raw strings or null.
     */
    @JsonClass(generateAdapter = true)
    data class EarningsAlertItem(
        @Json(name = "row_ID") val rowId: String,
        
        @Json(name = "pair_ID") val pairId: String,
        
        @Json(name = "frequency") val frequency: String?,
        
        @Json(name = "pre_reminder_time") val preReminderTime: String?,
        
        @Json(name = "active") val active: String?,
        
        @Json(name = "email_alert") val emailAlert: String?,
        
        @Json(name = "desktop_alert") val desktopAlert: String?,
        
        @Json(name = "wl_dst_ID") val wlDstId: String?,
        
        @Json(name = "company") val company: String?
    )
}
