/*
 * Request body for updating an existing volume alert, identified by alert_ID; value and frequency
 * are required and the action defaults to update_instrument_alert.
 */
package com.quaterex.investing.feature.alertsformvolume.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike the add request, it carries no pre_reminder_time key.
 */
@JsonClass(generateAdapter = true)
data class UpdateVolumeAlertRequest(
    @Json(name = "value")
    val value: String,
    @Json(name = "alert_ID")
    val alertId: Long,
    @Json(name = "frequency")
    val frequency: String,
    @Json(name = "threshold")
    val threshold: String = "over",
    @Json(name = "email_alert")
    val emailAlert: String = "No",
    @Json(name = "alert_trigger")
    val alertTrigger: String = "volume",
    @Json(name = "action")
    val action: String = "update_instrument_alert",
)
