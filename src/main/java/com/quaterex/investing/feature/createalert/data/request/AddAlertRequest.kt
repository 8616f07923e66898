/*
 * Request body for adding an alert, serialized by Moshi to snake_case JSON keys; every value is
 * sent as a string.
 */
package com.quaterex.investing.feature.createalert.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only action has a default, so callers must supply the other seven values.
 */
@JsonClass(generateAdapter = true)
data class AddAlertRequest(
    @Json(name = "action")
    val action: String = "add",
    @Json(name = "pair_ID")
    val pairId: String,
    @Json(name = "alert_trigger")
    val alertTrigger: String,
    @Json(name = "frequency")
    val frequency: String,
    @Json(name = "threshold")
    val threshold: String,
    @Json(name = "value")
    val value: String,
    @Json(name = "pre_reminder_time")
    val preReminderTime: String,

    @Json(name = "email_alert")
    val emailAlert: String
)
