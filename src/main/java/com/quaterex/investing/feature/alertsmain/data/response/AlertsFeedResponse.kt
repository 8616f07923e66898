/*
 * Response body for the alerts feed: a list of Data, each wrapping a ScreenData whose own list
 * holds the FeedItem entries.
 */
package com.quaterex.investing.feature.alertsmain.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertsFeedResponse(
    @param:Json(name = "data")
    val data: List<Data>
) {
    /**
     * Wrapper level between the outer list and ScreenData, read from screen_data.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @param:Json(name = "screen_data")
        val screenData: ScreenData
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @param:Json(name = "data")
        val data: List<FeedItem>
    )

    /**
     * One feed entry; every field is required except screenId, the only nullable one, so a missing
     * or null screen_id yields null.
     */
    @JsonClass(generateAdapter = true)
    data class FeedItem(
        @param:Json(name = "mmt")
        val mmt: Int,
        @param:Json(name = "oid")
        val oid: Long,
        @param:Json(name = "txt")
        val text: String,
        @param:Json(name = "type")
        val type: String,
        @param:Json(name = "ts")
        val timestamp: Long,
        @param:Json(name = "lang_id")
        val langId: Int,
        @param:Json(name = "title")
        val title: String,
        @param:Json(name = "screen_id")
        val screenId: String?
    )
}
