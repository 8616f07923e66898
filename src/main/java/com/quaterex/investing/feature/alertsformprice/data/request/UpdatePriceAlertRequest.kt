/*
 * Request body that updates an existing alert identified by alertId; action defaults to
 * "update_instrument_alert" and alertTrigger to "price", leaving threshold and value to the
 * caller.
 */
package com.quaterex.investing.feature.alertsformprice.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePriceAlertRequest(
    @Json(name = "action") val action: String = "update_instrument_alert",
    @Json(name = "alert_ID") val alertId: Long,
    @Json(name = "alert_trigger") val alertTrigger: String = "price",
    @Json(name = "threshold") val threshold: String,
    @Json(name = "value") val value: String,
)
