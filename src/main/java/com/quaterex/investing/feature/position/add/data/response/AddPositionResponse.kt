/*
 * Describes the add-position response: a list of screen entries, each with a screen ID and a
 * portfolio limit, plus a block of system strings. Moshi's generated adapters read and write these
 * classes. Every field is non-null, so an absent or null value makes parsing fail.
 */
package com.quaterex.investing.feature.position.add.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPositionResponse(
    @Json(name = "data") val data: List<DataItem>,
    @Json(name = "system") val system: SystemInfo
) {
    @JsonClass(generateAdapter = true)
    data class DataItem(
        @Json(name = "screen_ID") val screenId: String,
        @Json(name = "screen_data") val screenData: ScreenData
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "portfolio_limit") val portfolioLimit: Int
    )

    @JsonClass(generateAdapter = true)
    data class SystemInfo(
        @Json(name = "message_action") val messageAction: String,
        @Json(name = "link") val link: String,
        @Json(name = "status") val status: String,
        @Json(name = "message_error_code") val messageErrorCode: String,
        @Json(name = "imp") val imp: String
    )
}
