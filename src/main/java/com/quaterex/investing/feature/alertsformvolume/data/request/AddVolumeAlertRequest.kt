package com.quaterex.investing.feature.alertsformvolume.data.request

import unnamed.qad
import unnamed.zad

/**
 * Callers need only value, pair_ID and frequency. The other five keys take the string defaults
 * below, and pair_ID is the only non-string field.
 */
@zad(generateAdapter = true)
data class AddVolumeAlertRequest(
    @qad(name = "value")
    val value: String,
    @qad(name = "pair_ID")
    val pairId: Long,
    @qad(name = "frequency")
    val frequency: String,
    @qad(name = "action")
    val action: String = "add",
    @qad(name = "threshold")
    val threshold: String = "over",
    @qad(name = "email_alert")
    val emailAlert: String = "No",
    @qad(name = "alert_trigger")
    val alertTrigger: String = "volume",
    @qad(name = "pre_reminder_time")
    val preReminderTime: String = "none",
)
