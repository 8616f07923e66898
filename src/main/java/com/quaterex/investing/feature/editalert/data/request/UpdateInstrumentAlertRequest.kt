/*
 * Holds the seven string fields of an instrument-alert update, with threshold and value also kept
 * as strings; Moshi's generated adapter writes each under the JSON key in its @Json annotation.
 */
package com.quaterex.investing.feature.editalert.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateInstrumentAlertRequest(
    @Json(name = "action")
    val action: String,
    @Json(name = "alert_ID")
    val alertId: String,
    @Json(name = "alert_trigger")
    val alertTrigger: String,
    @Json(name = "frequency")
    val frequency: String,
    @Json(name = "threshold")
    val threshold: String,
    @Json(name = "value")
    val value: String,
    @Json(name = "email_alert")
    val emailAlert: String,
)
