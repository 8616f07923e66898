/*
 * Describes the alerts feed request body. "action", "lastTimestemp" and "clearFeedCounter" fall
 * back to fixed strings, while types must always be supplied.
 */
package com.quaterex.investing.feature.alerts.feed.data.request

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

    @Json(name = "types")
    val types: List<String>,
)
