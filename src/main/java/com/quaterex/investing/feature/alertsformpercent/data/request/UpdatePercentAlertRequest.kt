package com.quaterex.investing.feature.alertsformpercent.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request DTO for updating an existing percent alert
 * @param value Alert value
 * @param alertId Alert ID
 * @param threshold Percent change threshold value
 * @param frequency Alert frequency
 * @param action Action type (defaults to "update_instrument_alert")
 * @param alertTrigger Alert trigger type (defaults to "change_percent")
 */
@JsonClass(generateAdapter = true)
data class UpdatePercentAlertRequest(
    @Json(name = "value")
    val value: String,

    @Json(name = "alert_ID")
    val alertId: Long,

    @Json(name = "threshold")
    val threshold: String,

    @Json(name = "frequency")
    val frequency: String,

    @Json(name = "action")
    val action: String = "update_instrument_alert",

    @Json(name = "alert_trigger")
    val alertTrigger: String = "change_percent"
)
