package com.quaterex.investing.feature.alertsformpercent.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request DTO for adding a new percent alert
 * @param value Alert value
 * @param pairId Instrument ID
 * @param threshold Percent change threshold value
 * @param frequency Alert frequency
 * @param action Action type (defaults to "add")
 * @param alertTrigger Alert trigger type (defaults to "change_percent")
 */
@JsonClass(generateAdapter = true)
data class AddPercentAlertRequest(
    @Json(name = "value")
    val value: String,

    @Json(name = "pair_ID")
    val pairId: Long,

    @Json(name = "threshold")
    val threshold: String,

    @Json(name = "frequency")
    val frequency: String,

    @Json(name = "action")
    val action: String = "add",

    @Json(name = "alert_trigger")
    val alertTrigger: String = "change_percent"
)
