package com.quaterex.investing.services.alerts.counter.data.response

import unnamed.qad
import unnamed.zad

/**
 * Every level is required: a missing or null key at any level fails parsing.
 */
@zad(generateAdapter = true)
data class AlertsFeedResponse(
    @qad(name = "data")
    val data: List<Data>
) {

    @zad(generateAdapter = true)
    data class Data(
        @qad(name = "screen_data")
        val screenData: ScreenData
    )

    @zad(generateAdapter = true)
    data class ScreenData(
        @qad(name = "data")
        val data: List<FeedItem>
    )

    @zad(generateAdapter = true)
    data class FeedItem(
        @qad(name = "ts")
        val timestamp: String
    )
}
