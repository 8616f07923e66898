/*
 * Defines the JSON body that creates an earnings alert for a given pair_ID; each property is
 * written under its @Json key, and value, action and alert_trigger use their fixed defaults when
 * omitted.
 */
package com.quaterex.investing.feature.alertsformearnings.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AddEarningsAlertRequest(
    @Json(name = "pair_ID") val pairId: Long,
    @Json(name = "value") val value: String = "",
    @Json(name = "frequency") val frequency: String,
    @Json(name = "threshold") val threshold: String,
    @Json(name = "pre_reminder_time") val preReminderTime: String,
    @Json(name = "action") val action: String = "add_earnings_alert",
    @Json(name = "alert_trigger") val alertTrigger: String = "earnings",
)
