/*
 * Request body for adding a volume alert, written with the JSON key names given in each @Json.
 * Only value, pairId and frequency have no default.
 */
package com.quaterex.investing.feature.alertsformvolume.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks Moshi for a dedicated adapter class, AddVolumeAlertRequestJsonAdapter, which reads and
 * writes these same eight keys.
 */
@JsonClass(generateAdapter = true)
data class AddVolumeAlertRequest(
    @Json(name = "value")
    val value: String,
    @Json(name = "pair_ID")
    val pairId: Long,
    @Json(name = "frequency")
    val frequency: String,
    @Json(name = "action")
    val action: String = "add",
    @Json(name = "threshold")
    val threshold: String = "over",
    @Json(name = "email_alert")
    val emailAlert: String = "No",
    @Json(name = "alert_trigger")
    val alertTrigger: String = "volume",
    @Json(name = "pre_reminder_time")
    val preReminderTime: String = "none",
)
