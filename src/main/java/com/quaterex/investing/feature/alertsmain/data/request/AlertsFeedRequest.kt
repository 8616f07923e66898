/*
 * Request body for the user's alerts feed; every field has a default, so AlertsFeedRequest() asks
 * for four types, from timestamp 0, with clearFeedCounter "true".
 */
package com.quaterex.investing.feature.alertsmain.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertsFeedRequest(
    @param:Json(name = "action")
    val action: String = "get_user_alerts_feed",
    @param:Json(name = "lastTimestemp")
    val lastTimestamp: Long = 0,
    @param:Json(name = "clearFeedCounter")
    val clearFeedCounter: String = "true",
    @param:Json(name = "types")
    val types: List<String> = listOf("quotes", "ec", "articles", "earnings")
)
