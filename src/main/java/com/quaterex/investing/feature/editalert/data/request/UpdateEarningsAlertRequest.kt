/*
 * Holds the five string fields of an earnings-alert update; Moshi's generated adapter maps each
 * property to the JSON key named in its @Json annotation.
 */
package com.quaterex.investing.feature.editalert.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateEarningsAlertRequest(
    @Json(name = "action")
    val action: String,
    @Json(name = "alert_ID")
    val alertId: String,
    @Json(name = "frequency")
    val frequency: String,
    @Json(name = "pre_reminder_time")
    val preReminderTime: String,
    @Json(name = "active")
    val active: String,
)
