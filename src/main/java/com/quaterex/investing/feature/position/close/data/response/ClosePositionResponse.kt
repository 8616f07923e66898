/*
 * Models a JSON object with a required "data" array of entries, each holding a string id and an
 * object with an integer portfolio_limit, plus a required "system" object of five strings. Moshi
 * maps the snake_case keys to these properties.
 */
package com.quaterex.investing.feature.position.close.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClosePositionResponse(
    @Json(name = "data")
    val data: List<DataItem>,
    @Json(name = "system")
    val system: SystemInfo
) {
    @JsonClass(generateAdapter = true)
    data class DataItem(
        @Json(name = "screen_ID")
        val screenId: String,
        @Json(name = "screen_data")
        val screenData: ScreenData
    )

    /**
     * portfolioLimit is a non-null Int, so an absent or null portfolio_limit fails parsing instead
     * of defaulting to 0.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "portfolio_limit")
        val portfolioLimit: Int
    )

    @JsonClass(generateAdapter = true)
    data class SystemInfo(
        @Json(name = "message_action")
        val messageAction: String,
        @Json(name = "link")
        val link: String,
        @Json(name = "status")
        val status: String,
        @Json(name = "message_error_code")
        val messageErrorCode: String,
        @Json(name = "imp")
        val imp: String
    )
}
