package com.quaterex.investing.services.alerts.counter.data.request

import unnamed.qad
import unnamed.zad

/**
 * Every value goes out as a string, including the timestamp and flag.
 */
@zad(generateAdapter = true)
data class AlertsFeedRequest(
    @qad(name = "action")
    val action: String = "get_user_alerts_feed",
    @qad(name = "lastTimestemp")
    val lastTimestamp: String = "0",
    @qad(name = "clearFeedCounter")
    val clearFeedCounter: String = "true",
)
