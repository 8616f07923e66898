/*
 * Carries the four string values sent to set an alert on an economic event, each named by its JSON
 * key.
 */
package com.quaterex.investing.feature.alertsformeconomic.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetEconomicAlertRequest(
    @Json(name = "action") val action: String,
    @Json(name = "event_ID") val eventId: String,
    @Json(name = "frequency") val frequency: String,
    @Json(name = "pre_reminder_time") val preReminderTime: String
)
