/*
 * Describes the JSON shape of the alerts feed reply. It has a top-level data list, and each entry
 * wraps a screen_data object that holds the list of feed items. Each @Json name maps a JSON key to
 * a Kotlin property.
 */
package com.quaterex.investing.feature.alerts.feed.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertsFeedResponse(
    @Json(name = "data") val data: List<Data>,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "data") val data: List<FeedItem>,
    )

    /**
     * Every field except screenId is non-null, so a feed item that lacks any other key, or has
     * null there, fails to parse.
     */
    @JsonClass(generateAdapter = true)
    data class FeedItem(
        @Json(name = "type") val type: String,
        @Json(name = "mmt") val mmt: Int,
        @Json(name = "oid") val oid: Long,
        @Json(name = "lang_id") val langId: Int,
        @Json(name = "ts") val timestamp: String,
        @Json(name = "txt") val text: String,
        @Json(name = "screen_id") val screenId: String?,
        @Json(name = "title") val title: String,
    )
}
