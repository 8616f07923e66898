/*
 * Moshi-mapped model of a nested JSON response: a data list, each entry holding screen_data, then
 * fedMonitorData, then a fed_info list of items with optional hikes rows. The @Json names map the
 * snake_case keys to Kotlin properties, and generateAdapter = true makes Moshi codegen produce one
 * adapter per class.
 */
package com.quaterex.investing.feature.fed.rate.monitor.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FedRateMonitorResponse(
    @Json(name = "data")
    val data: List<Data>,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "fedMonitorData")
        val fedMonitor: FedMonitor,
    )

    @JsonClass(generateAdapter = true)
    data class FedMonitor(
        @Json(name = "updated_time")
        val timestamp: Long,
        @Json(name = "fed_info")
        val items: List<FedInfoItem>,
    )

    /**
     * hikes is the only nullable property in the whole model, so only hikes_data may be absent or
     * null; every other key is required when parsing.
     */
    @JsonClass(generateAdapter = true)
    data class FedInfoItem(
        @Json(name = "event_timestamp")
        val timestamp: Long,
        @Json(name = "future_price")
        val futurePrice: String,
        @Json(name = "hikes_data")
        val hikes: List<Hike>?,
    )

    /**
     * Every Hike value, the range bounds included, is kept as a string rather than a number.
     */
    @JsonClass(generateAdapter = true)
    data class Hike(
        @Json(name = "now")
        val now: String,
        @Json(name = "yesterday")
        val yesterday: String,
        @Json(name = "last_week")
        val lastWeek: String,
        @Json(name = "range_from")
        val rangeFrom: String,
        @Json(name = "range_to")
        val rangeTo: String,
    )
}
