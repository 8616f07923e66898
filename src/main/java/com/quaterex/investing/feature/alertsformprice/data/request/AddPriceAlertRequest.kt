/*
 * Request body that adds a price alert; action and alertTrigger default to "add" and "price", so
 * callers set only pairId, threshold and value.
 */
package com.quaterex.investing.feature.alertsformprice.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPriceAlertRequest(
    @Json(name = "action") val action: String = "add",
    @Json(name = "pair_ID") val pairId: Long,
    @Json(name = "alert_trigger") val alertTrigger: String = "price",
    @Json(name = "threshold") val threshold: String,
    @Json(name = "value") val value: String,
)
