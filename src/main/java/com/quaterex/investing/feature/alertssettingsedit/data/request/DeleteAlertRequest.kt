/*
 * Holds the body of a delete-alert request: a required "action" plus nullable "alert_ID" and
 * "event_ID" keys.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAlertRequest(
    @Json(name = "action")
    val action: String,
    @Json(name = "alert_ID")
    val alertID: Long?,
    @Json(name = "event_ID")
    val eventID: Long?,
)
