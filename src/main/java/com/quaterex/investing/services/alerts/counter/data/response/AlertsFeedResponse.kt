/*
 * Response shape for the alerts feed: a list of entries, each holding screen_data, whose data list
 * carries items with a string timestamp under ts. Every level is required and non-null.
 */
package com.quaterex.investing.services.alerts.counter.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertsFeedResponse(
    @Json(name = "data")
    val data: List<Data>
) {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "data")
        val data: List<FeedItem>
    )

    @JsonClass(generateAdapter = true)
    data class FeedItem(
        @Json(name = "ts")
        val timestamp: String
    )
}
