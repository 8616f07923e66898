package com.quaterex.investing.feature.alertsformvolume.data.request

import unnamed.qad
import unnamed.zad

/**
 * Identifies an existing alert by alert_ID instead of pair_ID. action defaults to
 * update_instrument_alert, and there is no pre_reminder_time key.
 */
@zad(generateAdapter = true)
data class UpdateVolumeAlertRequest(
    @qad(name = "value")
    val value: String,
    @qad(name = "alert_ID")
    val alertId: Long,
    @qad(name = "frequency")
    val frequency: String,
    @qad(name = "threshold")
    val threshold: String = "over",
    @qad(name = "email_alert")
    val emailAlert: String = "No",
    @qad(name = "alert_trigger")
    val alertTrigger: String = "volume",
    @qad(name = "action")
    val action: String = "update_instrument_alert",
)
