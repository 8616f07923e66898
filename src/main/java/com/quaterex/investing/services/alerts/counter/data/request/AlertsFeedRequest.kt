/*
 * Request body asking for the user's alerts feed. Every field is a string with a default and is
 * sent under the JSON key shown.
 */
package com.quaterex.investing.services.alerts.counter.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertsFeedRequest(
    @Json(name = "action")
    val action: String = "get_user_alerts_feed",
    @Json(name = "lastTimestemp")
    val lastTimestamp: String = "0",
    @Json(name = "clearFeedCounter")
    val clearFeedCounter: String = "true",
)
