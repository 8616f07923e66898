/*
 * Body of an alert request; Moshi writes each of its four strings under the key named in its @Json
 * annotation.
 */
package com.quaterex.investing.feature.economic.alert.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetEconomicAlertRequest(
    @Json(name = "action") val action: String,
    @Json(name = "event_ID") val eventId: String,
    @Json(name = "frequency") val frequency: String,
    @Json(name = "pre_reminder_time") val preReminderTime: String,
)
