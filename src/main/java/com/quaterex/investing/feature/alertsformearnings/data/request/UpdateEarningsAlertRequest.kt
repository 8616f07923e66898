/*
 * Defines the JSON body that updates an existing alert by alert_ID, setting its active flag,
 * frequency and reminder time; action defaults to update_earnings_alert.
 */
package com.quaterex.investing.feature.alertsformearnings.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UpdateEarningsAlertRequest(
    @Json(name = "active") val active: String,
    @Json(name = "alert_ID") val alertId: Long,
    @Json(name = "frequency") val frequency: String,
    @Json(name = "pre_reminder_time") val preReminderTime: String,
    @Json(name = "action") val action: String = "update_earnings_alert",
)
