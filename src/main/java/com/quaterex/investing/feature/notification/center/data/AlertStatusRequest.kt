/*
 * Moshi serializes this request body into a JSON object with the string members "action" and
 * "alert_ID", using a generated adapter.
 */
package com.quaterex.investing.feature.notification.center.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AlertStatusRequest(
    @Json(name = "action") val action: String,
    @Json(name = "alert_ID") val alertId: String,
)
