/*
 * Two-field JSON body, action and event_ID, that Moshi handles through a JsonAdapter because of
 * @JsonClass.
 */
package com.quaterex.investing.feature.notification.center.tab.economics.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteEconomicAlertRequest(
    @Json(name = "action") val action: String,
    @Json(name = "event_ID") val eventId: String,
)
