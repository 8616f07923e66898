/*
 * Request body for adding an earnings alert, carrying fixed action and trigger defaults and no
 * email flag, unlike AddAlertRequest.
 */
package com.quaterex.investing.feature.createalert.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Callers supply only pairId, frequency, threshold and preReminderTime; value defaults to empty.
 */
@JsonClass(generateAdapter = true)
data class AddEarningsAlertRequest(
    @Json(name = "action")
    val action: String = "add_earnings_alert",
    @Json(name = "pair_ID")
    val pairId: String,
    @Json(name = "alert_trigger")
    val alertTrigger: String = "earnings",
    @Json(name = "frequency")
    val frequency: String,
    @Json(name = "threshold")
    val threshold: String,
    @Json(name = "value")
    val value: String  = "",
    @Json(name = "pre_reminder_time")
    val preReminderTime: String
)
